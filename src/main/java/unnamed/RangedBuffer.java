/*
 * Pairs a backing object with an IntRange; the long index and size are cast to int, so only their
 * low 32 bits are kept.
 */
package unnamed;

final class RangedBuffer {
  final Object backing;
  final IntRange range;

  public RangedBuffer(Object backing, long bufferIndex, long bufferSize) {
    this.backing = backing;
    this.range = new IntRange((int) bufferIndex, (int) bufferSize);
  }
}
