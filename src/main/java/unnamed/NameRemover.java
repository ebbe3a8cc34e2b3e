/*
 * Consumer that passes a String key to the handler's logger query and discards the returned value,
 * so only the effect of the query call itself remains.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class NameRemover implements Consumer {
    public final BellFollowHandler store;

    public NameRemover(BellFollowHandler bellFollowHandler) {
        this.store = bellFollowHandler;
    }

    @Override
    public final void accept(Object obj) {
        this.store.logger.query((String) obj);
        Scheduler3 assemblyHook = ErrorReporter6.defaultScheduler;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
