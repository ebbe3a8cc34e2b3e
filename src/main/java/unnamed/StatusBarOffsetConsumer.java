/*
 * Consumer that stores an incoming Integer as the status bar layout's inset and then reapplies the
 * top margin from getStatusBarHeight, so the inset is in place before the margin is computed.
 * andThen defers to the desugaring library's default composition.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.widget.StatusBarFrameLayout;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class StatusBarOffsetConsumer implements Consumer {
    public final StatusBarFrameLayout statusBar;

    public StatusBarOffsetConsumer(StatusBarFrameLayout statusBar) {
        this.statusBar = statusBar;
    }

    @Override
    public final void accept(Object accept) {
        Integer offsetY = (Integer) accept;
        StatusBarFrameLayout statusBarFrameLayout = this.statusBar;
        statusBarFrameLayout.statusBarInset = offsetY;
        statusBarFrameLayout.applyTopMargin(statusBarFrameLayout.getStatusBarHeight());
    }

    @Override
    public final Consumer andThen(Consumer next) {
        return Consumer$_CC.$default$andThen(this, next);
    }
}
