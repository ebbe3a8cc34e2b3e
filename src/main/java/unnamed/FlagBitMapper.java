/*
 * Maps a settings value to true when its presenceBits has the 4 mask bit set, and to false
 * otherwise.
 */
package unnamed;

public final class FlagBitMapper implements Scheduler3 {
  @Override
  public final Object apply(Object flags) {
    SeekSettings f = (SeekSettings) flags;
    return (f.presenceBits & 4) != 0;
  }
}
