package unnamed;

import android.content.Context;
import android.support.v7.widget.ActionBarContextView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The app's delegate behind a compat window (the owner of AppCompatWindowCallback,
 * DialogContentFrame, FragmentHostRunnable, PopupShowTask and the BroadcastRegistrar monitors):
 * its context, action bar, panel states, action-mode views and pending panel invalidations.
 * Written from its callers. The panel states are kept here; the steps whose behaviour the callers
 * do not show (sub-decor set-up, key handling, panel preparing and closing, action modes,
 * day/night) are left to the concrete delegate.
 */
public abstract class DialogDelegate {
    public Context context;
    public SupportActionBar actionBar;
    /** The panel that is currently open, or null. */
    public FragmentState openPanel;
    /** Whether framework action modes of type 0 are started as support action modes. */
    public boolean actionModeEnabled;
    /** Panel features whose invalidation is pending (bit 0x1: feature 0, bit 0x1000: feature 108). */
    public int pendingFlags;
    /** True while a pending panel invalidation is posted. */
    public boolean dirty;
    public ActionBarContextView actionModeView;
    public PopupWindow popupWindow;
    public View anchorView;
    public ViewGroup parentGroup;
    public boolean shouldAnimate;
    private FragmentState[] panels;

    public DialogDelegate() {
    }

    /**
     * The state of panel featureId, created on first request.
     */
    public final FragmentState getPanelState(int featureId) {
        FragmentState[] states = this.panels;
        if (states == null || states.length <= featureId) {
            FragmentState[] grown = new FragmentState[featureId + 1];
            if (states != null) {
                System.arraycopy(states, 0, grown, 0, states.length);
            }
            this.panels = grown;
            states = grown;
        }
        FragmentState state = states[featureId];
        if (state == null) {
            state = new FragmentState(featureId);
            states[featureId] = state;
        }
        return state;
    }

    /**
     * The state of panel featureId, created on first request (the same state getPanelState
     * gives).
     */
    public final FragmentState getFragment(int featureId) {
        return getPanelState(featureId);
    }

    /**
     * Runs the shortcut keyCode on the panel's menu; false when the panel has no menu or the
     * menu has no such shortcut.
     */
    public boolean performPanelShortcut(FragmentState state, int keyCode, KeyEvent event) {
        return state.menu != null && state.menu.performShortcut(keyCode, event, 0);
    }

    /** Makes sure the sub-decor (and with it the action bar) is installed. */
    public abstract void ensureSubDecor();

    /** Gives the delegate the first say on a key event; true when it handled it. */
    public abstract boolean handleKeyEvent(KeyEvent event);

    /** Prepares the panel (its menu) for the given key event; true when it can be shown. */
    public abstract boolean preparePanel(FragmentState state, KeyEvent event);

    /** Closes the panel, telling the window callback when notify is set. */
    public abstract void removeFragment(FragmentState state, boolean notify);

    /** Clears what the options panel left behind once it is closed. */
    public abstract void clearPanelState();

    /** Runs the pending invalidation of panel feature featureId. */
    public abstract void applyFlag(int featureId);

    /** Starts a support action mode for the callback; null when none started. */
    public abstract ActionMode2 startSupportActionMode(ActionModeCallback callback);

    /** Applies the current day/night mode again. */
    public abstract void applyDayNight(boolean allowRecreation, boolean force);
}
