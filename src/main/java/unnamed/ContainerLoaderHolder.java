/*
 * Holds one shared ContainerLoaderProvider, created when this class is initialized.
 */
package unnamed;

public final class ContainerLoaderHolder {

  public static final ContainerLoaderProvider instance = new ContainerLoaderProvider();
}
