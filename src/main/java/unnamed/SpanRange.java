/*
 * A character range to colour. Every instance carries the same colour id, so callers pass only the
 * bounds.
 */
package unnamed;

public final class SpanRange {
  public final int start;
  public final int end;
  public final int colorResId;

  public SpanRange(int start, int end) {
    this.start = start;
    this.end = end;
    this.colorResId = 2130971024;
  }
}
