/*
 * Contract for uploading one java.io.File through a presenter.
 */
package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

import java.io.File;

public interface FileLoadPresenter extends BasePresenter{
    void uploadFile(File file);
}
