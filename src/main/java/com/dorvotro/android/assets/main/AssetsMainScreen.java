/*
 * Interface with no methods that the main controller implements and passes to its subcomponent
 * builder.
 */
package com.dorvotro.android.assets.main;

public interface AssetsMainScreen {

}
