/*
 * Supplies a TrackerFactory3 built from a wrapped provider's DisplayOptions. The source must be a
 * WrappedProvider yielding a non-null DisplayOptions; otherwise the cast or requireNonNull throws.
 */
package unnamed;

import java.util.Objects;

public final class TrackerFactoryProvider implements Provider2 {
    private final InjectProvider provider;

    public TrackerFactoryProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        Object source = ((WrappedProvider) this.provider).provider.get();
        DisplayOptions displayOptions = (DisplayOptions) new OptionalHolder2(Objects.requireNonNull(source)).value;
        return new TrackerFactory3(displayOptions);
    }
}
