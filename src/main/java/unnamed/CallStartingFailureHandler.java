/*
 * A function that, given a throwable, starts the held request call and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class CallStartingFailureHandler implements Function1 {
    final RequestCall call;

    public CallStartingFailureHandler(RequestCall call) {
        this.call = call;
    }

    @Override
    public final Object invoke(Object e) {
        Throwable t = (Throwable) e;
        call.start();
        return Unit.INSTANCE;
    }
}
