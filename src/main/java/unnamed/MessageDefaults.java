package unnamed;

public final class MessageDefaults {
  /**
   * Shared default, built through ParentNode2's no-arg constructor with its own new arena.
   */
  public static final DefaultMessageA DEFAULT_INSTANCE = new DefaultMessageA();
}
