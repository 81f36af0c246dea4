package com.renroria.honghuating.common;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * 选图界面的图片加载引擎（Glide 4）
 */
public class Glide4Engine implements ImageEngine {
}
