package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Lazily holds the injection component of a fragment or a view. A fragment takes the component of
 * the activity it is attached to; a view takes the component of the fragment or activity found
 * through its context.
 */
public final class ComponentManager implements ReadableValueHolder {
    private final Fragment fragment;
    private final View view;
    private volatile Object component;
    private final Object lock = new Object();

    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
        this.view = null;
    }

    public ComponentManager(View view) {
        this.fragment = null;
        this.view = view;
    }

    /** Returns the component, creating it on first use. */
    @Override
    public final Object getValue() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        if (fragment != null) {
            Object host = fragment.getHost();
            if (host == null) {
                throw new IllegalStateException("Fragments must be attached before creating the component.");
            }
            if (!(host instanceof ReadableValueHolder)) {
                throw new IllegalStateException("The fragment's host must hold a component. Found: " + host.getClass());
            }
            return ((ReadableValueHolder) host).getValue();
        }
        Context context = view.getContext();
        while (context != null) {
            if (context instanceof bufp && ((bufp) context).a instanceof ReadableValueHolder) {
                return ((ReadableValueHolder) ((bufp) context).a).getValue();
            }
            if (context instanceof ReadableValueHolder) {
                return ((ReadableValueHolder) context).getValue();
            }
            if (!(context instanceof ContextWrapper)) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("The view's context holds no component: " + view.getContext());
    }

    /** Creates the component if it has not been created yet. */
    public final void ensureInjected() {
        getValue();
    }

    /** Unwraps context wrappers down to the activity, or the innermost context if none. */
    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
