/*
 * Holds one shared IntCounterProvider, created when this class initializes.
 */
package unnamed;

public final class IntCounterProviderHolder {

  public static final IntCounterProvider INSTANCE = new IntCounterProvider();
}
