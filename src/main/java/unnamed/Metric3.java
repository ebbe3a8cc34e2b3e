package unnamed;

import j$.util.Objects;

/**
 * Immutable descriptor for a single metric: a value, a label and a semantic style.
 *
 * <p>The label is cut to at most 5120 chars and must contain at least one non-whitespace
 * character. {@link #equals} and {@link #hashCode} are value-based.
 */
public final class Metric3 {

  /** The metric value. */
  public final BundleListener value;

  /** Label, at most 5120 chars, with at least one non-whitespace char. */
  public final String label;

  /** Semantic style identifier, stored verbatim from the constructor argument. */
  public final int semanticStyle;

  /**
   * @param value         the metric value
   * @param label         the label; cut to 5120 chars, must not be all whitespace
   * @param semanticStyle stored verbatim
   * @throws NullPointerException     if label is null
   * @throws IllegalArgumentException if the label is empty or all whitespace
   */
  public Metric3(BundleListener value, CharSequence label, int semanticStyle) {
    this.value = value;

    // A null label fails here with NullPointerException before any other work.
    label.getClass();

    String labelStr = label.toString();
    if (labelStr != null && labelStr.length() > 5120) {
      // The cut counts chars, not code points: a 6000-char label keeps chars 0 to 5119.
      labelStr = labelStr.substring(0, 5120);
    }
    this.label = labelStr;

    // Walk the label by code point; it is blank if no non-whitespace code point is found.
    boolean blank = false;
    // The check runs on the cut label, so a label whose first 5120 chars are all whitespace fails
    // even if later chars are not.
    int length = this.label.length();
    int index = 0;
    while (true) {
      if (index >= length) {
        blank = true;
        break;
      }
      int codePoint = this.label.codePointAt(index);
      if (!Character.isWhitespace(codePoint)) {
        break;
      }
      // Steps 1 or 2 chars so a supplementary whitespace code point is passed over whole.
      index += Character.charCount(codePoint);
    }
    if (blank) {
      throw new IllegalArgumentException("Metric label is required");
    }

    this.semanticStyle = semanticStyle;
  }

  @Override
  public boolean equals(Object o) {
    // The instanceof test also makes null unequal.
    if (!(o instanceof Metric3)) {
      return false;
    }
    Metric3 other = (Metric3) o;
    if (this == other) {
      return true;
    }
    return Objects.equals(this.value, other.value)
        && Objects.equals(this.label, other.label)
        && this.semanticStyle == other.semanticStyle;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal metrics hash alike.
    return Objects.hash(this.value, this.label, this.semanticStyle);
  }

  @Override
  public String toString() {
    return "Metric{mValue=" + this.value + ", mLabel=" + this.label + ", mSemanticStyle="
        + this.semanticStyle + "}";
  }

}
