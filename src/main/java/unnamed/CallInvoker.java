/*
 * Function0 bound to one RequestSession that returns its request's shouldInstrument() result each
 * time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallInvoker implements Function0 {
    public final RequestSession session;

    public CallInvoker(RequestSession session) {
        this.session = session;
    }

    @Override
    public final Object invoke() {
        return session.request.shouldInstrument();
    }
}
