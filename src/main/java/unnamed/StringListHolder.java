package unnamed;

import java.util.List;

/**
 * Holds a list of strings.
 */
public class StringListHolder {
  /**
   * Splits on commas, trims each piece with the standard filter, drops empty pieces, and sets no
   * limit on the count.
   */
  public static final TextSplitter commaSplitter;

  public final List values;

  static {
    TextSplitter base = new TextSplitter(
        new CharSplitStrategy(new SingleCharFilter(',')), false, DefaultTrimFilter.INSTANCE, Integer.MAX_VALUE
    );
    CharFilter trimmer = StandardTrimFilter.INSTANCE;
    // Fails with a NullPointerException if the trim filter is null.
    trimmer.getClass();
    TextSplitter trimmed = new TextSplitter(base.strategy, base.omitEmptyStrings, trimmer, base.limit);
    commaSplitter = new TextSplitter(trimmed.strategy, true, trimmed.trimmer, trimmed.limit);
  }

  public StringListHolder(List values) {
    this.values = values;
  }
}
