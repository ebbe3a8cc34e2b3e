package unnamed;

/**
 * Holder class for lazy initialization of the default instance
 */
public final class EmptyHolderThree {
  /**
   * QuxMessage has no int constructor, so building the default allocates a new arena.
   */
  public static final QuxMessage DEFAULT = new QuxMessage();
}
