/*
 * Chooses by the enabled binding between the shared DisabledCapabilities instance and a
 * DebugLogger from DebuggerCallbackFactory, so callers receive an Object of either type. The
 * callback factory is only invoked when enabled is true.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Objects;

public final class OptionalDebuggerCallbackFactory implements Provider2 {
    public final InjectProvider enabledProvider;
    public final InjectProvider callbackProvider;

    public OptionalDebuggerCallbackFactory(InjectProvider enabledProvider,
                                           InjectProvider callbackProvider) {
        this.enabledProvider = enabledProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Object get() {
        Object e = ((WrappedProvider) enabledProvider).provider.get();
        Objects.requireNonNull(e);
        Optional box = Optional.of(e);
        boolean enabled = (Boolean) box.get();
        // callbackProvider must be a DebuggerCallbackFactory; it rereads its own enabled binding
        // and throws if that one reads false.
        return !enabled ? ProviderSlots.noCapabilities : ((DebuggerCallbackFactory) callbackProvider).get();
    }

}
