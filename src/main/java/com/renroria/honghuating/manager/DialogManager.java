/*
 * Builds an AlertDialog from values gathered through chained setters, each of which stores its
 * value and returns the same instance. creatDialog then reads all of them at once. The dialog type
 * picks the body: the normal type sets title and message, the custom type uses the stored layout
 * resource id, and any other value leaves the body empty. A true transparency flag builds with the
 * project's AlertDialogStyle instead of the default theme.
 */
package com.renroria.honghuating.manager;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.renroria.honghuating.R;

/**
 * Dialog的工具类
 */
public class DialogManager
{


    private static DialogManager dialogManager;



    public static final int DIALOG_NORMAR = 0;
    public static final int DIALOG_CUSTOM_VIEW = 1;


    private Context mContext;
    private String buildTitle;
    private String buildContent;
    private int buildDialogViewID;
    private AlertDialog.Builder dialogBuilder;
    private boolean isTran = false;
    private int DIALOG_TYPE = DIALOG_NORMAR;


    public DialogManager(Context context)
    {
        this.mContext = context;
    }


    public int getDIALOG_TYPE()
    {
        return DIALOG_TYPE;
    }

    public DialogManager setDIALOG_TYPE(int DIALOG_TYPE)
    {
        this.DIALOG_TYPE = DIALOG_TYPE;
        return this;
    }

    public DialogManager setBuildDialogViewID(int viewID)
    {
        this.buildDialogViewID = viewID;
        return this;
    }

    public DialogManager setBackGroundTran(boolean isTran)
    {
        this.isTran = isTran;
        return this;
    }

    /**
     * Replaces the shared instance on every call, so settings from an earlier caller never carry
     * over. The returned object starts with the normal type and no transparency.
     */
    public static DialogManager getInstance(Context mContext)
    {
            dialogManager = new DialogManager(mContext);


        return dialogManager;
    }

    public DialogManager setBuildTitle(String title)
    {
        buildTitle = title;
        return this;
    }

    public DialogManager setBuildContent(String content)
    {
        buildContent = content;
        return this;
    }

    /**
     * A new builder is made on each call, so calling this twice yields two separate dialogs with
     * the same settings.
     */
    public AlertDialog creatDialog()
    {
        if (isTran)
        {
            dialogBuilder = new AlertDialog.Builder(mContext, R.style.AlertDialogStyle);
        }
        else
        {
            dialogBuilder = new AlertDialog.Builder(mContext);
        }
        if (DIALOG_TYPE == DIALOG_NORMAR)
        {
            dialogBuilder.setTitle(buildTitle);
            dialogBuilder.setMessage(buildContent);
        }
        else if (DIALOG_TYPE == DIALOG_CUSTOM_VIEW)
        {
            dialogBuilder.setView(buildDialogViewID);
        }
        return dialogBuilder.create();
    }
}
