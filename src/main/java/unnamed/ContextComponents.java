package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds what holds the component for a context, as a view injects itself from its context
 * (UnpluggedTimeBar: TimeBarBinder.class.cast(Components.unwrap(ContextComponents.forContext(c)))).
 * No body appears in the tree; this is the plainest reading: the nearest context in the wrapper
 * chain that holds a component (the activity, for a view), else the application, as
 * EntryPointAccessors falls back to.
 */
public final class ContextComponents {
    private ContextComponents() {
    }

    /** The nearest ReadableValueHolder among the context and its bases, else the application. */
    public static Object forContext(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof ReadableValueHolder) {
                return current;
            }
            if (!(current instanceof ContextWrapper)) {
                break;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) {
                break;
            }
            current = base;
        }
        Context application = context.getApplicationContext();
        if (application instanceof ReadableValueHolder) {
            return application;
        }
        throw new IllegalStateException("No component holder for context " + context);
    }
}
