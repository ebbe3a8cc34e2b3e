/*
 * Holds one shared ExtensionMessage6 built in a fresh arena at class load.
 */
package unnamed;

final class ExtensionDefaults2 {

  public static final ExtensionMessage6 defaultInstance = new ExtensionMessage6();
}
