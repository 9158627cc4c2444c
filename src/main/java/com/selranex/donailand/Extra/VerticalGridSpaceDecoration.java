/*
 * Item decoration for a vertical grid that puts a bottom gap under every item, a top gap above the
 * first row, and left gaps only between columns, taking each item's column as its position modulo
 * columnCount. In RTL, the default, column 0 and the middle columns get a left gap and the last
 * column none; otherwise the first column gets none.
 */
package com.selranex.donailand.Extra;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalGridSpaceDecoration extends RecyclerView.ItemDecoration {


    private int space;
    private int columnCount;
    private boolean isRTL = true;

    public VerticalGridSpaceDecoration(int space, int columnCount) {
        this.space = space;
        this.columnCount = columnCount;
    }

    public VerticalGridSpaceDecoration(int space, int columnCount, boolean isRTL) {
        this.space = space;
        this.columnCount = columnCount;
        this.isRTL = isRTL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int pos = parent.getChildLayoutPosition(view);


        outRect.bottom = space * 1;
        outRect.right = 0;
        // Positions below columnCount form the first row; e.g. with 3 columns, items 0, 1 and 2
        // get a top gap and item 3 gets none.
        if (pos < columnCount) {
            outRect.top = space * 1;
        } else {
            outRect.top = 0;
        }


        //first and last columns
        if (isRTL) {
            // Example with 3 columns, space 10 and RTL: item 3 is column 0 and gets left 10, item
            // 5 is column 2 and gets left 0.
            if (pos % columnCount == 0) {
                outRect.left = space * 1;
            }
            if (pos % columnCount == columnCount - 1) {
                outRect.left = 0;
            }
        } else {
            if (pos % columnCount == 0) {
                outRect.left = 0;
            }
            if (pos % columnCount == columnCount - 1) {
                outRect.left = space * 1;
            }
        }





        //middle items
        if (pos % columnCount > 0 && pos % columnCount < columnCount - 1) { // -1 is for last item
            // Middle columns get a left gap in either direction; e.g. item 4 with 3 columns is
            // column 1.
            outRect.left = space * 1;
        }

    }
}
