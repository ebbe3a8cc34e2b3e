/*
 * Chooses the intersection tracker. get first obtains the canceller holder the way
 * SubscriptionHolderProvider does, reading that provider's fields directly, then reads three
 * Boolean flags. The first flag picks between a new ViewIntersectionTracker on each call and the
 * tracker kept in the registry's visibilityLazy. The other two flags configure the tracker either
 * way.
 */
package unnamed;

import java.util.Objects;

public final class SubscriptionWrapperProvider implements Provider2 {
    private final SubscriptionHolderRegistry registry;
    private final InjectProvider holderProvider;
    private final InjectProvider firstFlagProvider;
    private final InjectProvider secondFlagProvider;
    private final InjectProvider thirdFlagProvider;

    public SubscriptionWrapperProvider(SubscriptionHolderRegistry registry, InjectProvider holderProvider, InjectProvider firstFlagProvider, InjectProvider secondFlagProvider, InjectProvider thirdFlagProvider) {
        this.registry = registry;
        this.holderProvider = holderProvider;
        this.firstFlagProvider = firstFlagProvider;
        this.secondFlagProvider = secondFlagProvider;
        this.thirdFlagProvider = thirdFlagProvider;
    }

    @Override
    public final IntersectionTrackerInterface get() {
        // holderProvider must be a SubscriptionHolderProvider; its own registry, not
        // this.registry, supplies the holder.
        SubscriptionHolderProvider holderProvider = (SubscriptionHolderProvider) this.holderProvider;
        SubscriptionHolderRegistry registry = holderProvider.registry;
        InjectProvider selectorProvider = holderProvider.provider;
        Object value = ((WrappedProvider) holderProvider.valueHolderProvider).provider.get();
        OptionalHolder2 flag = new OptionalHolder2(Objects.requireNonNull(value));
        ProviderCancellerHolder holder = registry.getOrCreate(selectorProvider, flag);
        holder.getClass();
        // All three flags are read before branching, and each provider must yield a non-null value
        // or requireNonNull throws.
        Object value2 = ((WrappedProvider) this.firstFlagProvider).provider.get();
        OptionalHolder2 f = new OptionalHolder2(Objects.requireNonNull(value2));
        Object value3 = ((WrappedProvider) this.secondFlagProvider).provider.get();
        OptionalHolder2 f2 = new OptionalHolder2(Objects.requireNonNull(value3));
        Object value4 = ((WrappedProvider) this.thirdFlagProvider).provider.get();
        OptionalHolder2 f3 = new OptionalHolder2(Objects.requireNonNull(value4));
        // Example: flags true, false, true give new ViewIntersectionTracker(holder, false, true)
        // on every call.
        if (((Boolean) f.value).booleanValue()) {
            boolean booleanValue = ((Boolean) f2.value).booleanValue();
            boolean b = ((Boolean) f3.value).booleanValue();
            return new ViewIntersectionTracker(holder, booleanValue, b);
        }
        SubscriptionHolderRegistry registry2 = this.registry;
        ProviderCancellerHolder holderResult = holder;
        VisibilityFlagsProvider provider = new VisibilityFlagsProvider(holderResult, f2, f3);
        // With the first flag false, the flags travel inside VisibilityFlagsProvider, the supplier
        // that this registry's visibilityLazy receives; getClass rejects a null result.
        IntersectionTrackerInterface tracker = (IntersectionTrackerInterface) registry2.visibilityLazy.get(provider);
        tracker.getClass();
        return tracker;
    }
}
