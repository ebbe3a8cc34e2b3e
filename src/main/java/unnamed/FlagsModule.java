/*
 * Holds one shared FlagsFactory instance as a static constant.
 */
package unnamed;

public final class FlagsModule {

  public static final FlagsFactory flagsFactory = new FlagsFactory();
}
