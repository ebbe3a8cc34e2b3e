package unnamed;

import java.util.PrimitiveIterator;

import libcore.io.Memory;

/** Iterates over the non-empty tier entries of one group in a packed table. */
final class BitSetIterator implements PrimitiveIterator.OfInt {
  private final DelayedEventPage bitmap;
  private final int baseOffset;
  /** Index of the tier being scanned. */
  public int index;
  /** Offset of the next non-empty entry, or 0 when exhausted. */
  public int nextValue;

  public BitSetIterator(final DelayedEventPage bitmap, final int baseOffset) {
    this.bitmap = bitmap;
    this.baseOffset = baseOffset;
    // Starts at -1 so the first advance examines tier 0.
    this.index = -1;
    this.advance();
  }

  /** Moves to the next non-empty entry. */
  public void  advance() {
    int bitOffset;
    int flagByte;
    int width;
    do {
      int tier = ++this.index;
      // The loaded check (state 2) runs only when debugging is enabled.
      if (DebugFlags.debugEnabled && this.bitmap.state != 2) {
        throw new IllegalStateException("<N0_P!!>!loaded");
      }
      // nextValue 0 is the end marker, so a real entry offset must never be 0.
      if (tier >= this.bitmap.tierCount) {
        this.nextValue = 0;
        return;
      }
      this.bitmap.checkGroupRange(this.baseOffset);
      this.bitmap.checkTierIndex(tier);
      this.nextValue = this.baseOffset + this.bitmap.tierStart + tier * this.bitmap.tierStride;
      this.bitmap.checkTier(this.nextValue);
      int layout = this.bitmap.headerLayout;
      long address = this.bitmap.address;
      // Low 16 bits of layout are the bit offset inside the entry; bits 16..27, minus 1 and
      // halved, give the value width. The flag bit picks which of the two values after it is read;
      // entries whose value is 0 are skipped. Example: 33 in those bits gives width 16.
      bitOffset = (this.nextValue << 3) + (char) layout;
      flagByte = Memory.peekByte(address + (bitOffset >> 3)) & 0xff;
      width = (layout >>> 16 & 0xfff) - 1 >> 1;
    } while ((int) this.bitmap.readBits(
        bitOffset + 1 + (flagByte >>> (bitOffset & 7) & 1) * width,
        width) == 0);
  }

  @Override
  public boolean hasNext() {
    return this.nextValue != 0;
  }

  @Override
  public int nextInt() {
    int current = this.nextValue;
    this.advance();
    return current;
  }
}
