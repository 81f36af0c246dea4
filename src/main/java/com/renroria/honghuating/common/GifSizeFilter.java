/*
 * A matisse Filter whose constructor takes GIF minimum width, minimum height and maximum byte
 * size.
 */
package com.renroria.honghuating.common;

import com.zhihu.matisse.filter.Filter;

/**
 * 选图过滤：GIF 的最小宽高和最大字节数（系统选图器不用过滤，所以不保存）
 */
public class GifSizeFilter extends Filter {

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
    }
}
