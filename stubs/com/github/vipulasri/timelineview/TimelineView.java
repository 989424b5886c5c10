// Stand-in for com.github.vipulasri.timelineview.TimelineView (timelineview): a vertical timeline
// cell, a round marker with a line above it (unless first) and below it (unless last).
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int viewType = NORMAL;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(4);
    }

    /** The cell shape for a row: START for the first of several, END for the last, ONLYONE for a single row. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return START;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    public void initLine(int viewType) {
        this.viewType = viewType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        if (viewType == NORMAL || viewType == END) {
            canvas.drawLine(x, 0, x, y - radius, paint);
        }
        if (viewType == NORMAL || viewType == START) {
            canvas.drawLine(x, y + radius, x, getHeight(), paint);
        }
        // This draws a grey disc. The library draws its marker drawable and takes its line colours
        // from attributes.
        canvas.drawCircle(x, y, radius, paint);
    }
}
