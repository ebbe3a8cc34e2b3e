/*
 * Provides the ProviderCancellerHolder for injection. get reads a flag from the value holder
 * provider and lets the registry choose between a fresh holder and its shared lazy one.
 */
package unnamed;

import java.util.Objects;

public final class SubscriptionHolderProvider implements Provider2 {
    public final SubscriptionHolderRegistry registry;
    public final InjectProvider provider;
    public final InjectProvider valueHolderProvider;

    public SubscriptionHolderProvider(SubscriptionHolderRegistry registry, InjectProvider provider, InjectProvider valueHolderProvider) {
        this.registry = registry;
        this.provider = provider;
        this.valueHolderProvider = valueHolderProvider;
    }

    @Override
    public final Object get() {
        // The value must be non-null, or requireNonNull throws, and getOrCreate needs it to be a
        // Boolean.
        Object value = ((WrappedProvider) this.valueHolderProvider).provider.get();
        OptionalHolder2 flag = new OptionalHolder2(Objects.requireNonNull(value));
        ProviderCancellerHolder holder = this.registry.getOrCreate(this.provider, flag);
        holder.getClass();
        return holder;
    }
}
