/*
 * Exposes a WatchScreenFragment2 as a PipPlayerHost. Size queries read the watch layout's content
 * bounds and dimension resources, and mode queries read modeHolder. Commands resize, scale, move
 * or animate the player frame, player view and shadow. Width-to-height conversions all divide by
 * 1.777, so the bottom bar, player frame and gesture exclusion area share one ratio, and
 * setPlayerWidth keeps the fragment's playerScale in step with the width.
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

final class PipPlayerHostAdapter implements PipPlayerHost {
    final WatchScreenFragment2 fragment;

    public PipPlayerHostAdapter(final WatchScreenFragment2 wsf) {
        this.fragment = wsf;
    }

    @Override
    public final int getMinimizedTranslationY() {
        return this.fragment.getMinimizedTranslationY();
    }

    @Override
    public final int getLeft() {
        return this.fragment.watchLayout.contentInsets.bounds.left;
    }

    @Override
    public final int getTop() {
        return this.fragment.watchLayout.contentInsets.bounds.top;
    }

    @Override
    public final int getHeight() {
        return this.fragment.watchLayout.contentInsets.bounds.height();
    }

    @Override
    public final int getMaxPlayerWidth() {
        return this.fragment.getMaxPlayerWidth();
    }

    /**
     * This is the same dimension resource that setPlayerWidth uses as the lower end of the
     * playerScale range.
     */
    @Override
    public final int getMinWidth() {
        return this.fragment.getResources().getDimensionPixelSize(2131168075);
    }

    @Override
    public final int getCollapsedHeight() {
        return this.fragment.getResources().getDimensionPixelSize(2131168072);
    }

    @Override
    public final int getExpandedHeight() {
        return this.fragment.getResources().getDimensionPixelSize(2131168074);
    }

    @Override
    public final int getWidth() {
        return this.fragment.watchLayout.contentInsets.bounds.width();
    }

    @Override
    public final VelocityTracker obtainVelocityTracker() {
        // obtain hands out a pooled tracker, and the caller is expected to recycle it when done.
        return VelocityTracker.obtain();
    }

    @Override
    public final ViewConfiguration getViewConfiguration() {
        return ViewConfiguration.get(this.fragment.getContext());
    }

    @Override
    public final void hideOverlay() {
        this.fragment.overlayController.hideOverlay();
    }

    @Override
    public final void showOverlayIfAllowed() {
        final WatchScreenFragment2 fragment = this.fragment;
        if (fragment.overlayPolicy.isOverlayAllowed()) {
            fragment.overlayController.showOverlay();
        }
    }

    @Override
    public final void minimize() {
        this.fragment.setPlayerState(PlayerMode.MINIMIZED, true);
    }

    @Override
    public final void clearGestureExclusion() {
        // System gesture exclusion rects exist from API 29, so on older versions this does
        // nothing; an empty list removes all exclusion rects.
        if (Build.VERSION.SDK_INT >= 29) {
            this.fragment.playerView.setSystemGestureExclusionRects(new ArrayList<Rect>());
        }
    }

    @Override
    public final void restoreMode() {
        final WatchScreenFragment2 fragment = this.fragment;
        // Re-applies the mode already held, animated, so setPlayerState runs again for the current
        // mode.
        fragment.setPlayerState(fragment.modeHolder.mode, true);
    }

    @Override
    public final void moveTo(final float x, final float y, final boolean animated, final boolean fromUser) {
        // The fifth argument is always true for moves made through this adapter.
        this.fragment.animateTranslation(x, y, animated, fromUser, true);
    }

    @Override
    public final void updatePlayerSize(final int baseWidth, final float scale) {
        // A baseWidth of -1 skips resizing and only resets the scale. For example, baseWidth 640
        // and scale 2 give a 1280 by 720 layout (1280 / 1.777 rounds down to 720), drawn at scale
        // 0.5 so it still shows 640 wide.
        if (baseWidth != -1) {
            final ViewGroup.LayoutParams layoutParams = this.fragment.playerFrame.getLayoutParams();
            layoutParams.height = (int)((layoutParams.width = (int)(baseWidth * scale)) / 1.777f);
            this.fragment.playerFrame.setLayoutParams(layoutParams);
        }
        // Top-left pivots keep the frame's top-left corner fixed while the inverse scale shrinks
        // it.
        this.fragment.playerFrame.setPivotX(0.0f);
        this.fragment.playerFrame.setPivotY(0.0f);
        final float scaleX = 1.0f / scale;
        this.fragment.playerFrame.setScaleX(scaleX);
        this.fragment.playerFrame.setScaleY(scaleX);
    }

    @Override
    public final void setGestureExclusion() {
        if (Build.VERSION.SDK_INT >= 29) {
            // Excludes one rect at the top of playerView, as wide as the content and width / 1.777
            // tall; for example, width 1080 gives a 1080 by 607 rect.
            this.fragment.playerView.setSystemGestureExclusionRects(Arrays.asList(new Rect(0, 0, this.fragment.watchLayout.contentInsets.bounds.width(), (int)(this.fragment.watchLayout.contentInsets.bounds.width() / 1.777f))));
        }
    }

    @Override
    public final void setScale(final float scale) {
        this.fragment.playerShadow.setPivotX(0.0f);
        this.fragment.playerShadow.setPivotY(0.0f);
        this.fragment.playerShadow.setScaleX(scale);
        this.fragment.playerShadow.setScaleY(scale);
        // The outline is recomputed so the shadow follows the new scale.
        this.fragment.playerShadow.invalidateOutline();
    }

    @Override
    public final void animateScale(final float endX, final float endScale, final float fraction, final float endY, final int finalWidth) {
        final AnimatorSet animatorSet = new AnimatorSet();
        final WatchScreenFragment2 fragment = this.fragment;
        // Start translations are read before the animation starts and handed to the update
        // listener together with endX, endY and fraction.
        final float translationX = fragment.playerView.getTranslationX();
        final float translationY = fragment.playerView.getTranslationY();
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(fragment.playerShadow, "scaleX", endScale);
        ofFloat.addUpdateListener(new ScaleAnimationUpdater(this, translationX, endX, fraction, translationY, endY));
        ofFloat.addListener(new ScaleAnimationEndListener(this, finalWidth, endScale, fraction));
        animatorSet.playTogether(ofFloat, ObjectAnimator.ofFloat(fragment.playerShadow, "scaleY", endScale));
        // Both axes animate together over 350 ms, but only the scaleX animator carries the update
        // and end listeners, so each fires for one animator only.
        animatorSet.setDuration((long)350).start();
    }

    @Override
    public final void setPlayerWidth(final int width) {
        final WatchScreenFragment2 fragment = this.fragment;
        final WatchLayout watchLayout = fragment.watchLayout;
        watchLayout.bottomBar.getLayoutParams().width = width;
        // Bottom bar height follows width / 1.777; for example, 540 wide gives 303.
        final int height = watchLayout.bottomBar.getLayoutParams().height = (int)(width / 1.777f);
        final WatchLayout currentLayout = fragment.watchLayout;
        final Rect bounds = currentLayout.contentInsets.bounds;
        // All bounds in this expression are read before setContentInsets runs, so the new rect is
        // anchored to the old bottom-right corner: bounds (0,0,1080,1920) and width 540 give
        // (540,1617,1080,1920).
        currentLayout.setContentInsets(new Rect(bounds.right - width, fragment.watchLayout.contentInsets.bounds.bottom - height, fragment.watchLayout.contentInsets.bounds.right, fragment.watchLayout.contentInsets.bounds.bottom));
        // Maps width linearly between the min and max player widths: min 320, max 1280 and width
        // 800 give 480 / 960 = 0.5. The max must exceed the min for a finite value.
        fragment.playerScale = (float)(width - fragment.getResources().getDimensionPixelSize(2131168075)) / (fragment.getMaxPlayerWidth() - fragment.getResources().getDimensionPixelSize(2131168075));
    }

    @Override
    public final boolean isMaximizedOrMinimized() {
        final PlayerMode mode = this.fragment.modeHolder.mode;
        return mode == PlayerMode.MAXIMIZED || mode == PlayerMode.MINIMIZED;
    }

    @Override
    public final boolean isMinimizedOrCollapsed() {
        final PlayerMode mode = this.fragment.modeHolder.mode;
        return mode == PlayerMode.MINIMIZED || mode == PlayerMode.COLLAPSED;
    }

    @Override
    public final boolean isMinimized() {
        return this.fragment.modeHolder.mode == PlayerMode.MINIMIZED;
    }
}
