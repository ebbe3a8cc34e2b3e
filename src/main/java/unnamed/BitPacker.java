package unnamed;

/**
 * Packs bytes into 64-bit words and back, eight bytes a word, the first byte in the lowest bits
 * (BootstrapTokenStore keeps its token in a FlagBuffer this way).
 */
public final class BitPacker {
  private BitPacker() {
  }

  /** Packs bytes into ceil(length / 8) words; a last partial word has zeros in its high bytes. */
  public static long[] packBytes(byte[] bytes) {
    long[] words = new long[(bytes.length + 7) / 8];
    for (int i = 0; i < bytes.length; i++) {
      words[i / 8] |= (bytes[i] & 0xFFL) << (8 * (i % 8));
    }
    return words;
  }

  /** Unpacks the first count bytes from words, in the order packBytes stored them. */
  public static byte[] unpackBytes(long[] words, int count) {
    byte[] bytes = new byte[count];
    for (int i = 0; i < count; i++) {
      bytes[i] = (byte) (words[i / 8] >>> (8 * (i % 8)));
    }
    return bytes;
  }
}
