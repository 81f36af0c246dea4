// Stand-in for com.zhihu.matisse.engine.ImageEngine (Matisse, not served): the type of the image engine handed to
// imageEngine(). The system picker draws its own thumbnails, so the stand-in asks nothing of it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
