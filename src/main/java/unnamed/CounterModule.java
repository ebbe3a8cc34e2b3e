/*
 * Holds one shared CounterFactory2 instance as a static constant.
 */
package unnamed;

public final class CounterModule {

  public static final CounterFactory2 counterFactory = new CounterFactory2();
}
