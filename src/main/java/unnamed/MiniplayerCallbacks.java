/*
 * Adapts the watch screen fragment to PipPlayerHost so the miniplayer drag logic can read the
 * player mode and content bounds and can drive sizing. Bounds reads go to
 * watchLayout.contentInsets, which setPlayerWidth rewrites, so later getLeft, getTop and size
 * reads see the new rectangle. Heights are derived as width divided by 1.777. animateScale hands
 * this object to ScaleAnimatorListener and ScaleEndListener, which reach the fragment through its
 * host field.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.features.watch.WatchLayout;

import java.util.ArrayList;
import java.util.Arrays;

/** Callbacks from the miniplayer drag controller to the watch screen. */
final class MiniplayerCallbacks implements PipPlayerHost {
    final WatchScreenFragment host;

    public MiniplayerCallbacks(WatchScreenFragment host) {
        this.host = host;
    }

    @Override
    public final int getMinWidth() {
        // Answers with the host's getMaxTranslationY value.
        return host.getMaxTranslationY();
    }

    @Override
    public final VelocityTracker obtainVelocityTracker() {
        return VelocityTracker.obtain();
    }

    @Override
    public final void hideMiniplayer() {
        host.playerControls.hide();
    }

    @Override
    public final void setGestureExclusion() {
        if (Build.VERSION.SDK_INT >= 29) {
            WatchScreenFragment f = host;
            // Excludes a rectangle at the player view's top-left corner. Its width is the content
            // bounds width and its height is that width over 1.777, so 1080 gives 607 after
            // truncation. setSystemGestureExclusionRects exists only from API 29, hence the
            // version check.
            f.playerView.setSystemGestureExclusionRects(
                    Arrays.asList(new Rect(0, 0,
                            f.watchLayout.contentInsets.bounds.width(),
                            (int) (f.watchLayout.contentInsets.bounds.width() / 1.777f))));
        }
    }

    @Override
    public final boolean isMinimizedOrCollapsed() {
        PlayerMode mode = host.playerState.mode;
        return mode == PlayerMode.MINIMIZED || mode == PlayerMode.COLLAPSED;
    }

    @Override
    public final boolean isMaximizedOrMinimized() {
        PlayerMode mode = host.playerState.mode;
        return mode == PlayerMode.MAXIMIZED || mode == PlayerMode.MINIMIZED;
    }

    @Override
    public final boolean isMinimizedState() {
        return host.playerState.mode == PlayerMode.MINIMIZED;
    }

    @Override
    public final int getBoundsWidth() {
        return host.watchLayout.contentInsets.bounds.width();
    }

    @Override
    public final int getExpandedWidth() {
        return host.getPlayerMaxWidth();
    }

    @Override
    public final int getMarginPx() {
        return host.getResources().getDimensionPixelSize(R.dimen.watch_playback_bar_margin_bottom);
    }

    @Override
    public final void setScale(float f) {
        WatchScreenFragment host = this.host;
        host.videoContainer.setPivotX(0.0f);
        host.videoContainer.setPivotY(0.0f);
        host.videoContainer.setScaleX(f);
        host.videoContainer.setScaleY(f);
        host.videoContainer.invalidateOutline();
    }

    @Override
    public final int getBoundsHeight() {
        return host.watchLayout.contentInsets.bounds.height();
    }

    @Override
    public final int getLeft() {
        return host.watchLayout.contentInsets.bounds.left;
    }

    @Override
    public final void updatePlayerSize(int targetWidth, float scale) {
        WatchScreenFragment host = this.host;
        // A targetWidth of -1 skips the resize and only reapplies the pivot and scale.
        if (targetWidth != -1) {
            ViewGroup.LayoutParams params = host.miniplayerView.getLayoutParams();
            // The miniplayer is laid out at targetWidth times scale and then drawn at 1 / scale.
            // For example, 400 at 0.5 gives params of 200 x 112 drawn at scale 2. Scale must be
            // nonzero.
            params.width = (int) (targetWidth * scale);
            params.height = (int) (params.width / 1.777f);
            host.miniplayerView.setLayoutParams(params);
        }

        host.miniplayerView.setPivotX(0.0f);
        host.miniplayerView.setPivotY(0.0f);
        float invScale = 1.0f / scale;
        host.miniplayerView.setScaleX(invScale);
        host.miniplayerView.setScaleY(invScale);
    }

    @Override
    public final int getMinWidthPx() {
        return host.getResources().getDimensionPixelSize(R.dimen.watch_playback_bar_min_width);
    }

    @Override
    public final void refreshState() {
        host.setPlayerState(host.playerState.mode, true);
    }

    @Override
    public final void moveTo(float velocity, float threshold, boolean negative, boolean positive) {
        host.animatePosition(velocity, threshold, negative, positive, true);
    }

    @Override
    public final int getTop() {
        return host.watchLayout.contentInsets.bounds.top;
    }

    @Override
    public final ViewConfiguration getViewConfiguration() {
        return ViewConfiguration.get(host.getContext());
    }

    @Override
    public final void setPlayerWidth(int width) {
        WatchScreenFragment host = this.host;
        WatchLayout overlay = host.watchLayout;
        overlay.bottomBar.getLayoutParams().width = width;
        int height = overlay.bottomBar.getLayoutParams().height = (int) (width / 1.777f);

        // The right and bottom edges of the current content bounds are kept, and left and top move
        // to fit the new size, so the player stays anchored at the bottom-right corner.
        host.watchLayout.setContentInsets(new Rect(
                host.watchLayout.contentInsets.bounds.right - width,
                host.watchLayout.contentInsets.bounds.bottom - height,
                host.watchLayout.contentInsets.bounds.right,
                host.watchLayout.contentInsets.bounds.bottom));

        // sizeFraction places width between the minimum width dimension and the player max width.
        // With a minimum of 200, a maximum of 600 and a width of 400 it is 0.5. The float cast
        // makes the division fractional, and equal minimum and maximum would divide by zero.
        host.sizeFraction =
                (float) (width - host.getResources()
                        .getDimensionPixelSize(R.dimen.watch_playback_bar_min_width))
                        / (host.getPlayerMaxWidth()
                                - host.getResources()
                                        .getDimensionPixelSize(R.dimen.watch_playback_bar_min_width));
    }

    @Override
    public final void animateScale(float startScale, float targetScale, float offsetX, float offsetY,
            int baseWidth) {
        AnimatorSet set = new AnimatorSet();
        WatchScreenFragment host = this.host;
        float startX = host.playerView.getTranslationX();
        float startY = host.playerView.getTranslationY();

        // Only the scaleX animator carries the listeners. scaleY runs alongside it for the same
        // 350 ms so both axes stay equal.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(host.videoContainer, "scaleX", targetScale);
        scaleX.addUpdateListener(new ScaleAnimatorListener(this, startX, startScale, offsetX, startY, offsetY));
        // ScaleEndListener receives offsetX as its last argument. An offsetX of 0 makes it place
        // the player at the corner-radius offset, and any other value places it at the content
        // bounds' left edge.
        scaleX.addListener(new ScaleEndListener(this, baseWidth, targetScale, offsetX));

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(host.videoContainer, "scaleY", targetScale);
        set.playTogether(scaleX, scaleY);
        set.setDuration(350L).start();
    }

    @Override
    public final void clearGestureExclusion() {
        if (Build.VERSION.SDK_INT >= 29) {
            host.playerView.setSystemGestureExclusionRects(new ArrayList<>());
        }
    }

    @Override
    public final void onDragEnd() {
        WatchScreenFragment host = this.host;
        // After a drag, the controls are refreshed only when the dismiss policy allows dismissal.
        if (host.dismissPolicy.canDismiss()) {
            host.playerControls.updateControls();
        }
    }

    @Override
    public final int getCornerRadius() {
        return host.getResources().getDimensionPixelSize(R.dimen.watch_player_corner_radius);
    }

    @Override
    public final void minimize() {
        host.setPlayerState(PlayerMode.MINIMIZED, true);
    }
}
