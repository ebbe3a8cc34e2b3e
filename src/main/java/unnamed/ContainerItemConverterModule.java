/*
 * Holds one shared ContainerItemConverterProvider instance in a static field.
 */
package unnamed;

public final class ContainerItemConverterModule {
  public static final ContainerItemConverterProvider provider = new ContainerItemConverterProvider();
}
