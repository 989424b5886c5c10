/*
 * Lets this scroll view take vertical motion from a child RecyclerView before the child uses it,
 * in two cases. The first is an upward drag while the list is already at its top. The second is a
 * downward drag while this view can still scroll down. In those cases it scrolls itself by the
 * full delta; otherwise the parent class handles the pre-scroll.
 */
package edmt.dev.advancednestedscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AdvancedNestedScrollView extends CustomNestedScrollView {


    public AdvancedNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * True only when item 0 is the first visible item and its top edge sits exactly at 0, so a
     * partly scrolled first row does not count. This requires a LinearLayoutManager.
     */
    private static boolean isRvScrolledToTop(RecyclerView mRecyclerView) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        return layoutManager.findFirstVisibleItemPosition() == 0
                && layoutManager.findViewByPosition(0).getTop() == 0;
    }

    private static boolean isNsvScrolledToBottom(NestedScrollView mNestedScrollView) {
        return !mNestedScrollView.canScrollVertically(1);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // The cast assumes every nested scrolling child is a RecyclerView.
        RecyclerView rv = (RecyclerView) target;
        boolean rvShouldScrollUp = dy < 0 && isRvScrolledToTop(rv);
        boolean nsvShouldScrollDown = dy > 0 && !isNsvScrolledToBottom(AdvancedNestedScrollView.this);

        if (rvShouldScrollUp || nsvShouldScrollDown) {
            scrollBy(0, dy);
            // Putting dy in consumed[1] tells the child the whole delta was used. For example,
            // with dy 30 while this view can still scroll down, this view moves 30 and the list
            // moves 0.
            consumed[1] = dy;
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type);
        }
    }
}
