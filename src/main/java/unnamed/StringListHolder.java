/*
 * Wraps the given list as is, and shares one comma splitter.
 */
package unnamed;

import com.google.common.base.Splitter;

import java.util.List;

/**
 * Holds a list of strings.
 */
public class StringListHolder {
  public static final Splitter commaSplitter;

  public final List values;

  static {
    // For example, " a, ,b " splits into "a" and "b".
    commaSplitter = Splitter.on(',').trimResults().omitEmptyStrings();
  }

  public StringListHolder(List values) {
    this.values = values;
  }
}
