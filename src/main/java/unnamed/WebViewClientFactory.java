package unnamed;

import java.util.Objects;

/**
 * Provider that builds a new WebViewClientImpl from nine bindings on every get() call.
 */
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
        // at construction. Only these seven bindings are wrapped in bugv.
        final bugv wrappedA = new bugv(Objects.requireNonNull(bindingA));
        final bugv wrappedB = new bugv(Objects.requireNonNull(bindingB));
        final bugv wrappedD = new bugv(Objects.requireNonNull(bindingD));
        final bugv wrappedE = new bugv(Objects.requireNonNull(bindingE));
        final bugv wrappedF = new bugv(Objects.requireNonNull(bindingF));
        final bugv wrappedG = new bugv(Objects.requireNonNull(bindingG));
        final bugv wrappedH = new bugv(Objects.requireNonNull(bindingH));
        // bindingC and bindingI are passed on as they are, without the null check or the wrapper.
        final InjectProvider wrappedC = bindingC;
        final InjectProvider wrappedI = bindingI;
        final WebViewClientImpl impl = new WebViewClientImpl(wrappedA, wrappedB, wrappedC, wrappedD, wrappedE, wrappedF, wrappedG, wrappedH, wrappedI);
        return (WebViewClientImpl)impl;
    }
}
