/*
 * Pairs a start index with an element count, without checking either value.
 */
package unnamed;

final class IntRange {
  public final int start;
  public final int count;

  public IntRange(int start, int count) {
    this.start = start;
    this.count = count;
  }
}
