/*
 * Uploads a file through MineApiImpl and gives the String result to FileManagerView, with this
 * presenter as the callback.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.MineApiImpl;
import com.renroria.honghuating.mvp.presenter.interfaces.FileLoadPresenter;
import com.renroria.honghuating.mvp.view.FileManagerView;

import java.io.File;

public class FileLoadPresenterImpl extends BasePresenterImpl<FileManagerView, MineApiImpl, String> implements FileLoadPresenter
{
    public FileLoadPresenterImpl(FileManagerView view, MineApiImpl api)
    {
        super(view, api);
    }

    @Override
    public void uploadFile(File file)
    {
        beforeRequest();
        // beforeRequest runs before the upload starts.
        mApi.uploadFile(FileLoadPresenterImpl.this,file);
    }

    @Override
    public void success(String s)
    {
        super.success(s);
        // The String is passed on as received, after super.success.
        mView.showFileLoadResult(s);
    }
}
