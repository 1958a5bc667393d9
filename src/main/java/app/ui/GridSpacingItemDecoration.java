/*
 * Sets per-item offsets in a RecyclerView grid: getItemOffsets finds the item's column from its
 * adapter position and splits the gap between neighbouring columns so every column gets the same
 * total width.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * RecyclerView ItemDecoration that adds spacing between the items of a grid.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;

    public final int spacing;


    public final boolean includeEdge;


    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = true;

    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Worked example with includeEdge on, spacing 10 and spanCount 3. Column 0 gets left 10
        // and right 3, column 1 gets left 7 and right 6, and column 2 gets left 4 and right 10.
        // Each inner gap is therefore 3+7 or 6+4, which is 10 even with integer division, because
        // one column's right and the next column's left always add up to spacing.
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row, positions below spanCount, gets top spacing. Every row gets
            // bottom spacing, so adjacent rows are separated by exactly one spacing.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }}
