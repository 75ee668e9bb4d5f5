/*
 * A CheckBox that refuses to enter the pressed state while its parent view is pressed, so pressing
 * a row that contains it does not also highlight the box. Releasing the press is never blocked.
 */
package com.teldaria.saverdoctor.ztui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

/**
 * Checkbox that does not take the pressed state while its parent is pressed
 */
public class DontPressWithParentCheckBox extends CheckBox {

        public DontPressWithParentCheckBox(Context context) {
            super(context);
        }

        public DontPressWithParentCheckBox(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public DontPressWithParentCheckBox(final Context context, final AttributeSet attrs,
                final int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        protected void onFinishInflate() {
            super.onFinishInflate();
        }

        @Override
        public void setPressed(final boolean pressed) {
            // Only a request to press is filtered, and the parent must be a View for the cast to
            // succeed.
            if (pressed && ((View) getParent()).isPressed()) {
                return;
            }
            super.setPressed(pressed);
        }

}
