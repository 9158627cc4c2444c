// Stand-in for RevealFrameLayout (io.codetail CircularReveal), which no registry here serves: Android's own reveal needs no special parent, so a FrameLayout does.
package io.codetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RevealFrameLayout extends FrameLayout {

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
