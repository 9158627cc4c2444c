/*
 * ViewPager whose swiping can be switched on and off: while the flag is false it neither
 * intercepts nor handles touch events, so the user cannot drag between pages.
 */
package com.selranex.donailand.Extra;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    //should set to false in first time
    private Boolean swipable = false;



    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits: with swiping off the superclass is never consulted and false is
        // returned, so touches are left for child views instead of being captured for a drag.
        return this.swipable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.swipable && super.onTouchEvent(ev);
    }


    public void setSwipable(Boolean swipable) {
        this.swipable = swipable;
    }
}
