package unnamed;

/**
 * Attribute arrays of the common UI widgets, in the order aapt2 generates them (sorted by
 * attribute id, pinned in stable-ids.txt); each widget reads its TypedArray by these indices.
 */
public final class CommonUiStyleable {
    public static final int[] AccessibilityLayerLayout = R.styleable.AccessibilityLayerLayout;
    public static final int[] CircularImageView = R.styleable.CircularImageView;
    public static final int[] FixedAspectRatioRelativeLayout = R.styleable.FixedAspectRatioRelativeLayout;
    public static final int[] RoundedConstraintLayout = R.styleable.RoundedConstraintLayout;
    public static final int[] RoundedLinearLayout = R.styleable.RoundedLinearLayout;
}
