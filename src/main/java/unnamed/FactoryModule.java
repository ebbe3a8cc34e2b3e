/*
 * Holds one shared StateFactory2 instance, which creates LoggingState objects.
 */
package unnamed;

public final class FactoryModule {

  public static final StateFactory2 factory = new StateFactory2();
}
