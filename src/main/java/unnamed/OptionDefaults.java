/*
 * Holds one shared OptionMessage2 created with its own arena at class load.
 */
package unnamed;

public final class OptionDefaults {

  public static final OptionMessage2 defaultInstance = new OptionMessage2();
}
