package unnamed;

import java.util.Random;

public final class ShuffleTable {
  static final int SIZE = 256;
  public final short[] forwardTable = new short[SIZE];
  public final short[] reverseTable = new short[SIZE];

  public final int seed;
  public long state;

  /**
   * Example: nextInt() of 0 gives seed 0x01010101 and -1 gives 0xfdfdfdfd. Both tables start as
   * all zeros.
   */
  public ShuffleTable(Random rand) {
    // Clears bit 1 and sets bit 0 of every byte of the random seed.
    this.seed = (rand.nextInt() & 0xfdfdfdfd) | 0x01010101;
    this.state = 0;
  }
}
