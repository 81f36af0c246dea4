/*
 * Implementers report whether a suspension should show and its tag.
 */
package com.renroria.honght.area.suspension;

public interface ISuspensionInterface {
    boolean isShowSuspension();
    String getSuspensionTag();
}
