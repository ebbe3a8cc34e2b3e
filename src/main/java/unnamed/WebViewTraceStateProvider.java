package unnamed;

import j$.util.Optional;

public final class WebViewTraceStateProvider implements bugp {
    public WebViewTraceStateProvider(bugu supplier, bugu supplier2) {
        primaryProvider = supplier;
        secondaryProvider = supplier2;
    }

    public final bugu primaryProvider;
    public final bugu secondaryProvider;

    @Override 
    public final Object get() {
        // Each get() builds a fresh state with clientInfo unset. Optional.of throws if either
        // provider returns null.
        return new WebViewTraceState(Optional.of(((FeatureFlagBinding) primaryProvider).provider.get()), Optional.of(((FeatureFlagBinding) secondaryProvider).provider.get()));
    }
}
