/*
 * Posted by OneShotDrawListener to unregister it from its RecyclerView's ViewTreeObserver outside
 * draw dispatch, where removal is not allowed.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class RemoveDrawListenerTask implements Runnable {
    public final OneShotDrawListener drawListener;

    public RemoveDrawListenerTask(OneShotDrawListener drawListener) {
        this.drawListener = drawListener;
    }

    @Override
    public final void run() {
        OneShotDrawListener listener = drawListener;
        ViewTreeObserver observer = listener.recyclerView.getViewTreeObserver();
        observer.removeOnDrawListener(listener);
    }
}
