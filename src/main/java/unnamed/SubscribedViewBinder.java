/*
 * Base for binders whose data is a FutureBase. onBind calls resetView and then registers one
 * WeakViewCallback observer, which calls bindView with each delivered value. onUnbind removes that
 * same observer.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;

public abstract class SubscribedViewBinder extends ViewBinder {
    private final Observer dataCallback;

    public SubscribedViewBinder(int installMode, FutureBase futureBase) {
        super(installMode, futureBase, false);
        // One observer instance per binder lets unobserve remove exactly what observe added.
        this.dataCallback = new WeakViewCallback(this);
    }

    protected abstract void bindView(View view, Object obj);

    /**
     * The default does nothing; subclasses override it to put the view in its pre-data state.
     */
    protected void resetView(View view) {
    }

    @Override
    protected final void onBind(View view, Object obj) {
        FutureBase futureBase = (FutureBase) obj;
        resetView(view);
        futureBase.observe(this.dataCallback);
    }

    @Override
    public final void onUnbind() {
        ((FutureBase) this.data).unobserve(this.dataCallback);
    }
}
