/*
 * Provider that builds a new WebViewTraceState on each get(), wrapping the values of the two
 * injected providers in Optionals: the first becomes the event client and the second the latency
 * logger factory. Optional.of throws NullPointerException if either provider returns null.
 */
package unnamed;

import j$.util.Optional;

public final class WebViewTraceStateProvider implements Provider2 {
    public WebViewTraceStateProvider(InjectProvider supplier, InjectProvider supplier2) {
        primaryProvider = supplier;
        secondaryProvider = supplier2;
    }

    public final InjectProvider primaryProvider;
    public final InjectProvider secondaryProvider;

    @Override 
    public final Object get() {
        return new WebViewTraceState(Optional.of(((ProviderHolder13) primaryProvider).provider.get()), Optional.of(((ProviderHolder13) secondaryProvider).provider.get()));
    }
}
