package unnamed;

import java.util.Objects;

/**
 * Builds a new PlaybackModel on every get(), passing 38 provider refs in a fixed order.
 */
public final class PlaybackModelProvider implements Provider2 {

    private final ProviderRef provider1;
    private final ProviderRef provider2;
    private final ProviderRef provider3;
    private final ProviderRef provider4;
    private final ProviderRef provider5;
    private final ProviderRef provider6;
    private final ProviderRef provider7;
    private final ProviderRef provider8;
    private final ProviderRef provider9;
    private final ProviderRef provider10;
    private final ProviderRef provider11;
    private final ProviderRef provider12;
    private final ProviderRef provider13;
    private final ProviderRef provider14;
    private final ProviderRef provider15;
    private final ProviderRef provider16;
    private final ProviderRef provider17;
    private final ProviderRef provider18;
    private final ProviderRef provider19;
    private final ProviderRef provider20;
    private final ProviderRef provider21;
    private final ProviderRef provider22;
    private final ProviderRef provider23;
    private final ProviderRef provider24;
    private final ProviderRef provider25;
    private final ProviderRef provider26;
    private final ProviderRef provider27;
    private final ProviderRef provider28;
    private final ProviderRef provider29;
    private final ProviderRef provider30;
    private final ProviderRef provider31;
    private final ProviderRef provider32;
    private final ProviderRef provider33;
    private final ProviderRef provider34;
    private final ProviderRef provider35;
    private final ProviderRef provider36;
    private final ProviderRef provider37;
    private final ProviderRef provider38;

    /**
     * Each reference is stored as given and none is null-checked here, so a null one fails later
     * or not at all.
     */
    public PlaybackModelProvider(ProviderRef provider1, ProviderRef provider2, ProviderRef provider3, ProviderRef provider4, ProviderRef provider5, ProviderRef provider6, ProviderRef provider7, ProviderRef provider8, ProviderRef provider9, ProviderRef provider10, ProviderRef provider11, ProviderRef provider12, ProviderRef provider13, ProviderRef provider14, ProviderRef provider15, ProviderRef provider16, ProviderRef provider17, ProviderRef provider18, ProviderRef provider19, ProviderRef provider20, ProviderRef provider21, ProviderRef provider22, ProviderRef provider23, ProviderRef provider24, ProviderRef provider25, ProviderRef provider26, ProviderRef provider27, ProviderRef provider28, ProviderRef provider29, ProviderRef provider30, ProviderRef provider31, ProviderRef provider32, ProviderRef provider33, ProviderRef provider34, ProviderRef provider35, ProviderRef provider36, ProviderRef provider37, ProviderRef provider38) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        this.provider14 = provider14;
        this.provider15 = provider15;
        this.provider16 = provider16;
        this.provider17 = provider17;
        this.provider18 = provider18;
        this.provider19 = provider19;
        this.provider20 = provider20;
        this.provider21 = provider21;
        this.provider22 = provider22;
        this.provider23 = provider23;
        this.provider24 = provider24;
        this.provider25 = provider25;
        this.provider26 = provider26;
        this.provider27 = provider27;
        this.provider28 = provider28;
        this.provider29 = provider29;
        this.provider30 = provider30;
        this.provider31 = provider31;
        this.provider32 = provider32;
        this.provider33 = provider33;
        this.provider34 = provider34;
        this.provider35 = provider35;
        this.provider36 = provider36;
        this.provider37 = provider37;
        this.provider38 = provider38;
    }

    @Override
    public PlaybackModel get() {
        ProviderRef p17 = provider17;
        // Only refs 17, 29 and 34 are wrapped in ProviderWrapper2. They are also the only ones
        // null-checked, and the check runs at get() time, not at construction; a null one throws
        // NullPointerException.
        ProviderWrapper2 wrappedStreamSelector = new ProviderWrapper2(Objects.requireNonNull(p17));
        ProviderRef p29 = provider29;
        ProviderWrapper2 wrappedPresenter = new ProviderWrapper2(Objects.requireNonNull(p29));
        ProviderRef p34 = provider34;
        ProviderWrapper2 wrappedBundler = new ProviderWrapper2(Objects.requireNonNull(p34));
        // All other refs are passed through unwrapped.
        ProviderRef p1 = provider1;
        ProviderRef p2 = provider2;
        ProviderRef p3 = provider3;
        ProviderRef p4 = provider4;
        ProviderRef p5 = provider5;
        ProviderRef p6 = provider6;
        ProviderRef p18 = provider18;
        ProviderRef p7 = provider7;
        ProviderRef p19 = provider19;
        ProviderRef p8 = provider8;
        ProviderRef p20 = provider20;
        ProviderRef p9 = provider9;
        ProviderRef p21 = provider21;
        ProviderRef p10 = provider10;
        ProviderRef p22 = provider22;
        ProviderRef p11 = provider11;
        ProviderRef p23 = provider23;
        ProviderRef p12 = provider12;
        ProviderRef p24 = provider24;
        ProviderRef p13 = provider13;
        ProviderRef p25 = provider25;
        ProviderRef p30 = provider30;
        ProviderRef p35 = provider35;
        ProviderRef p14 = provider14;
        ProviderRef p26 = provider26;
        ProviderRef p31 = provider31;
        ProviderRef p36 = provider36;
        ProviderRef p15 = provider15;
        ProviderRef p27 = provider27;
        ProviderRef p32 = provider32;
        ProviderRef p37 = provider37;
        ProviderRef p16 = provider16;
        ProviderRef p28 = provider28;
        ProviderRef p33 = provider33;
        ProviderRef p38 = provider38;
        // Arguments are matched by position alone. Slot 17 takes the wrapped stream selector, slot
        // 29 the presenter and slot 34 the bundler. Every parameter has the same ProviderRef type,
        // so a reordering here still compiles but sends dependencies to the wrong slots.
        return new PlaybackModel(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, wrappedStreamSelector, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, wrappedPresenter, p30, p31, p32, p33, wrappedBundler, p35, p36, p37, p38);
    }
}
