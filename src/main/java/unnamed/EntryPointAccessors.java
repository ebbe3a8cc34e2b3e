package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Reads an entry point from the component that a holder (an activity, fragment, view or the
 * application, each a ReadableValueHolder) gives out. A plain context stands for the component of
 * its application.
 */
public final class EntryPointAccessors {

    private EntryPointAccessors() {
    }

    public static Object get(Object holder, Class entryPoint) {
        Object component = holder;
        if (holder instanceof ReadableValueHolder) {
            component = ((ReadableValueHolder) holder).getValue();
        } else if (holder instanceof Context) {
            Context context = (Context) holder;
            Context application = context.getApplicationContext();
            // Before attach a wrapped context has no application context yet; its base may.
            while (application == null && context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() != null) {
                context = ((ContextWrapper) context).getBaseContext();
                application = context.getApplicationContext();
            }
            if (!(application instanceof ReadableValueHolder)) {
                throw new IllegalStateException("The application must hold a component. Found: " + application);
            }
            component = ((ReadableValueHolder) application).getValue();
        }
        return entryPoint.cast(component);
    }

    public static Object fromActivity(Activity activity, Class entryPoint) {
        return get(activity, entryPoint);
    }
}
