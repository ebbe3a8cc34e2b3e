/*
 * Holds one shared MemorySamplerFactory, created when this class is first initialized.
 */
package unnamed;

public final class MemorySamplerFactoryHolder {
  public static final MemorySamplerFactory INSTANCE = new MemorySamplerFactory();
}
