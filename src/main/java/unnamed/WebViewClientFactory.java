/*
 * Builds a new WebViewClientImpl on every get() call from nine injected bindings. Seven of them
 * are null-checked and wrapped in ProviderWrapper2 afresh on each call, while bindingC and
 * bindingI are passed through as they are. The constructor only stores the bindings.
 */
package unnamed;

import java.util.Objects;

public final class WebViewClientFactory implements Provider2 {
    private final InjectProvider bindingA;
    private final InjectProvider bindingB;
    private final InjectProvider bindingC;
    private final InjectProvider bindingD;
    private final InjectProvider bindingE;
    private final InjectProvider bindingF;
    private final InjectProvider bindingG;
    private final InjectProvider bindingH;
    private final InjectProvider bindingI;

    public WebViewClientFactory(final InjectProvider bindingA, final InjectProvider bindingB, final InjectProvider bindingC, final InjectProvider bindingD, final InjectProvider bindingE, final InjectProvider bindingF, final InjectProvider bindingG, final InjectProvider bindingH, final InjectProvider bindingI) {
        this.bindingA = bindingA;
        this.bindingB = bindingB;
        this.bindingC = bindingC;
        this.bindingD = bindingD;
        this.bindingE = bindingE;
        this.bindingF = bindingF;
        this.bindingG = bindingG;
        this.bindingH = bindingH;
        this.bindingI = bindingI;
    }

    @Override
    public final Object get() {
        // requireNonNull makes a missing binding fail with NullPointerException at get() time, not
        // at construction. Only these seven bindings are wrapped in ProviderWrapper2.
        final ProviderWrapper2 wrappedA = new ProviderWrapper2(Objects.requireNonNull(bindingA));
        final ProviderWrapper2 wrappedB = new ProviderWrapper2(Objects.requireNonNull(bindingB));
        final ProviderWrapper2 wrappedD = new ProviderWrapper2(Objects.requireNonNull(bindingD));
        final ProviderWrapper2 wrappedE = new ProviderWrapper2(Objects.requireNonNull(bindingE));
        final ProviderWrapper2 wrappedF = new ProviderWrapper2(Objects.requireNonNull(bindingF));
        final ProviderWrapper2 wrappedG = new ProviderWrapper2(Objects.requireNonNull(bindingG));
        final ProviderWrapper2 wrappedH = new ProviderWrapper2(Objects.requireNonNull(bindingH));
        // bindingC and bindingI are neither null-checked nor wrapped, so a null value reaches the
        // WebViewClientImpl constructor unchanged.
        final InjectProvider wrappedC = bindingC;
        final InjectProvider wrappedI = bindingI;
        // The arguments keep the binding order A through I, so the constructor's parameters must
        // follow that same sequence.
        final WebViewClientImpl impl = new WebViewClientImpl(wrappedA, wrappedB, wrappedC, wrappedD, wrappedE, wrappedF, wrappedG, wrappedH, wrappedI);
        return (WebViewClientImpl)impl;
    }
}
