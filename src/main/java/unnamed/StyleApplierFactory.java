/*
 * Builds a fresh StyleApplier on every get(). The wrapped provider's value must be non-null and,
 * for StyleApplier's constructor, a Boolean.
 */
package unnamed;

import java.util.Objects;

public final class StyleApplierFactory implements Provider2 {
    private final InjectProvider source;

    public StyleApplierFactory(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        WrappedProvider holder = (WrappedProvider) source;
        Object result = holder.provider.get();
        return new StyleApplier(new InstanceProvider(Objects.requireNonNull(result)));
    }
}
