/*
 * Item states that each carry two flags. beyondSeek is true only for the two BEYOND_SEEK states,
 * and shown is true only for SHOWN_VISIBLE and NOT_SHOWN_WITH_CHIPS_VISIBLE.
 */
package unnamed;

enum ItemState3 {
  NEW(false, false),
  SHOWN_VISIBLE(false, true),
  NOT_SHOWN_FILTERED(false, false),
  NOT_SHOWN_WITH_CHIPS_VISIBLE(false, true),
  BEYOND_SEEK_COUNTED_IN_CARD_STACK(true, false),
  BEYOND_SEEK_NOT_COUNTED(true, false);

  public final boolean beyondSeek;
  public final boolean shown;

  private ItemState3(boolean beyondSeek, boolean shown) {
    this.beyondSeek = beyondSeek;
    this.shown = shown;
  }
}
