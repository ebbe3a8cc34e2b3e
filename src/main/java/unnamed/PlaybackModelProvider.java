/*
 * Builds a new PlaybackModel from 38 injected providers each time get() is called. The constructor
 * only stores the providers. get() wraps providers 17, 29 and 34 in ProviderWrapper2 and hands the
 * other 35 over unchanged. Each provider keeps its own argument position, so slot n of the
 * PlaybackModel constructor receives provider n or its wrapper. Only the three wrapped providers
 * are null-checked, and only when get() runs, so a missing one fails at the first get() call
 * rather than at construction. No result is cached: every call creates a new model and three new
 * wrappers.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackModelProvider implements Provider2 {

    /**
     * provider1 to provider38 map one-to-one, by number, onto the PlaybackModel constructor's
     * parameters. Renumbering or reordering them shifts every later argument.
     */
    private final InjectProvider provider1;
    private final InjectProvider provider2;
    private final InjectProvider provider3;
    private final InjectProvider provider4;
    private final InjectProvider provider5;
    private final InjectProvider provider6;
    private final InjectProvider provider7;
    private final InjectProvider provider8;
    private final InjectProvider provider9;
    private final InjectProvider provider10;
    private final InjectProvider provider11;
    private final InjectProvider provider12;
    private final InjectProvider provider13;
    private final InjectProvider provider14;
    private final InjectProvider provider15;
    private final InjectProvider provider16;
    private final InjectProvider provider17;
    private final InjectProvider provider18;
    private final InjectProvider provider19;
    private final InjectProvider provider20;
    private final InjectProvider provider21;
    private final InjectProvider provider22;
    private final InjectProvider provider23;
    private final InjectProvider provider24;
    private final InjectProvider provider25;
    private final InjectProvider provider26;
    private final InjectProvider provider27;
    private final InjectProvider provider28;
    private final InjectProvider provider29;
    private final InjectProvider provider30;
    private final InjectProvider provider31;
    private final InjectProvider provider32;
    private final InjectProvider provider33;
    private final InjectProvider provider34;
    private final InjectProvider provider35;
    private final InjectProvider provider36;
    private final InjectProvider provider37;
    private final InjectProvider provider38;

    /**
     * Stores all 38 references without checking them. A null in slots 17, 29 or 34 only shows up
     * in get(), and a null anywhere else is passed on as it is.
     */
    public PlaybackModelProvider(InjectProvider provider1, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5, InjectProvider provider6, InjectProvider provider7, InjectProvider provider8, InjectProvider provider9, InjectProvider provider10, InjectProvider provider11, InjectProvider provider12, InjectProvider provider13, InjectProvider provider14, InjectProvider provider15, InjectProvider provider16, InjectProvider provider17, InjectProvider provider18, InjectProvider provider19, InjectProvider provider20, InjectProvider provider21, InjectProvider provider22, InjectProvider provider23, InjectProvider provider24, InjectProvider provider25, InjectProvider provider26, InjectProvider provider27, InjectProvider provider28, InjectProvider provider29, InjectProvider provider30, InjectProvider provider31, InjectProvider provider32, InjectProvider provider33, InjectProvider provider34, InjectProvider provider35, InjectProvider provider36, InjectProvider provider37, InjectProvider provider38) {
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

    /**
     * Each call returns a new PlaybackModel. Two calls never share a model or a wrapper, even
     * though they use the same underlying providers.
     */
    @Override
    public PlaybackModel get() {
        InjectProvider p17 = provider17;
        // Objects.requireNonNull throws NullPointerException here if provider17 is null, and
        // likewise for provider29 and provider34 below. No model is built in that case.
        ProviderWrapper2 wrappedStreamSelector = new ProviderWrapper2(Objects.requireNonNull(p17));
        InjectProvider p29 = provider29;
        ProviderWrapper2 wrappedPresenter = new ProviderWrapper2(Objects.requireNonNull(p29));
        InjectProvider p34 = provider34;
        ProviderWrapper2 wrappedBundler = new ProviderWrapper2(Objects.requireNonNull(p34));
        // The fields are copied into locals in an interleaved order. Reading a field has no side
        // effect, so this order does not matter. Only the argument positions in the constructor
        // call below count.
        InjectProvider p1 = provider1;
        InjectProvider p2 = provider2;
        InjectProvider p3 = provider3;
        InjectProvider p4 = provider4;
        InjectProvider p5 = provider5;
        InjectProvider p6 = provider6;
        InjectProvider p18 = provider18;
        InjectProvider p7 = provider7;
        InjectProvider p19 = provider19;
        InjectProvider p8 = provider8;
        InjectProvider p20 = provider20;
        InjectProvider p9 = provider9;
        InjectProvider p21 = provider21;
        InjectProvider p10 = provider10;
        InjectProvider p22 = provider22;
        InjectProvider p11 = provider11;
        InjectProvider p23 = provider23;
        InjectProvider p12 = provider12;
        InjectProvider p24 = provider24;
        InjectProvider p13 = provider13;
        InjectProvider p25 = provider25;
        InjectProvider p30 = provider30;
        InjectProvider p35 = provider35;
        InjectProvider p14 = provider14;
        InjectProvider p26 = provider26;
        InjectProvider p31 = provider31;
        InjectProvider p36 = provider36;
        InjectProvider p15 = provider15;
        InjectProvider p27 = provider27;
        InjectProvider p32 = provider32;
        InjectProvider p37 = provider37;
        InjectProvider p16 = provider16;
        InjectProvider p28 = provider28;
        InjectProvider p33 = provider33;
        InjectProvider p38 = provider38;
        // Positions 17, 29 and 34 receive the wrappers and every other position n receives pn. For
        // example, position 16 gets p16 and position 18 gets p18, with wrappedStreamSelector
        // between them.
        return new PlaybackModel(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, wrappedStreamSelector, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, wrappedPresenter, p30, p31, p32, p33, wrappedBundler, p35, p36, p37, p38);
    }
}
