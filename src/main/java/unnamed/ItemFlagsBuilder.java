package unnamed;

/**
 * Builder whose starting message is ItemFlags.defaultInstance.
 */
public final class ItemFlagsBuilder extends GeneratedBuilder implements DefaultInstanceMarker {
  public ItemFlagsBuilder() {
    super(ItemFlags.defaultInstance);
  }
}
