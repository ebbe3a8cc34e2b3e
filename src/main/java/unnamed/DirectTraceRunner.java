/*
 * TracedRunner that opens no span: runTraced just runs the Runnable, and callTraced calls the
 * handler captured in the supplier directly.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.elements.tracing.ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;

/**
 * TracedRunner that runs work without opening any span. The name arguments are ignored.
 */
public final class DirectTraceRunner implements TracedRunner {
    @Override
    public final Object callTraced(Supplier supplier, String str, String... strArr) {
        // Only the ElementsCommandHandlerTraceCreation lambda is supported; any other Supplier
        // throws ClassCastException here, before any work runs.
        ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0 lambda = (ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0) supplier;
        // get is never called; handleTraced is invoked on the captured field a with b and c, and
        // its result is returned unchanged.
        return lambda.a.handleTraced(lambda.b, lambda.c);
    }

    @Override
    public final void runTraced(Runnable runnable, String str, String... strArr) {
        runnable.run();
    }
}
