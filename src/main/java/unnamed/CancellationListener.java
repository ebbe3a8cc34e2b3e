package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler of a suspended wait: passes the cancellation cause on to the wrapped
 * function and returns what it returns.
 */
public final class CancellationListener implements Function1 {
    final bwqh handler;

    public CancellationListener(bwqh handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object cause) {
        return this.handler.a(cause);
    }
}
