/*
 * Holds one shared ModeMessage built in its own arena at class load.
 */
package unnamed;

public final class ModeDefaults {

  public static final ModeMessage defaultInstance = new ModeMessage();
}
