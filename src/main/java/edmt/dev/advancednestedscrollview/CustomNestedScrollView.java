/*
 * A NestedScrollView that only passes the context and XML attributes to its parent, so it can be
 * inflated from layouts without adding behaviour.
 */
package edmt.dev.advancednestedscrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that AdvancedNestedScrollView builds on.
 */
public class CustomNestedScrollView extends NestedScrollView {

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
