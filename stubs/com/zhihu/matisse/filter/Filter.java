// Stand-in for com.zhihu.matisse.filter.Filter (Matisse, not served): the base of the filters handed to addFilter(),
// with the size unit K that callers use. The system picker applies no filter of the app's.
package com.zhihu.matisse.filter;

public abstract class Filter {

    /** One kilobyte, for sizes written as n * K * K. */
    public static final int K = 1024;
}
