/*
 * Keeps one shared DefaultTracerProvider, created when the class is initialized.
 */
package unnamed;

public final class CommandProviderHolder {
  public static final DefaultTracerProvider instance = new DefaultTracerProvider();
}
