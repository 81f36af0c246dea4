// Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy (Matisse, not served): where a captured photo
// would be stored (public or not, FileProvider authority, directory). The system picker captures nothing, so it
// keeps none of them.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
    }
}
