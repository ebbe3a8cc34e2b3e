/*
 * Creates a DebugLogger through the shared ProviderSlots.callbackLock slot and refuses with
 * IllegalStateException when the enabled binding resolves to false. The Context is read from the
 * bufy binding's fields, the executor is resolved and boxed, and callbackProvider is handed to
 * DebugLogger as a provider rather than as its value.
 */
package unnamed;

import com.google.common.base.Optional;

import android.content.Context;

import java.util.Objects;

public final class DebuggerCallbackFactory implements Provider2 {
    private final InjectProvider enabledProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider callbackProvider;
    private final InjectProvider executorProvider;

    public DebuggerCallbackFactory(InjectProvider enabledProvider, InjectProvider contextProvider, InjectProvider callbackProvider, InjectProvider executorProvider) {
        this.enabledProvider = enabledProvider;
        this.contextProvider = contextProvider;
        this.callbackProvider = callbackProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final DebugLogger get() {
        Object enabledBox = ((WrappedProvider) this.enabledProvider).provider.get();
        Objects.requireNonNull(enabledBox);
        Optional enabledBox2 = Optional.of(enabledBox);

        // contextProvider must be a bufy, or the cast throws ClassCastException; the Context read
        // here is not null-checked.
        bufy ch = (bufy) this.contextProvider;
        Context context = ch.a.a;

        // The executor is resolved before the enabled check below, so its provider runs even on
        // calls that then throw.
        Object e = ((WrappedProvider) this.executorProvider).provider.get();
        Objects.requireNonNull(e);
        Optional execBox = Optional.of(e);

        Boolean b = (Boolean) enabledBox2.get();
        boolean enabled = b.booleanValue();
        // OptionalDebuggerCallbackFactory checks its own enabled binding and calls this factory
        // only when that binding reads true.
        if (!enabled) {
            throw new IllegalStateException("Creating DebuggerCallback when debugger is disabled");
        }

        // The lambda captures context, callbackProvider and execBox and is handed to the slot
        // rather than called here; the slot's result must be a non-null DebugLogger.
        Object enc = ProviderSlots.callbackLock.get(() -> new DebugLogger(context, callbackProvider, execBox));
        DebugLogger logger = (DebugLogger) enc;
        Objects.requireNonNull(logger);
        return logger;
    }

}
