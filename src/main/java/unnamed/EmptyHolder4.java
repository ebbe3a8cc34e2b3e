package unnamed;

/**
 * Holder class for lazy initialization of the default instance
 */
final class EmptyHolder4 {
  /**
   * Built once, when this holder class is first initialized, not with BarMessage.
   */
  public static final BarMessage DEFAULT = new BarMessage(0);
}
