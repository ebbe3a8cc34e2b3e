/*
 * Shows a browse failure on the peer's placeholder view. The throwable is wrapped as an
 * UnpluggedError and paired with an error event tagged with the home browse id, then the
 * placeholder's view is attached to the dialog router.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;

public final class BrowseErrorRunnable implements Runnable {
    public final MainActivityPeer peer;
    public final Throwable error;

    public BrowseErrorRunnable(MainActivityPeer mainActivityPeer, Throwable th) {
        this.peer = mainActivityPeer;
        this.error = th;
    }

    @Override
    public final void run() {
        MainActivityPeer mainActivityPeer = this.peer;
        Throwable th = this.error;
        mainActivityPeer.placeholderView.showErrorWithDetails(new UnpluggedError(th), ErrorEventBuilder.buildErrorEvent("FEunplugged_home", th));
        View view = mainActivityPeer.placeholderView.getView();
        mainActivityPeer.dialogRouter.attachView(view);
    }
}
