/*
 * Handles a failure raised while a component is materialized. The Throwable is always logged
 * first. It is then either shown as a toast on the main thread, rethrown in debug mode unless it
 * is judged ignorable, or swallowed. apply returns the shared default MaterializationData whenever
 * it does not throw.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import android.os.Handler;
import android.util.Log;

public final class ComponentErrorHandler implements Scheduler3 {
    public final ErrorLogger7 componentFactory;
    public final ConversionContext environment;
    public final boolean ignoredErrors;
    public final boolean reportCrashes;
    public final ComponentContext context;
    public final boolean debugMode;

    public ComponentErrorHandler(ErrorLogger7 componentFactory, ConversionContext environment, boolean reportCrashes, ComponentContext context, boolean debugMode, boolean ignoredErrors) {
        this.componentFactory = componentFactory;
        this.environment = environment;
        this.reportCrashes = reportCrashes;
        this.context = context;
        this.debugMode = debugMode;
        this.ignoredErrors = ignoredErrors;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a Throwable, and anything else fails the cast.
        Throwable th = (Throwable) obj;
        Handler mainHandler = ElementsGlobals.mainHandler;
        this.componentFactory.logError(LogType.LOG_TYPE_INTERNAL_TEMPLATE_RESOLUTION_ERROR, this.environment, th, "Error materializing Component");
        // reportCrashes takes precedence: when it is set, debugMode is not consulted and nothing
        // is thrown.
        if (this.reportCrashes) {
            ComponentContext componentContext = this.context;
            ElementsGlobals.mainHandler.post(new ErrorToastRunnable(componentContext, th));
        } else if (this.debugMode && !ViewUtils2.isIgnorableError(this.ignoredErrors, th)) {
            Log.e("Elements DEBUG", "NOT A PRODUCTION CRASH BELOW. Review ElementsException message for details");
            Throwable sentinel = ErrorConstants.SENTINEL;
            // Errors and RuntimeExceptions are rethrown unchanged. A checked Throwable is wrapped
            // in a RuntimeException so it can leave apply.
            if (!(th instanceof Error)) {
                throw th instanceof RuntimeException ? (RuntimeException) th : new RuntimeException(th);
            }
            throw (Error) th;
        }
        return ElementsDefaults.defaultSettings;
    }
}
