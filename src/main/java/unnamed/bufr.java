package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * The component holder of an injected view: on the first ct() call it finds the component of the
 * view's fragment (through a bufp context) or of the nearest context that holds one, and returns
 * that same component on every later call.
 */
public final class bufr implements bugi {
    private final View view;
    private final Object lock = new Object();
    private volatile Object component;

    public bufr(View view) {
        this.view = view;
    }

    @Override
    public final Object ct() {
        Object result = this.component;
        if (result == null) {
            synchronized (this.lock) {
                result = this.component;
                if (result == null) {
                    result = createComponent();
                    this.component = result;
                }
            }
        }
        return result;
    }

    private Object createComponent() {
        Context context = this.view.getContext();
        while (context != null) {
            if (context instanceof bufp && ((bufp) context).a instanceof bugi) {
                return ((bugi) ((bufp) context).a).ct();
            }
            if (context instanceof bugi) {
                return ((bugi) context).ct();
            }
            if (!(context instanceof ContextWrapper)) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("The view's context holds no component: " + this.view.getContext());
    }
}
