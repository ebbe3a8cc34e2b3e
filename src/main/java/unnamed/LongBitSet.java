/*
 * Holds a bit set as an array of 64-bit words plus a bit count, compared by value.
 */
package unnamed;

import java.util.Arrays;

public final class LongBitSet {

  public final long[] words;
  public final int size;

  public LongBitSet(long[] words, int size) {
    words.getClass();
    this.words = words;
    this.size = size;

    // Capacity is 64 bits per word. For example, two words allow a size up to 128, and a size of
    // 129 throws size (129) must be in 0..128.
    int length = words.length << 6;
    if (size > length) {
      StringBuilder sb = new StringBuilder();
      sb.append("size (");
      sb.append(size);
      sb.append(") ");
      sb.append("must be in 0..");
      sb.append(length);
      throw new IllegalArgumentException(sb.toString());
    }
  }

  @Override
  public final boolean equals(Object obj) {
    return this == obj
        || (obj instanceof LongBitSet
            && size == ((LongBitSet) obj).size
            && Arrays.equals(words, ((LongBitSet) obj).words));
  }

  @Override
  public final int hashCode() {
    return (Arrays.hashCode(words) * 31) + size;
  }
}
