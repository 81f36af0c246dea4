// Stand-in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView 3.x layout, not served): the 3.x names
// (nested Builder and listener) over the same dialog picker as the 4.x view.OptionsPickerView.
package com.bigkoo.pickerview;

import android.content.Context;

public class OptionsPickerView<T> extends com.bigkoo.pickerview.view.OptionsPickerView<T> {

    public interface OnOptionsSelectListener extends com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    }

    OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int dividerColor,
                      int textColor, int textSize, boolean cancelable) {
        super(context, listener, title, dividerColor, textColor, textSize, cancelable);
    }

    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private int dividerColor;
        private int textColor;
        private int textSize;
        private boolean cancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setContentTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        /** No wheel turns round: the callers ask none to. */
        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            // All three flags are dropped, unlike Android-PickerView, whose builder keeps them so
            // that the matching wheels wrap around.
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(context, listener, title, dividerColor, textColor, textSize, cancelable);
        }
    }
}
