// Stand-in for me.nereo.multi_image_selector.MultiImageSelector (MultiImageSelector, not served): starts
// MultiImageSelectorActivity, which picks through the system image picker and answers with the picked paths under
// MultiImageSelectorActivity.EXTRA_RESULT ("select_result").
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class MultiImageSelector {

    private boolean multi = true;

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    /** One image only. */
    public MultiImageSelector single() {
        multi = false;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        // Only the single or multi choice is sent; the library's count and camera options are
        // absent here.
        activity.startActivityForResult(new Intent(activity, MultiImageSelectorActivity.class)
                .putExtra(MultiImageSelectorActivity.EXTRA_MULTI, multi), requestCode);
    }
}
