/*
 * Shares one StatusConverterFactory, created at class initialization, through a static field.
 */
package unnamed;

public final class ConverterFactoryHolder {
  public static final StatusConverterFactory factory = new StatusConverterFactory();

}
