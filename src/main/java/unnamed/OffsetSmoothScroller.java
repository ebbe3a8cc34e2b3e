package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

final class OffsetSmoothScroller extends rc {
    // Extra distance added to the computed scroll.
    public int offset;

    public OffsetSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int d(View v, int i) {
        // Whatever offset was set last is added to every distance this scroller computes.
        return super.d(v, i) + this.offset;
    }

    @Override
    protected final int h() {
        return -1;
    }

    @Override
    protected final float a(DisplayMetrics displayMetrics) {
        // At 500 dpi this returns 0.5; denser screens give smaller values.
        return 250.0f / displayMetrics.densityDpi;
    }
}
