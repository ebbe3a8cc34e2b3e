package unnamed;

/**
 * Starts from ItemMessage3's default instance; ItemMessage3 hands out this builder.
 */
public final class ItemMessageBuilder3 extends bdhk implements bdiw {
  public ItemMessageBuilder3() {
    super(ItemMessage3.DEFAULT_INSTANCE);
  }
}
