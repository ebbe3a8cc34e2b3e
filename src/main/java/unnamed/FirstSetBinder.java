/*
 * Function for stream pipelines that turns each ActionSource into its list of subscriptions by
 * calling createActions with the registry's shared PlayerStateStreams. SubscriptionRegistry
 * applies it to its sorted first list. andThen and compose use the j$ default helpers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class FirstSetBinder implements Function {
    public final SubscriptionRegistry registry;

    public FirstSetBinder(SubscriptionRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object apply(Object obj) {
        SubscriptionRegistry registry = this.registry;
        return ((ActionSource)obj).createActions(registry.context);
    }

    @Override
    public Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
