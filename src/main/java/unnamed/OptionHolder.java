/*
 * Holds one OptionMessage built with its no-arg constructor at class initialization.
 */
package unnamed;

public final class OptionHolder {
  public static final OptionMessage instance;
  static {
    instance = new OptionMessage();
  }
}
