/*
 * Action that, when run, posts a ViewPostRunnable carrying the handler and key to the view's own
 * message queue, so the runnable executes on that view's UI thread.
 */
package unnamed;

import android.view.View;

public final class ViewPostAction implements Action5 {
    public final ViewCommandHandler host;
    public final String key;
    public final View view;

    public ViewPostAction(ViewCommandHandler viewCommandHandler, View view, String str) {
        this.host = viewCommandHandler;
        this.view = view;
        this.key = str;
    }

    @Override
    public final void run() {
        this.view.post(new ViewPostRunnable(this.host, this.key, this.view));
    }
}
