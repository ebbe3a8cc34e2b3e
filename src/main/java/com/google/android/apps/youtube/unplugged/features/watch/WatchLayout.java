/*
 * Watch-screen frame that keeps a bottom bar clear of the system insets, reports a status bar
 * height of zero when compact or hidden in landscape, and tells an optional listener when the
 * content insets change. The bottom bar is found after inflation and gets an insets listener on
 * API 30 and up, or a fixed margin from two dimension resources below that; a layout change
 * listener is added in both cases. The space key is not handled here.
 */
package com.google.android.apps.youtube.unplugged.features.watch;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.widget.StatusBarFrameLayout;

import unnamed.AccessibilityCompat;
import unnamed.AccessibilityDefaults;
import unnamed.BottomMarginInsetsListener;
import unnamed.BoundsCallback;
import unnamed.BoundsHolder;
import unnamed.WatchLayoutChangeListener;
import unnamed.WindowInsetsHelper;

public class WatchLayout extends StatusBarFrameLayout
{
    public boolean isCompact;
    public View bottomBar;
    public final BoundsHolder contentInsets;
    public final BoundsHolder overlayInsets;
    public BoundsCallback insetsListener;
    
    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Skipped when bottomBar is already set, so the listeners are added only once.
        if (this.bottomBar == null) {
            final View viewById = this.findViewById(2131428924);
            this.bottomBar = viewById;
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)viewById.getLayoutParams();
            if (Build.VERSION.SDK_INT >= 30) {
                final View bottomBar = this.bottomBar;
                final BottomMarginInsetsListener listener = new BottomMarginInsetsListener(this, layoutParams);
                final AccessibilityCompat defaultWindowInsetsListener = AccessibilityDefaults.DEFAULT_COMPAT;
                WindowInsetsHelper.setInsetsListener(bottomBar, listener);
            }
            else {
                // Below API 30 the margin is the sum of two dimension resources and does not
                // follow runtime insets.
                layoutParams.bottomMargin = this.getResources().getDimensionPixelSize(2131168072) + this.getResources().getDimensionPixelSize(2131168039);
            }
            this.bottomBar.addOnLayoutChangeListener(new WatchLayoutChangeListener(this));
        }
    }
    
    @Override
    public final int getStatusBarHeight() {
        int statusBarInset;
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; isCompact hides the inset in any
        // orientation, while hideInLandscape hides it only in landscape.
        if (this.isCompact || (this.hideInLandscape && this.getResources().getConfiguration().orientation == 2)) {
            statusBarInset = 0;
        }
        else {
            statusBarInset = this.statusBarInset;
        }
        return statusBarInset;
    }
    
    public final void setContentInsets(final Rect rect) {
        // The rect is copied into the holder's own Rect, and the listener fires only when the
        // coordinates differ, so repeating the same insets stays silent.
        if (!this.contentInsets.bounds.equals(rect)) {
            this.contentInsets.bounds.set(rect);
            if (this.insetsListener != null) {
                this.insetsListener.onBoundsChanged(this.contentInsets);
            }
        }
    }
    
    @Override
    public final boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        // 62 is KeyEvent.KEYCODE_SPACE; returning false without calling super leaves the event
        // unhandled by this layout and its base class.
        if (n == 62) {
            return false;
        }
        return super.onKeyDown(n, keyEvent);
    }
    
    public WatchLayout(final Context context) {
        this(context, null);
    }
    
    public WatchLayout(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }
    
    public WatchLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        // Both holders start with the same coordinates, so a first setContentInsets with those
        // values notifies nothing.
        this.contentInsets = new BoundsHolder(new Rect(0, 10, 10, 20));
        this.overlayInsets = new BoundsHolder(new Rect(0, 10, 10, 20));
    }
}
