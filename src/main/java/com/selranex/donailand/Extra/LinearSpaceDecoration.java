/*
 * Item decoration that spaces the items of a single-row or single-column RecyclerView. In a
 * horizontal list the first item gets space on both sides and every later item on one side only;
 * in a vertical list the first item gets top and bottom space and every later item bottom space
 * only.
 */
package com.selranex.donailand.Extra;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpaceDecoration extends RecyclerView.ItemDecoration {

    private int orientation;
    private int space;
    /**
     * Defaults to true, so the two-argument constructor spaces rows as right-to-left.
     */
    private boolean isRTL = true;

    public LinearSpaceDecoration(int space, int orientation) {
        this.space = space;
        this.orientation = orientation;
    }

    public LinearSpaceDecoration(int space, int orientation, boolean isRTL) {
        this.space = space;
        this.orientation = orientation;
        this.isRTL = isRTL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Layout position of the view; it can be -1 for a view being removed, which then takes the
        // non-first branch.
        int pos = parent.getChildLayoutPosition(view);
        if (orientation == RecyclerView.HORIZONTAL) {
            if (pos == 0) {
                outRect.left = space;
                outRect.right = space;
            } else {
                // In RTL each next item sits to the left of the previous one, so its gap goes on
                // the left; e.g. space 8 gives item 0 left 8 and right 8, and item 1 left 8 only,
                // leaving one 8-pixel gap between neighbours.
                if (isRTL) {
                    outRect.right = 0;
                    outRect.left = space;
                } else {
                    outRect.right = space;
                    outRect.left = 0;
                }
            }
        } else {
            // Only the first item gets a top gap, and every item has a bottom gap, so adjacent
            // items are one space apart.
            if (pos == 0) {
                outRect.bottom = space;
                outRect.top = space;
            } else {
                outRect.top = 0;
                outRect.bottom = space;
            }
        }
    }
}
