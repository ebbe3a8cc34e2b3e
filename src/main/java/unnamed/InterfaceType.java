package unnamed;

/**
 * The interface type of a config entry (ConfigEntrySupplier). Its numbers appear nowhere in the
 * tree, so it is numbered from 0 in the order the tree names its constants: value is the
 * constant's position.
 */
public enum InterfaceType {
  UNKNOWN_INTERFACE;

  public final int value;

  InterfaceType() {
    this.value = ordinal();
  }
}
