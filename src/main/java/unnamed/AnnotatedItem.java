package unnamed;

/**
 * An implementation of {@link MenuItemModel} that provides the data from a
 * {@link MenuItem2} instance.
 */
public final class AnnotatedItem extends MenuItemModel {
  // The underlying proto for this item.
  public final MenuItem2 protoData;
  // Whether or not to hide the menu item.
  public final boolean hidden;

  /**
   * An item is hidden only when the payload case is 66441155, bit 0x4000 of the options is set,
   * and the options' hidden field is true. Any other payload case reads the default instance.
   */
  public AnnotatedItem(String tag, MenuItem2 protoData) {
    super(tag);
    this.protoData = protoData;
    this.hidden =
        ((protoData.payloadCase == 66441155
                    ? (MenuItemOptions) protoData.payload
                    : MenuItemOptions.DEFAULT_INSTANCE).bitField0
                & 0x4000) != 0
            && (protoData.payloadCase == 66441155
                ? (MenuItemOptions) protoData.payload
                : MenuItemOptions.DEFAULT_INSTANCE).hidden;
  }

  /**
   * A hidden item always reports disabled, whatever enabled holds.
   */
  @Override
  public final boolean isEnabled() {
    return hidden ? false : enabled;
  }
}
