/*
 * Produces a DebuggerClient through ProviderSlots.debuggerLock from four inputs: an address
 * string, a Context, a boxed executor and clientFactoryProvider, which is passed unresolved. The
 * address is computed inline from the host the same way DebuggerAddressFactory.get() does it,
 * without calling that method. The call throws IllegalStateException when the enabled binding is
 * false.
 */
package unnamed;

import com.google.common.base.Optional;

import android.content.Context;

import com.google.android.libraries.elements.interfaces.DebuggerClient;

import java.util.Objects;

public final class DebuggerClientFactory implements Provider2 {
    private final InjectProvider enabledProvider;
    private final InjectProvider hostProvider;
    private final InjectProvider clientFactoryProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider executorProvider;

    public DebuggerClientFactory(InjectProvider enabledProvider,
                                 InjectProvider hostProvider,
                                 InjectProvider clientFactoryProvider,
                                 InjectProvider contextProvider,
                                 InjectProvider executorProvider) {
        this.enabledProvider = enabledProvider;
        this.hostProvider = hostProvider;
        this.clientFactoryProvider = clientFactoryProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Object value = ((WrappedProvider) enabledProvider).provider.get();
        Objects.requireNonNull(value);
        Optional box = Optional.of(value);

        // debugger address: host + ":5001"
        Object h = ((WrappedProvider) ((DebuggerAddressFactory) hostProvider).hostProvider).provider.get();
        Objects.requireNonNull(h);
        Optional hostBox = Optional.of(h);
        String url = ((String) hostBox.get()).concat(":5001");

        // The Context lookup is the same as in DebuggerCallbackFactory, so contextProvider must be
        // a bufy.
        Context ctx = ((bufy) contextProvider).a.a;

        Object exec = ((WrappedProvider) executorProvider).provider.get();
        Objects.requireNonNull(exec);
        Optional execBox = Optional.of(exec);

        // The value was checked non-null above, but a non-Boolean binding throws
        // ClassCastException; host, context and executor are all resolved before this check, so
        // their providers run even when the call then throws.
        Boolean enabled = (Boolean) box.get();
        if (!enabled) {
            throw new IllegalStateException("Creating DebuggerClient when debugger is disabled");
        }

        // The slot's result is cast to DebuggerClient and null-checked.
        DebuggerClient result = (DebuggerClient) ProviderSlots.debuggerLock.get(
                new DebuggerClientProvider(url, ctx, execBox, clientFactoryProvider)
        );
        Objects.requireNonNull(result);
        return result;
    }

}
