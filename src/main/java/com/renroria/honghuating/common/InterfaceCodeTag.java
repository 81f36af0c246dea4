/*
 * Fixed status markers: a "Y" success flag, plus 200 and 500 codes for success and error.
 */
package com.renroria.honghuating.common;

public class InterfaceCodeTag
{
    public static final String STATUS_TAG_SUCESFULL = "Y";
    public static final int CODE_TAG_SUCESFULL = 200;
    public static final int CODE_TAG_ERROR = 500;

}
