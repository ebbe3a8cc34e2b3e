package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.ExpandedTouchImageView;

/** Reinstalls the image view's expanded touch delegate on its parent after each layout. */
public final class ExpandedTouchLayoutListener implements View.OnLayoutChangeListener {
    private final ExpandedTouchImageView view;

    public ExpandedTouchLayoutListener(ExpandedTouchImageView view) {
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.view.installTouchDelegate();
    }
}
