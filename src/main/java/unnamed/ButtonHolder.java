/*
 * Holds one ButtonMessage built with its no-arg constructor when this class is first initialized.
 */
package unnamed;

public final class ButtonHolder {
  public static final ButtonMessage instance;
  static {
    instance = new ButtonMessage();
  }
}
