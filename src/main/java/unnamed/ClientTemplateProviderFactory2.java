/*
 * Resolves a fixed set of injected bindings into Guava Optionals and passes them to a new
 * ClientTemplateProviderFactory, which is handed to the shared ProviderSlots.templateLock slot;
 * the slot's result is returned as the ClientTemplateProvider. The constructor only stores
 * providers, and every get() call reads all of them again, in field order, before the slot is
 * reached. A failure in any binding ends the call before the slot is consulted.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;

import java.util.Objects;

/**
 * Builds the client template provider from thirteen bindings. WrappedProvider values must be
 * non-null, while OptionalHolder2 values pass through unchecked.
 */
public final class ClientTemplateProviderFactory2 implements Provider2 {
    /**
     * Every field is cast in get() to WrappedProvider except bufferProvider and rootProvider,
     * which are cast to OptionalHolder2; binding the other kind fails with ClassCastException on
     * the first get().
     */
    private final InjectProvider keyProvider;
    private final InjectProvider valueProvider;
    private final InjectProvider thresholdProvider;
    private final InjectProvider bufferProvider;
    private final InjectProvider timeoutProvider;
    private final InjectProvider retryProvider;
    private final InjectProvider rootProvider;
    private final InjectProvider scopeProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider storeProvider;
    private final InjectProvider themeProvider;
    private final InjectProvider debuggerProvider;

    public ClientTemplateProviderFactory2(InjectProvider keyProvider, InjectProvider valueProvider, InjectProvider thresholdProvider, InjectProvider bufferProvider, InjectProvider timeoutProvider, InjectProvider retryProvider, InjectProvider rootProvider, InjectProvider scopeProvider, InjectProvider cacheProvider, InjectProvider loggerProvider, InjectProvider storeProvider, InjectProvider themeProvider, InjectProvider debuggerProvider) {
        this.keyProvider = keyProvider;
        this.valueProvider = valueProvider;
        this.thresholdProvider = thresholdProvider;
        this.bufferProvider = bufferProvider;
        this.timeoutProvider = timeoutProvider;
        this.retryProvider = retryProvider;
        this.rootProvider = rootProvider;
        this.scopeProvider = scopeProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
        this.storeProvider = storeProvider;
        this.themeProvider = themeProvider;
        this.debuggerProvider = debuggerProvider;
    }

    @Override
    public final ClientTemplateProvider get() {
        // Bindings resolve in field order, and a null throws NullPointerException at its
        // requireNonNull, so later providers are never invoked on that call; for example, a null
        // from valueProvider stops before thresholdProvider is touched.
        Object k = ((WrappedProvider) this.keyProvider).provider.get();
        Objects.requireNonNull(k);
        // Optional.of only ever receives a value already checked non-null, so each box built this
        // way is present.
        Optional keyBox = Optional.of(k);

        Object v = ((WrappedProvider) this.valueProvider).provider.get();
        Objects.requireNonNull(v);
        Optional valBox = Optional.of(v);

        Object t = ((WrappedProvider) this.thresholdProvider).provider.get();
        Objects.requireNonNull(t);
        Optional thresholdBox = Optional.of(t);

        // The buffer and root bindings are passed as their held Optional, neither resolved nor
        // null-checked.
        Optional bufferBase = (Optional) ((OptionalHolder2) this.bufferProvider).value;

        Object tim = ((WrappedProvider) this.timeoutProvider).provider.get();
        Objects.requireNonNull(tim);
        Optional timBox = Optional.of(tim);

        Object r = ((WrappedProvider) this.retryProvider).provider.get();
        Objects.requireNonNull(r);
        Optional retryBox = Optional.of(r);

        Optional parent = (Optional) ((OptionalHolder2) this.rootProvider).value;

        Object sc = ((WrappedProvider) this.scopeProvider).provider.get();
        Objects.requireNonNull(sc);
        Optional scopeBox = Optional.of(sc);

        Object c = ((WrappedProvider) this.cacheProvider).provider.get();
        Objects.requireNonNull(c);
        Optional cacheBox = Optional.of(c);

        Object l = ((WrappedProvider) this.loggerProvider).provider.get();
        Objects.requireNonNull(l);
        Optional loggerBox = Optional.of(l);

        Object s = ((WrappedProvider) this.storeProvider).provider.get();
        Objects.requireNonNull(s);
        Optional storeBox = Optional.of(s);

        Object th = ((WrappedProvider) this.themeProvider).provider.get();
        Objects.requireNonNull(th);
        Optional themeBox = Optional.of(th);

        Object d = ((WrappedProvider) this.debuggerProvider).provider.get();
        Objects.requireNonNull(d);

        // Argument order differs from field order: store and then debugger come first, followed by
        // key through theme in field order with store and debugger skipped; keep this in step with
        // the ClientTemplateProviderFactory constructor when adding or moving a binding.
        Object lock = ProviderSlots.templateLock.get(
            new ClientTemplateProviderFactory(
                storeBox,
                Optional.of(d),
                keyBox,
                valBox,
                thresholdBox,
                bufferBase,
                timBox,
                retryBox,
                parent,
                scopeBox,
                cacheBox,
                loggerBox,
                themeBox
            )
        );
        // A slot result of another type throws ClassCastException, and a null result throws
        // NullPointerException, so callers never receive null.
        ClientTemplateProvider provider = (ClientTemplateProvider) lock;
        Objects.requireNonNull(provider);
        return provider;
    }

}
