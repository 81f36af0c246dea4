/*
 * Data-binding id table; its only entry, _all, has the value zero.
 */
package com.renroria.honght;

/**
 * DataBinder
 */

public class BR {
	public static final int _all = 0;
}
