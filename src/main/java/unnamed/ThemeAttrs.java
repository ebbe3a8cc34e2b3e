package unnamed;

/** Attribute IDs for themed views */
public final class ThemeAttrs {
  /**
   * Entries are in ascending numeric order; place new ones to keep that order.
   */
  public static final int[] attributeIds = {
    16842948,
    16842987,
    16842993,
    2130969413,
    2130969414,
    2130969415,
    2130969416,
    2130969417,
    2130969713,
    2130969776,
    2130970382,
    2130970527,
    2130970549,
  };

  /** The color the current theme gives to the attribute, or 0 where the theme lacks it. */
  public static int getColor(android.content.Context context, int attr) {
    return ThemeColors.resolveColor(context, attr);
  }

  /** The color list the current theme gives to the attribute, or null where the theme lacks it. */
  public static android.content.res.ColorStateList getColorStateList(android.content.Context context, int attr) {
    return ThemeColors.resolveColorStateList(context, attr);
  }
}
