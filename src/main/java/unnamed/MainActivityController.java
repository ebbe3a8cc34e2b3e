/*
 * Adjusts the main activity's watch fragment according to the current player mode. Each public
 * method resolves the Activity through a fixed chain of provider casts and throws
 * IllegalStateException if there is none. It then finds the MainActivity peer and returns without
 * effect when that activity is destroyed or has no watch fragment. The mode is read from the
 * shared PlayerModeState at call time, so a change made elsewhere applies to the next call.
 */
package unnamed;

import android.app.Activity;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class MainActivityController {
    /**
     * Held as a provider rather than an Activity, so each call sees the activity current at that
     * moment. It must be an ActivityProvider whose chain ends in an OptionalHolder2, or the casts
     * fail.
     */
    public final Provider activityProvider;
    private final PlayerModeState mode;

    public MainActivityController(Provider provider, PlayerModeState playerModeState) {
        this.activityProvider = provider;
        this.mode = playerModeState;
    }

    /**
     * Selects the default tab unless the mode is FULLSCREEN, PICTURE_IN_PICTURE or MAXIMIZED. For
     * example, in NONE it selects the tab, and in MAXIMIZED it does nothing.
     */
    public final void resetPlayerUi() {
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) ((MainActivityProvider) ((ActivityProvider) this.activityProvider).activityProvider).provider).a).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // A null peer throws NullPointerException here instead of being treated like a missing
        // fragment.
        MainActivity mainActivity = (MainActivity) PeerLookup.find(activity, MainActivity.class);
        Objects.requireNonNull(mainActivity);
        // isDestroyed is checked first, so a destroyed activity's peer is never asked for its
        // fragment.
        NavBarHost navBarHost = mainActivity.isDestroyed() ? null : mainActivity.peer().watchFragment;
        if (navBarHost == null) {
            return;
        }
        if (!(this.mode.mode == PlayerMode.FULLSCREEN || this.mode.mode == PlayerMode.PICTURE_IN_PICTURE || this.mode.mode == PlayerMode.MAXIMIZED)) {
            MainActivity mainActivity2 = (MainActivity) PeerLookup.find(activity, MainActivity.class);
            Objects.requireNonNull(mainActivity2);
            NavBarHost navBarHost2 = mainActivity2.isDestroyed() ? null : mainActivity2.peer().watchFragment;
            navBarHost2.selectDefaultTab();
        }
    }

    /**
     * Sets the watch fragment to loading whenever the fragment exists, whatever the mode.
     */
    public final void showPlayerUi() {
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) ((MainActivityProvider) ((ActivityProvider) this.activityProvider).activityProvider).provider).a).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        MainActivity mainActivity = (MainActivity) PeerLookup.find(activity, MainActivity.class);
        Objects.requireNonNull(mainActivity);
        NavBarHost navBarHost = mainActivity.isDestroyed() ? null : mainActivity.peer().watchFragment;
        if (navBarHost == null) {
            return;
        }
        MainActivity mainActivity2 = (MainActivity) PeerLookup.find(activity, MainActivity.class);
        Objects.requireNonNull(mainActivity2);
        NavBarHost navBarHost2 = mainActivity2.isDestroyed() ? null : mainActivity2.peer().watchFragment;
        navBarHost2.setLoading(true);
    }

    /**
     * Scrolls the watch fragment to the top only when the mode is NONE.
     */
    public final void enterMiniPlayer() {
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) ((MainActivityProvider) ((ActivityProvider) this.activityProvider).activityProvider).provider).a).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        MainActivity mainActivity = (MainActivity) PeerLookup.find(activity, MainActivity.class);
        Objects.requireNonNull(mainActivity);
        NavBarHost navBarHost = mainActivity.isDestroyed() ? null : mainActivity.peer().watchFragment;
        if (navBarHost == null) {
            return;
        }
        if (this.mode.mode == PlayerMode.NONE) {
            MainActivity mainActivity2 = (MainActivity) PeerLookup.find(activity, MainActivity.class);
            Objects.requireNonNull(mainActivity2);
            NavBarHost navBarHost2 = mainActivity2.isDestroyed() ? null : mainActivity2.peer().watchFragment;
            navBarHost2.scrollToTop();
        }
    }

    /**
     * Has the same effect as resetPlayerUi, but the skip test is the mode's isExpanded instead of
     * an explicit list of modes.
     */
    public final void hideControls() {
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) ((MainActivityProvider) ((ActivityProvider) this.activityProvider).activityProvider).provider).a).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        MainActivity mainActivity = (MainActivity) PeerLookup.find(activity, MainActivity.class);
        Objects.requireNonNull(mainActivity);
        NavBarHost navBarHost = mainActivity.isDestroyed() ? null : mainActivity.peer().watchFragment;
        if (navBarHost == null) {
            return;
        }
        if (!this.mode.mode.isExpanded()) {
            MainActivity mainActivity2 = (MainActivity) PeerLookup.find(activity, MainActivity.class);
            Objects.requireNonNull(mainActivity2);
            NavBarHost navBarHost2 = mainActivity2.isDestroyed() ? null : mainActivity2.peer().watchFragment;
            navBarHost2.selectDefaultTab();
        }
    }

    /**
     * Expands the player from the error overlay's expand icon (ExpandClickListener2 posts it):
     * the nav bar's selectDefaultTab is what maximizes the player (WatchFragment.selectDefaultTab),
     * so this is hideControls, which selects it unless the mode is already expanded.
     */
    public final void showControls() {
        hideControls();
    }
}
