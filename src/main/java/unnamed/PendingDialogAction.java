package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog NavigationManager was asked to show before its pending actions were flushed: when run, it
 * shows the dialog under its tag through the manager's fragment stack, as a direct request would.
 */
public final class PendingDialogAction implements Runnable {
    public final NavigationManager manager;
    public final DialogFragment fragment;
    public final String tag;

    public PendingDialogAction(NavigationManager manager, DialogFragment fragment, String tag) {
        this.manager = manager;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void run() {
        this.manager.fragmentStack.showDialog(this.fragment, this.tag);
    }
}
