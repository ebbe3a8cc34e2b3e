/*
 * Function that wraps each Application.ActivityLifecycleCallbacks it receives in a
 * TracedActivityCallbacks, all tied to one TraceFactory.
 */
package unnamed;

import android.app.Application;
import com.google.common.base.Function;

public final class ActivityCallbackMapper implements Function {
    public final TraceFactory module;

    public ActivityCallbackMapper(TraceFactory traceFactory) {
        this.module = traceFactory;
    }

    @Override
    public final Object apply(Object obj) {
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) obj;
        // Null input fails here with NullPointerException; any other type has already failed the
        // cast with ClassCastException.
        activityLifecycleCallbacks.getClass();
        return new TracedActivityCallbacks(this.module, activityLifecycleCallbacks);
    }
}
