/*
 * Maps ids 0 through 15 to 1 through 16 and every other id to 0: for example 15 gives 16, while 16
 * and -1 give 0.
 */
package unnamed;

public final class SlotMapper {
  public static int mapSlot(int id) {
    return id >= 0 && id <= 15 ? id + 1 : 0;
  }
}
