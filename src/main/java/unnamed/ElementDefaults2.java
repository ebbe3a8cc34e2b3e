package unnamed;

/** Holds a shared default instance. */
public final class ElementDefaults2 {

  /**
   * One instance shared by every caller, created when this class initializes.
   */
  public static final BoolFlagsMessage defaultInstance = new BoolFlagsMessage();
}
