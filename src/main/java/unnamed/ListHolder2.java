/*
 * Holds one ListMessage2 built with its no-arg constructor at class initialization.
 */
package unnamed;

public final class ListHolder2 {
  public static final ListMessage2 instance;
  static {
    instance = new ListMessage2();
  }
}
