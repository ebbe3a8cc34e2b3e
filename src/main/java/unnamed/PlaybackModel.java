/*
 * Stores 38 injection provider references, one final field per constructor slot, each assigned
 * from the parameter at the same position. Nothing is resolved here: the constructor never calls
 * get on any ref, so building a model creates none of the dependencies and checks none for null;
 * resolution is left to whoever reads the fields.
 */
package unnamed;

/**
 * The playback model's dependencies: PlaybackModelProvider builds one per get() from 38 provider refs,
 * passed by position. Slots 17, 29 and 34 (the stream selector, presenter and bundler) come wrapped in a
 * ProviderWrapper2. The model keeps each ref in a field; what it draws from them is not known.
 */
public final class PlaybackModel {
    /**
     * Fields are public and final: each is set once by the constructor and never replaced, so a
     * model always hands out the same ref it was built with, null included.
     */
    public final InjectProvider provider1;
    public final InjectProvider provider2;
    public final InjectProvider provider3;
    public final InjectProvider provider4;
    public final InjectProvider provider5;
    public final InjectProvider provider6;
    public final InjectProvider provider7;
    public final InjectProvider provider8;
    public final InjectProvider provider9;
    public final InjectProvider provider10;
    public final InjectProvider provider11;
    public final InjectProvider provider12;
    public final InjectProvider provider13;
    public final InjectProvider provider14;
    public final InjectProvider provider15;
    public final InjectProvider provider16;
    /**
     * Slot 17, the first named field; only its position in the parameter list decides what lands
     * here, since all 38 share one type.
     */
    public final InjectProvider streamSelectorProvider;
    public final InjectProvider provider18;
    public final InjectProvider provider19;
    public final InjectProvider provider20;
    public final InjectProvider provider21;
    public final InjectProvider provider22;
    public final InjectProvider provider23;
    public final InjectProvider provider24;
    public final InjectProvider provider25;
    public final InjectProvider provider26;
    public final InjectProvider provider27;
    public final InjectProvider provider28;
    /**
     * Slot 29; it sits between provider28 and provider30, and renaming it changes nothing about
     * which argument it receives.
     */
    public final InjectProvider presenterProvider;
    public final InjectProvider provider30;
    public final InjectProvider provider31;
    public final InjectProvider provider32;
    public final InjectProvider provider33;
    /**
     * Slot 34; as with the other named slots, the field holds the argument exactly as passed,
     * wrapper and all.
     */
    public final InjectProvider bundlerProvider;
    public final InjectProvider provider35;
    public final InjectProvider provider36;
    public final InjectProvider provider37;
    /**
     * Slot 38, the last; a new dependency needs a field, a parameter at the matching position and
     * an assignment, or the slots after it shift.
     */
    public final InjectProvider provider38;

    /**
     * All parameters have the same type, so a caller that swaps two arguments still compiles and
     * silently stores each ref in the wrong field.
     */
    public PlaybackModel(
            InjectProvider provider1,
            InjectProvider provider2,
            InjectProvider provider3,
            InjectProvider provider4,
            InjectProvider provider5,
            InjectProvider provider6,
            InjectProvider provider7,
            InjectProvider provider8,
            InjectProvider provider9,
            InjectProvider provider10,
            InjectProvider provider11,
            InjectProvider provider12,
            InjectProvider provider13,
            InjectProvider provider14,
            InjectProvider provider15,
            InjectProvider provider16,
            InjectProvider streamSelectorProvider,
            InjectProvider provider18,
            InjectProvider provider19,
            InjectProvider provider20,
            InjectProvider provider21,
            InjectProvider provider22,
            InjectProvider provider23,
            InjectProvider provider24,
            InjectProvider provider25,
            InjectProvider provider26,
            InjectProvider provider27,
            InjectProvider provider28,
            InjectProvider presenterProvider,
            InjectProvider provider30,
            InjectProvider provider31,
            InjectProvider provider32,
            InjectProvider provider33,
            InjectProvider bundlerProvider,
            InjectProvider provider35,
            InjectProvider provider36,
            InjectProvider provider37,
            InjectProvider provider38) {
        // Each assignment copies its parameter straight across; a null argument is stored as null
        // and surfaces only when a reader calls get on that field.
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
        this.streamSelectorProvider = streamSelectorProvider;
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
        this.presenterProvider = presenterProvider;
        this.provider30 = provider30;
        this.provider31 = provider31;
        this.provider32 = provider32;
        this.provider33 = provider33;
        // Pairing, not assignment order, matters: bundlerProvider must take the slot-34 parameter.
        this.bundlerProvider = bundlerProvider;
        this.provider35 = provider35;
        this.provider36 = provider36;
        this.provider37 = provider37;
        this.provider38 = provider38;
    }
}
