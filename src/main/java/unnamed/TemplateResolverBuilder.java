/*
 * Assembles a UnifiedTemplateResolver from settings that UnifiedTemplateResolverFactory has
 * already boxed in ValueBox instances, plus two provider fields resolved here. get() builds a
 * fresh ClientTemplateProvider on each call. It resolves the debugger client only when the
 * debugger flag is true and the Wasm provider only when prefetch or offline is on. It always
 * resolves the performance logger, capabilities store and theme store.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.CapabilitiesStore;
import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.PerformanceLogger;
import com.google.android.libraries.elements.interfaces.ThemeStore;
import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;
import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;

import javax.inject.Provider;

public final class TemplateResolverBuilder implements ValueSupplier2 {
    /**
     * Must be a ClientTemplateProviderFactory2, because get() casts it and calls its get()
     * directly.
     */
    public final Provider clientTemplateProvider;
    /**
     * Every ValueBase field must be a ValueBox; get() reads its value field and casts it to
     * Boolean, Integer or Provider as the constructor argument requires.
     */
    public final ValueBase debuggerEnabled;
    /**
     * Must be a DelegatingProvider; its delegate must be set whenever the debugger flag is true.
     */
    public final Provider debuggerClientProvider;
    public final ValueBase widthLimit;
    public final ValueBase heightLimit;
    public final ValueBase prefetchEnabled;
    public final ValueBase offlineEnabled;
    public final ValueBase wasmTemplateProvider;
    public final ValueBase performanceLoggerProvider;
    public final ValueBase cacheEnabled;
    public final ValueBase capabilitiesStoreProvider;
    public final ValueBase themeStoreProvider;
    public final ValueBase compressionEnabled;
    public final ValueBase strictModeEnabled;
    public final ValueBase debugLoggingEnabled;
    public final ValueBase precompileEnabled;

    public TemplateResolverBuilder(
        Provider clientTemplateProvider,
        ValueBase debuggerEnabled,
        Provider debuggerClientProvider,
        ValueBase widthLimit,
        ValueBase heightLimit,
        ValueBase prefetchEnabled,
        ValueBase offlineEnabled,
        ValueBase wasmTemplateProvider,
        ValueBase performanceLoggerProvider,
        ValueBase cacheEnabled,
        ValueBase capabilitiesStoreProvider,
        ValueBase themeStoreProvider,
        ValueBase compressionEnabled,
        ValueBase strictModeEnabled,
        ValueBase debugLoggingEnabled,
        ValueBase precompileEnabled
    ) {
        this.clientTemplateProvider = clientTemplateProvider;
        this.debuggerEnabled = debuggerEnabled;
        this.debuggerClientProvider = debuggerClientProvider;
        this.widthLimit = widthLimit;
        this.heightLimit = heightLimit;
        this.prefetchEnabled = prefetchEnabled;
        this.offlineEnabled = offlineEnabled;
        this.wasmTemplateProvider = wasmTemplateProvider;
        this.performanceLoggerProvider = performanceLoggerProvider;
        this.cacheEnabled = cacheEnabled;
        this.capabilitiesStoreProvider = capabilitiesStoreProvider;
        this.themeStoreProvider = themeStoreProvider;
        this.compressionEnabled = compressionEnabled;
        this.strictModeEnabled = strictModeEnabled;
        this.debugLoggingEnabled = debugLoggingEnabled;
        this.precompileEnabled = precompileEnabled;
    }

    @Override
    public final Object get() {
        // Reads the static field so the resolver class is loaded before use.
        Object unused = UnifiedTemplateResolver.a;

        ClientTemplateProviderFactory2 ctpFactory = (ClientTemplateProviderFactory2) clientTemplateProvider;
        // Calls the template factory on every get(), so its bindings are re-resolved and
        // templateLock is consulted each time.
        ClientTemplateProvider ctp = ctpFactory.get();
        boolean debuggerOn = (Boolean) ((ValueBox) debuggerEnabled).value;
        DebuggerClient debuggerClient;
        // When the flag is false the delegate is never touched and the resolver gets a null
        // DebuggerClient; when it is true, an unset delegate throws IllegalStateException.
        if (debuggerOn) {
            DelegatingProvider delegateHolder = (DelegatingProvider) debuggerClientProvider;
            InjectProvider delegate = delegateHolder.delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            debuggerClient = (DebuggerClient) delegate.get();
        } else {
            debuggerClient = null;
        }

        // UnifiedTemplateResolverFactory null-checks these values before boxing them, but a
        // non-Integer value still throws ClassCastException here.
        int width = (Integer) ((ValueBox) widthLimit).value;
        int height = (Integer) ((ValueBox) heightLimit).value;
        Boolean prefetchEnabledBool = (Boolean) ((ValueBox) prefetchEnabled).value;
        // The || short-circuits, so offlineEnabled is only read when prefetch is false. For
        // example, prefetch false and offline true resolves the Wasm provider, while both false
        // passes null and never calls that Provider.
        WasmTemplateProvider wasmProvider = prefetchEnabledBool.booleanValue()
                || ((Boolean) ((ValueBox) offlineEnabled).value).booleanValue()
                ? (WasmTemplateProvider) ((Provider) ((ValueBox) wasmTemplateProvider).value).get() : null;
        // The resolver receives prefetch as its own argument; offline only affects whether a Wasm
        // provider is resolved.
        boolean prefetchEnabledFlag = prefetchEnabledBool;
        // The Provider's result must be a PerformanceSpanReporter, and only its performanceLogger
        // field reaches the resolver.
        PerformanceLogger performanceLogger =
                ((PerformanceSpanReporter) ((Provider) ((ValueBox) performanceLoggerProvider).value).get()).performanceLogger;
        // Arguments are evaluated left to right, so the capabilities and theme Providers run after
        // the performance logger. Any exception they throw occurs before the resolver is
        // constructed.
        return new UnifiedTemplateResolver(
            ctp,
            debuggerClient,
            width,
            height,
            wasmProvider,
            prefetchEnabledFlag,
            performanceLogger,
            ((Boolean) ((ValueBox) cacheEnabled).value).booleanValue(),
            (CapabilitiesStore) ((Provider) ((ValueBox) capabilitiesStoreProvider).value).get(),
            (ThemeStore) ((Provider) ((ValueBox) themeStoreProvider).value).get(),
            ((Boolean) ((ValueBox) compressionEnabled).value).booleanValue(),
            ((Boolean) ((ValueBox) strictModeEnabled).value).booleanValue(),
            ((Boolean) ((ValueBox) debugLoggingEnabled).value).booleanValue(),
            ((Boolean) ((ValueBox) precompileEnabled).value).booleanValue()
        );
    }
}
