/*
 * Layout params that carry one boolean flag, enabled, which is true unless code or XML sets it to
 * false.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlaggedLayoutParams extends ViewGroup.LayoutParams {

    public final boolean enabled;

    public FlaggedLayoutParams(boolean enabled) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
        super(-2, -2);
        this.enabled = enabled;
    }

    public FlaggedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, aqrf.a);
        // Reads index 0 of the styled attributes, and a missing attribute yields true.
        this.enabled = typedArray.getBoolean(0, true);
        // Returns the TypedArray to the framework, so it must not be read after this call.
        typedArray.recycle();
    }

    public FlaggedLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
        // Copies only the width and height, and the flag resets to true.
        this.enabled = true;
    }
}
