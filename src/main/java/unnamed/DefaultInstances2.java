/*
 * Holds one shared LazyBuilder, created with its own arena when the class first loads.
 */
package unnamed;

public final class DefaultInstances2 {

  public static final LazyBuilder defaultInstance = new LazyBuilder();
}
