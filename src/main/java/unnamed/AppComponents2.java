package unnamed;

import com.google.common.base.Optional;

/**
 * Binding of an optional that is present: provides the wrapped provider itself (not its value) in
 * a present Optional, so the value is resolved only by whoever reads it.
 */
public final class AppComponents2 implements Provider2 {
    public final InjectProvider provider;

    public AppComponents2(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return Optional.of(provider);
    }
}
