/*
 * Implements SlidingViewHost over the watch screen fragment. The getters return the player
 * controls' top and bottom views and the miniplayer view, and the actions switch player modes,
 * update the expand icon or toggle the controls. updateBounds and onTap (when minimized) both
 * first copy the miniplayer's on-screen rectangle into watchLayout.overlayInsets and mark the
 * secondary layout before they act.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.youtube.unplugged.features.watch.WatchLayout;

/**
 * Exposes the watch screen's miniplayer views and actions.
 */
final class MiniplayerViews implements SlidingViewHost {
    final WatchScreenFragment host;

    public MiniplayerViews(WatchScreenFragment host) {
        this.host = host;
    }

    @Override
    public final View getTopView() {
        return host.playerControls.getTopView();
    }

    @Override
    public final View getBottomView() {
        return host.playerControls.getBottomView();
    }

    @Override
    public final View getVideoView() {
        return host.miniplayerView;
    }

    @Override
    public final void updateBounds() {
        WatchScreenFragment host = this.host;
        WatchLayout watchLayout = host.watchLayout;
        // The rectangle is the miniplayer's layout box shifted by the player view's translation,
        // truncated to whole pixels. For example, left 20 with translationX 10.7 gives 30.
        Rect bounds = new Rect(
                host.miniplayerView.getLeft() + (int) host.playerView.getTranslationX(),
                host.miniplayerView.getTop() + (int) host.playerView.getTranslationY(),
                host.miniplayerView.getRight() + (int) host.playerView.getTranslationX(),
                host.miniplayerView.getBottom() + (int) host.playerView.getTranslationY());
        // The rectangle is written only when it has changed, and it is copied into the existing
        // Rect rather than replacing it.
        if (!watchLayout.overlayInsets.bounds.equals(bounds)) {
            watchLayout.overlayInsets.bounds.set(bounds);
        }
        host.isSecondaryLayout = true;

        // When dismissal is allowed, a PromptDialogFragment targeting the host with request code
        // 102 is shown under the tag dismiss_miniplayer. Otherwise the player fades out at once.
        if (host.dismissPolicy.canDismiss()) {
            PromptDialogFragment promptDialog = new PromptDialogFragment();
            promptDialog.setTargetFragment(host, 102);
            host.fragmentManager.show(promptDialog, "dismiss_miniplayer");
        } else {
            host.fadeOutPlayer();
        }
    }

    @Override
    public final void onTap() {
        WatchScreenFragment host = this.host;
        if (host.playerState.mode == PlayerMode.MINIMIZED) {
            WatchLayout watchLayout = host.watchLayout;
            // This is the same rectangle updateBounds computes; keep the two in step.
            Rect bounds = new Rect(
                    host.miniplayerView.getLeft() + (int) host.playerView.getTranslationX(),
                    host.miniplayerView.getTop() + (int) host.playerView.getTranslationY(),
                    host.miniplayerView.getRight() + (int) host.playerView.getTranslationX(),
                    host.miniplayerView.getBottom() + (int) host.playerView.getTranslationY());
            if (!watchLayout.overlayInsets.bounds.equals(bounds)) {
                watchLayout.overlayInsets.bounds.set(bounds);
            }
            host.isSecondaryLayout = true;
            // Tablets whose layout policy allows it open straight to FULLSCREEN. Everything else
            // goes to MAXIMIZED.
            if (host.layoutPolicy.canMaximize() && host.isTablet) {
                host.setPlayerState(PlayerMode.FULLSCREEN, true);
            } else {
                host.setPlayerState(PlayerMode.MAXIMIZED, true);
            }
        } else {
            // A tap on a player that is not minimized sends a WATCH scroll-to-top event to the
            // registry's handler instead.
            ScrollToTopEvent event = new ScrollToTopEvent(NavSource.WATCH);
            host.componentRegistry.getComponent(ScrollToTopEvent.class).handle(event);
        }
    }

    @Override
    public final void updateExpandIcon(int state) {
        WatchScreenFragment host = this.host;
        ImageView expandIcon = host.playerControls.getExpandIcon();

        // Only state 1 picks EXPAND_LESS and the expand-controls description. Every other value
        // picks EXPAND_MORE and the collapse-controls description.
        ActionKind icon = (state == 1)
                ? ActionKind.EXPAND_LESS
                : ActionKind.EXPAND_MORE;
        int iconRes = host.iconResolver.resolve(icon);
        expandIcon.setImageDrawable(host.getResources().getDrawable(iconRes, null));

        int descRes = (state == 1)
                ? R.string.accessibility_fullscreen_expand_controls
                : R.string.accessibility_fullscreen_collapse_controls;
        String desc = host.getResources().getString(descRes);
        expandIcon.setContentDescription(desc);
    }

    @Override
    public final void setTitle(CharSequence title) {
        host.playerControls.setTitle(title);
    }

    @Override
    public final void toggleExpansion() {
        WatchScreenFragment host = this.host;
        // An active drag is settled and the method returns, so a tap during a drag never toggles
        // the controls.
        if (host.pipDragBehavior.active) {
            if (host.dismissPolicy.canDismiss()) {
                host.playerControls.updateControls();
            }
            host.pipDragBehavior.settle();
            return;
        }
        // The controls toggle only when dismissal is not allowed.
        if (!host.dismissPolicy.canDismiss()) {
            if (host.playerControls.isExpanded()) {
                host.playerControls.collapse();
            } else {
                host.playerControls.expand();
            }
        }
    }

    @Override
    public final boolean isMinimized() {
        return host.playerState.mode == PlayerMode.MINIMIZED;
    }

    @Override
    public final void minimize() {
        host.setPlayerState(PlayerMode.MINIMIZED, true);
    }
}
