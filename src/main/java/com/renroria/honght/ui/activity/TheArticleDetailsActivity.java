/*
 * Shows an article received in the "data" extra, with its title, image and HTML body, and loads
 * its comments from the server into a list. The comment button opens CommentActivity for a result,
 * and a returned message is sent as a new comment. A successful send reloads the comments, so
 * getdata runs once at start and again after each comment.
 */
package com.renroria.honght.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.renroria.honght.adapter.CommentListAdapter;
import com.renroria.honght.entity.HomeBean;
import com.renroria.honght.glide.GlideUtils;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.http.respond.ArticleDetails;
import com.hy.basic.framework.utils.ToastUtils;

/**
 * 文章详情：标题、图片、正文与评论。
 */
public class TheArticleDetailsActivity extends BaseActivity {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.list_comment)
    ListView listComment;
    @BindView(R.id.comment)
    TextView comment;
    private HomeBean.ResultsBean.MessageBean bean;
    private CommentListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_the_article_details;
    }

    @Override
    public void initData() {
        // The extra must be present and of this type, because every later step reads bean.
        bean = (HomeBean.ResultsBean.MessageBean) getIntent().getSerializableExtra("data");
        txtTitle.setText(bean.getMessage_title());
        // Message_dec holds HTML, which is rendered here into styled text.
        txtContent.setText(Html.fromHtml(bean.getMessage_dec()));
        GlideUtils.disPlay(context, bean.getMessage_img(), imgTitle);
        adapter = new CommentListAdapter(context);
        listComment.setAdapter(adapter);
        comment.setOnClickListener(view -> startActivityForResult(new Intent(context, CommentActivity.class), 100));
        getdata();
    }

    //文章评论
    private void getdata() {
        // Fetches the comments for this article using the current user's id and the article's id.
        RequestApi.getArticleDetails(App.manager.getUserId(), bean.getMessage_id(), new AbstractNetWorkCallback<ArticleDetails>() {
            @Override
            public void onSuccess(ArticleDetails details) {
                // Status "Y" replaces the list with the returned comments; any other status shows
                // the server's error message, and a network error leaves the list as it was.
                if ("Y".equals(details.getStatus())) {
                    adapter.setData(details.getResults().getComment_data());
                } else {
                    ToastUtils.show(details.getError_msg());
                }
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 20 means a message came back. Request 100 sends a top-level comment with
        // flag "Y" and a single-space reply id; request 200 sends the returned "id" as the reply
        // target with flag "N".
        if (requestCode == 100 && resultCode == 20) {
            comment(data.getStringExtra("message"), "Y", " ");
        } else if (requestCode == 200 && resultCode == 20) {
            comment(data.getStringExtra("message"), "N", data.getStringExtra("id"));
        }
    }

    //评论
    private void comment(String msg, String replyTrue, String replyId) {
        // On success the comments are fetched again so the new one appears; a failed send is
        // dropped without a message.
        RequestApi.comment(App.manager.getUserId(), bean.getMessage_id(), "2", msg, replyTrue, replyId, new AbstractNetWorkCallback() {
            @Override
            public void onSuccess(Object o) {
                getdata();
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }
}
