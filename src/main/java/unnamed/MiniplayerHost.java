/*
 * Connects a sliding miniplayer panel to the watch fragment: each callback reads or changes the
 * fragment's player views, mode and miniplayer view. Dismissing and expanding both first copy the
 * player's on-screen rectangle into the overlay insets bounds and set the minimized flag before
 * acting. Mode changes go through the fragment's setPlayerState, and expand/collapse toggling is
 * ignored while the dialog host is showing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.youtube.unplugged.features.watch.WatchLayout;

final class MiniplayerHost implements SlidingViewHost {
    final WatchScreenFragment2 MiniplayerHost$fragment;

    public MiniplayerHost(WatchScreenFragment2 fragment) {
        this.MiniplayerHost$fragment = fragment;
    }

    @Override
    public View getVideoView() {
        WatchScreenFragment2 fragment = this.MiniplayerHost$fragment;
        return fragment.miniplayerView.getVideoView();
    }

    @Override
    public View getPlayerView() {
        WatchScreenFragment2 fragment = this.MiniplayerHost$fragment;
        return fragment.miniplayerView.getPlayerView();
    }

    @Override
    public View getPlayerContainer() {
        WatchScreenFragment2 fragment = this.MiniplayerHost$fragment;
        return fragment.playerContainer;
    }

    @Override
    public void dismissMiniplayer() {
        WatchScreenFragment2 fragment = this.MiniplayerHost$fragment;
        WatchLayout watchLayout = fragment.watchLayout;
        // The rectangle is the container's layout bounds shifted by the player view's translation,
        // truncated to whole pixels; for example, left 10 with translationX 5.7 gives 15.
        Rect frameBounds = new Rect(
                fragment.playerContainer.getLeft() + (int) fragment.playerView.getTranslationX(),
                fragment.playerContainer.getTop() + (int) fragment.playerView.getTranslationY(),
                fragment.playerContainer.getRight() + (int) fragment.playerView.getTranslationX(),
                fragment.playerContainer.getBottom() + (int) fragment.playerView.getTranslationY());

        Rect insetsBounds = watchLayout.overlayInsets.bounds;
        // The bounds are copied only when they differ, and the same Rect object is kept.
        if (!insetsBounds.equals(frameBounds)) {
            insetsBounds.set(frameBounds);
        }

        fragment.isPlayerMinimizedFlag = true;
        // While the dialog host is showing, dismissal waits on a confirmation dialog that targets
        // the fragment with request code 102; otherwise the player fades out at once.
        if (fragment.dialogHost.isShowing()) {
            PromptDialogFragment dialog = new PromptDialogFragment();
            dialog.setTargetFragment(fragment, 102);
            fragment.fragmentManager.show(dialog, "dismiss_miniplayer");
        } else {
            fragment.animateFadeOut();
        }
    }

    @Override
    public void expandFromMinimized() {
        WatchScreenFragment2 fragment = this.MiniplayerHost$fragment;
        // Only a minimized player is expanded. In any other mode, each page of the primary pager
        // gets a ScrollToPositionAction built from flingVelocityLimit, and nothing happens if
        // there is no adapter.
        if (fragment.modeState.mode == PlayerMode.MINIMIZED) {
            WatchLayout watchLayout = fragment.watchLayout;
            Rect frameBounds = new Rect(
                    fragment.playerContainer.getLeft() + (int) fragment.playerView.getTranslationX(),
                    fragment.playerContainer.getTop() + (int) fragment.playerView.getTranslationY(),
                    fragment.playerContainer.getRight() + (int) fragment.playerView.getTranslationX(),
                    fragment.playerContainer.getBottom() + (int) fragment.playerView.getTranslationY());

            Rect insetsBounds = watchLayout.overlayInsets.bounds;
            if (!insetsBounds.equals(frameBounds)) {
                insetsBounds.set(frameBounds);
            }

            fragment.isPlayerMinimizedFlag = true;
            // Tablets that support fullscreen go straight to fullscreen; every other case
            // maximizes.
            if (fragment.fullscreenSupport.isSupported() && fragment.isTablet) {
                fragment.setPlayerState(PlayerMode.FULLSCREEN, true);
            } else {
                fragment.setPlayerState(PlayerMode.MAXIMIZED, true);
            }
        } else {
            WatchPagerAdapter pagerAdapter = fragment.primaryPagerAdapter;
            if (pagerAdapter != null) {
                int scrollToTop = fragment.flingVelocityLimit;
                pagerAdapter.forEachFragment(new ScrollToPositionAction(scrollToTop));
            }
        }
    }

    @Override
    public void setExpandIcon(int state) {
        WatchScreenFragment2 fragment = this.MiniplayerHost$fragment;
        ImageView expandIcon = fragment.miniplayerView.getExpandIcon();
        // State 1 selects the collapse icon and collapse description; any other value selects the
        // expand pair.
        int iconResId = fragment.iconResolver.resolve(state == 1 ? ActionKind.EXPAND_LESS : ActionKind.EXPAND_MORE);
        expandIcon.setImageDrawable(fragment.getResources().getDrawable(iconResId, null));
        
        int descriptionResId = (state == 1) ? R.string.watch_collapse_panel_description : R.string.watch_expand_panel_description;
        expandIcon.setContentDescription(fragment.getResources().getString(descriptionResId));
    }

    @Override
    public void setTitle(CharSequence title) {
        WatchScreenFragment2 fragment = this.MiniplayerHost$fragment;
        fragment.miniplayerView.setTitle(title);
    }

    @Override
    public void toggleExpandedCollapsed() {
        WatchScreenFragment2 fragment = this.MiniplayerHost$fragment;
        // An active drag takes priority: the tap ends the drag instead of toggling, and the layout
        // is refreshed first if the dialog host is showing.
        if (fragment.pipDragBehavior.dragging) {
            if (fragment.dialogHost.isShowing()) {
                fragment.miniplayerView.refreshLayout();
            }
            fragment.pipDragBehavior.endDrag();
        } else if (!fragment.dialogHost.isShowing()) {
            if (fragment.miniplayerView.isExpanded()) {
                fragment.miniplayerView.collapse();
            } else {
                fragment.miniplayerView.expand();
            }
        }
    }

    @Override
    public boolean isMinimized() {
        WatchScreenFragment2 fragment = this.MiniplayerHost$fragment;
        return fragment.modeState.mode == PlayerMode.MINIMIZED;
    }

    @Override
    public void minimize() {
        WatchScreenFragment2 fragment = this.MiniplayerHost$fragment;
        fragment.setPlayerState(PlayerMode.MINIMIZED, true);
    }
}
