/*
 * A RecyclerView that can cap its measured height; setMaxHeight changes the cap and asks for a new
 * layout.
 */
package edmt.dev.advancednestedscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * A value of -1 means no cap; any value of 0 or more is the cap in pixels.
     */
    private int mMaxHeight = -1;

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int wSpec, int hSpec) {
        final int hMode = View.MeasureSpec.getMode(hSpec);
        final int hSize = View.MeasureSpec.getSize(hSpec);
        // The spec is replaced only when height is unspecified or exceeds the cap. For example,
        // with a cap of 300, EXACTLY 500 becomes AT_MOST 300, while AT_MOST 200 is kept.
        hSpec = (mMaxHeight >= 0 && (hMode == View.MeasureSpec.UNSPECIFIED || hSize > mMaxHeight))
                ? View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST) : hSpec;
        super.onMeasure(wSpec, hSpec);
    }

    public void setMaxHeight(int maxHeight) {
        // Skips requestLayout when the cap is unchanged.
        if (mMaxHeight != maxHeight) {
            mMaxHeight = maxHeight;
            requestLayout();
        }
    }
}
