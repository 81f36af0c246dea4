/*
 * Declares one callback that receives a loaded file's path as a string.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;

public interface FileManagerView extends BaseView {

    void showFileLoadResult(String path);
}
