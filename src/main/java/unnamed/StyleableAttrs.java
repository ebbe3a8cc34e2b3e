package unnamed;

/**
 * attrIds holds a single attribute id, so index 0 is its only valid styleable index. The widget arrays below
 * come from R, sorted by attribute id (pinned in stable-ids.txt), the order their readers' indices give.
 */
public final class StyleableAttrs {
    public static final int[] attrIds = {2130970581};
    /** StatusBarFrameLayout's attributes: 0 extendsIntoStatusBar, 1 hideInLandscape (sorted by id, as aapt2 gives them). */
    public static final int[] statusBarFrameLayout = R.styleable.StatusBarFrameLayout;
    /** PageIndicatorStrip's: 0 selected dot drawable, 1 dot spacing, 2 selected dot size, 3 unselected dot drawable, 4 unselected dot size. */
    public static final int[] PAGE_INDICATOR_STRIP = R.styleable.PageIndicatorStrip;
    /** ExpandableTextView's: 0 animation duration, 1 starts expanded, 2 max collapsed lines. */
    public static final int[] EXPANDABLE_TEXT_VIEW = R.styleable.ExpandableTextView;
    /** TextBadgeView's one attribute: 0 the layout of its badge. */
    public static final int[] textBadgeView = R.styleable.TextBadgeView;
    /** TableRowLabelView's one attribute: 0 the layout of its row. */
    public static final int[] tableRowLabelView = R.styleable.TableRowLabelView;
}
