package com.example.live;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <p/> Description: GridLayoutManager 间隔配置
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpanCount;
    private int mRowSpacing;
    private int mColumnSpacing;
    private boolean includeEdge;

    /**
     * 构造
     * @param spanCount GridLayoutManager spanCount
     * @param rowSpacing 行item 间隔
     * @param columnSpacing  列item 间隔
     * @param includeEdge  是否包含边界item
     */
    public GridSpacingItemDecoration(int spanCount, int rowSpacing, int columnSpacing, boolean includeEdge) {
        this.mSpanCount = spanCount;
        this.mRowSpacing = rowSpacing;
        this.mColumnSpacing = columnSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view); // item position
        // Adapter position gives the column; this assumes every item takes one span.
        int column = position % mSpanCount; // item column

        if (includeEdge) {
            // Splits spacing so outer gaps equal inner ones, e.g. span 3 and spacing 30 gives
            // left/right 30/10, 20/20, 10/30.
            outRect.left = mColumnSpacing - column * mColumnSpacing / mSpanCount; // mColumnSpacing - column * ((1f / mSpanCount) * mColumnSpacing)
            outRect.right = (column + 1) * mColumnSpacing / mSpanCount; // (column + 1) * ((1f / mSpanCount) * mColumnSpacing)

            // Only the first row gets top spacing; every row gets bottom spacing.
            if (position < mSpanCount) { // top edge
                outRect.top = mRowSpacing;
            }
            outRect.bottom = mRowSpacing; // item bottom
        } else {
            // No outer gaps, e.g. span 3 and spacing 30 gives left/right 0/20, 10/10, 20/0.
            outRect.left = column * mColumnSpacing / mSpanCount; // column * ((1f / mSpanCount) * mColumnSpacing)
            outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount; // mColumnSpacing - (column + 1) * ((1f /    mSpanCount) * mColumnSpacing)
            // Top spacing goes on all rows but the first, so it sits only between rows.
            if (position >= mSpanCount) {
                outRect.top = mRowSpacing; // item top
            }
        }
    }
}
