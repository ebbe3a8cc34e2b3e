package unnamed;

public final class FlaggedMessage3 extends FlaggedBase implements Message2 {
  /**
   * A Java-side flag that is not stored in the native message. It starts as false.
   */
  public boolean enabled = false;
}
