/*
 * Turns sixteen injected bindings into a new TemplateResolverBuilder on each call: ten settings
 * are resolved now, four are kept as providers, and templateProvider and debuggerClientProvider
 * pass through untouched for the builder to resolve. Wasm, performance, capabilities and theme
 * objects are therefore produced only inside TemplateResolverBuilder.get(), and the debugger
 * client only when the debug flag is true.
 */
package unnamed;

import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;

import java.util.Objects;

/**
 * Builds the UnifiedTemplateResolver through resolverLock. WrappedProvider settings are fetched and
 * null-checked. AppComponents2 bindings are boxed as they are, with no check.
 */
public final class UnifiedTemplateResolverFactory implements Provider2 {
    /**
     * Passed through unresolved; the builder casts it to ClientTemplateProviderFactory2, so it
     * must be that type.
     */
    private final InjectProvider templateProvider;
    private final InjectProvider debugEnabledProvider;
    /**
     * Passed through unresolved; the builder casts it to DelegatingProvider and reads its delegate
     * only when the debug flag is true.
     */
    private final InjectProvider debuggerClientProvider;
    private final InjectProvider widthProvider;
    private final InjectProvider heightProvider;
    private final InjectProvider prefetchProvider;
    private final InjectProvider offlineProvider;
    /**
     * wasmProvider, performanceProvider, capabilitiesProvider and themeProvider must be
     * AppComponents2, and their provider fields must be Provider instances because the builder
     * casts them and calls get().
     */
    private final InjectProvider wasmProvider;
    private final InjectProvider performanceProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider capabilitiesProvider;
    private final InjectProvider themeProvider;
    private final InjectProvider compressionProvider;
    private final InjectProvider strictModeProvider;
    private final InjectProvider debugLoggingProvider;
    private final InjectProvider precompileProvider;

    public UnifiedTemplateResolverFactory(InjectProvider templateProvider,
                                          InjectProvider debugEnabledProvider,
                                          InjectProvider debuggerClientProvider,
                                          InjectProvider widthProvider,
                                          InjectProvider heightProvider,
                                          InjectProvider prefetchProvider,
                                          InjectProvider offlineProvider,
                                          InjectProvider wasmProvider,
                                          InjectProvider performanceProvider,
                                          InjectProvider cacheProvider,
                                          InjectProvider capabilitiesProvider,
                                          InjectProvider themeProvider,
                                          InjectProvider compressionProvider,
                                          InjectProvider strictModeProvider,
                                          InjectProvider debugLoggingProvider,
                                          InjectProvider precompileProvider) {
        this.templateProvider = templateProvider;
        this.debugEnabledProvider = debugEnabledProvider;
        this.debuggerClientProvider = debuggerClientProvider;
        this.widthProvider = widthProvider;
        this.heightProvider = heightProvider;
        this.prefetchProvider = prefetchProvider;
        this.offlineProvider = offlineProvider;
        this.wasmProvider = wasmProvider;
        this.performanceProvider = performanceProvider;
        this.cacheProvider = cacheProvider;
        this.capabilitiesProvider = capabilitiesProvider;
        this.themeProvider = themeProvider;
        this.compressionProvider = compressionProvider;
        this.strictModeProvider = strictModeProvider;
        this.debugLoggingProvider = debugLoggingProvider;
        this.precompileProvider = precompileProvider;
    }

    @Override
    public final UnifiedTemplateResolver get() {
        // Settings resolve in field order on every call, and a null throws NullPointerException
        // before the builder or slot is reached; for example, a null width stops at its check, and
        // height onward are never resolved.
        Object d = ((WrappedProvider) debugEnabledProvider).provider.get();
        Objects.requireNonNull(d);
        // The builder later casts each boxed value: width and height must be Integer, and the
        // other resolved settings Boolean.
        ValueBox debugBox = new ValueBox(d);

        Object wVal = ((WrappedProvider) widthProvider).provider.get();
        Objects.requireNonNull(wVal);
        ValueBox widthBox = new ValueBox(wVal);

        Object hVal = ((WrappedProvider) heightProvider).provider.get();
        Objects.requireNonNull(hVal);
        ValueBox heightBox = new ValueBox(hVal);

        Object pf = ((WrappedProvider) prefetchProvider).provider.get();
        Objects.requireNonNull(pf);
        ValueBox prefetchBox = new ValueBox(pf);

        Object ol = ((WrappedProvider) offlineProvider).provider.get();
        Objects.requireNonNull(ol);
        ValueBox olBox = new ValueBox(ol);

        // The provider itself is stored, with no get() call and no null check; the builder calls
        // it later, the Wasm one only when prefetch or offline is true.
        Object w = ((AppComponents2) wasmProvider).provider;
        ValueBox wasmBox = new ValueBox(w);

        Object perf = ((AppComponents2) performanceProvider).provider;
        ValueBox perfBox = new ValueBox(perf);

        Object ch = ((WrappedProvider) cacheProvider).provider.get();
        Objects.requireNonNull(ch);
        ValueBox cacheBox = new ValueBox(ch);

        Object caps = ((AppComponents2) capabilitiesProvider).provider;
        ValueBox capsBox = new ValueBox(caps);

        Object th = ((AppComponents2) themeProvider).provider;
        ValueBox themeBox = new ValueBox(th);

        Object cp = ((WrappedProvider) compressionProvider).provider.get();
        Objects.requireNonNull(cp);
        ValueBox compBox = new ValueBox(cp);

        Object sm = ((WrappedProvider) strictModeProvider).provider.get();
        Objects.requireNonNull(sm);
        ValueBox strictBox = new ValueBox(sm);

        Object dl = ((WrappedProvider) debugLoggingProvider).provider.get();
        Objects.requireNonNull(dl);
        ValueBox debugLogBox = new ValueBox(dl);

        Object pc = ((WrappedProvider) precompileProvider).provider.get();
        Objects.requireNonNull(pc);
        ValueBox precompileBox = new ValueBox(pc);

        // All settings above are resolved before the slot is consulted; the slot's result must be
        // a non-null UnifiedTemplateResolver or the cast or null check below throws.
        Object enc = ProviderSlots.resolverLock.get(
            new TemplateResolverBuilder(
                templateProvider,
                debugBox,
                debuggerClientProvider,
                widthBox,
                heightBox,
                prefetchBox,
                olBox,
                wasmBox,
                perfBox,
                cacheBox,
                capsBox,
                themeBox,
                compBox,
                strictBox,
                debugLogBox,
                precompileBox
            )
        );
        UnifiedTemplateResolver resolver = (UnifiedTemplateResolver) enc;
        Objects.requireNonNull(resolver);
        return resolver;
    }

}
