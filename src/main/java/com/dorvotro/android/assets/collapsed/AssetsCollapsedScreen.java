/*
 * Interface with no methods that the collapsed layout implements and hands to its subcomponent
 * builder as the screen.
 */
package com.dorvotro.android.assets.collapsed;

public interface AssetsCollapsedScreen {

}
