package unnamed;

/**
 * Attribute arrays of the app's custom widgets, in the order aapt2 generates them (sorted by
 * attribute id, pinned in stable-ids.txt); each widget reads its TypedArray by these indices.
 */
public final class Styleables {
    public static final int[] HERO_LIST_LAYOUT = R.styleable.HeroListLayout;
    public static final int[] shadowAndGlowView = R.styleable.ShadowAndGlowView;
    public static final int[] PALETTE_TEXT_VIEW = R.styleable.PaletteColorableTextView;
    public static final int[] slidingTabTitle = R.styleable.SlidingTabTitle;
    public static final int[] RECORDING_INDICATOR = R.styleable.RecordingActivityIndicator;
    public static final int[] animatedIconTextView = R.styleable.AnimatedIconTextView;
    public static final int[] RECYCLER_VIEW = R.styleable.QuantizingRecyclerView;
    public static final int[] autoViewPager = R.styleable.AutoViewPager;
    public static final int[] animatedCircularOutlineLinearLayout = R.styleable.AnimatedCircularOutlineLinearLayout;
    public static final int[] accessibleLinearLayout = R.styleable.AccessibleLinearLayout;
    public static final int[] autoResizeUnpluggedTextView = R.styleable.AutoResizeUnpluggedTextView;
}
