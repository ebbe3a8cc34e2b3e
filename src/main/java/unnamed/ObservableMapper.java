/*
 * Function that turns each ActionSource into its actions by calling createActions with the context
 * of the held SubscriptionRegistry. andThen and compose fall back to the default composition
 * helpers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ObservableMapper implements Function {
    public final SubscriptionRegistry source;

    public ObservableMapper(SubscriptionRegistry subscriptionRegistry) {
        this.source = subscriptionRegistry;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // context is read on every apply, so later calls see any new context the registry holds.
        // Input that is not an ActionSource throws ClassCastException.
        return ((ActionSource) obj).createActions(this.source.context);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
