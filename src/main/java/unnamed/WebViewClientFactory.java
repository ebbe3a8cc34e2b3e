package unnamed;

import java.util.Objects;

/**
 * Provider that builds a new WebViewClientImpl from nine bindings on every get() call.
 */
public final class WebViewClientFactory implements bugp {
    private final bugu bindingA;
    private final bugu bindingB;
    private final bugu bindingC;
    private final bugu bindingD;
    private final bugu bindingE;
    private final bugu bindingF;
    private final bugu bindingG;
    private final bugu bindingH;
    private final bugu bindingI;

    public WebViewClientFactory(final bugu bindingA, final bugu bindingB, final bugu bindingC, final bugu bindingD, final bugu bindingE, final bugu bindingF, final bugu bindingG, final bugu bindingH, final bugu bindingI) {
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
        final bugu wrappedC = bindingC;
        final bugu wrappedI = bindingI;
        final WebViewClientImpl impl = new WebViewClientImpl(wrappedA, wrappedB, wrappedC, wrappedD, wrappedE, wrappedF, wrappedG, wrappedH, wrappedI);
        return (WebViewClientImpl)impl;
    }
}
