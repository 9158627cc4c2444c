// Stand-in for RoundKornerFrameLayout (RoundKornerLayouts), which no registry here serves: a FrameLayout that clips its children to the outline of its background, so a rounded background rounds them too.
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundKornerFrameLayout extends FrameLayout {

    public RoundKornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
    }
}
