package unnamed;

/**
 * Holder class for lazy initialization of the default instance
 */
final class EmptyHolderTwo {
  /**
   * Built once, when this holder class is first initialized, not with BazMessage.
   */
  public static final BazMessage DEFAULT = new BazMessage(0);
}
