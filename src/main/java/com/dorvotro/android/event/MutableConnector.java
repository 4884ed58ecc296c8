/*
 * Contract for a holder whose current value can be replaced and read back.
 */
package com.dorvotro.android.event;

public interface MutableConnector<T> {

    public void setValue(T value);

    public T getValue();
}
