/*
 * Shows the rules of a match in a WebView and leads on to the registration form. initViews reads
 * the HTML description, match id and price from the Intent, rewrites images to fit the screen
 * width and loads the result. The button then forwards the match id, price and match type to
 * MatchRegisterActivity and closes this screen.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MatchRulesActivity extends BaseAppCompatActivity {

    @BindView(R.id.ruler_webview)
    WebView mRulerWebview;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.button)
    Button button;
    private String matchId;
    private String matchPrice;

    /**
     * Enables JavaScript, and turns on overview mode so the page loads zoomed out to fit its
     * width.
     */
    private void initWebSetting() {
        WebSettings webSettings = mRulerWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews() {
        toolbarTitle.setText(getResources().getString(R.string.baoming));
        String content = getIntent().getStringExtra("matchDes");
        matchId = getIntent().getStringExtra("matchId");
        matchPrice = getIntent().getStringExtra("matchPrice");
        initToobar(toolbar);
        initWebSetting();
        mRulerWebview.loadDataWithBaseURL(null, getNewContent(content), "text/html", "UTF-8", null);
    }

    public static String getNewContent(String htmltext) {

        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                // Each img gets width 100%, auto height and an emptied style attribute, so inline
                // sizes no longer widen the page; for example, style="width:800px" becomes
                // style="".
                element.attr("max-width", "100%").attr("width", "100%").attr("height", "auto").attr("style","");
            }

            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }


    @Override
    public void initOnClick() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MatchRulesActivity.this, MatchRegisterActivity.class);
                intent.putExtra("matchId",matchId);
                intent.putExtra("matchPrice",matchPrice);
                intent.putExtra("matchType",getIntent().getStringExtra("matchType"));
                startActivity(intent);
                // Finishing here means pressing back on the registration form does not return to
                // the rules.
                finish();
            }
        });
    }

    @Override
    public void initViewBefore() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_rules;
    }
}
