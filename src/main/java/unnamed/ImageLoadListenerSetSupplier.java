/*
 * Provider that returns a new ImageLoadListenerSet on every get call.
 */
package unnamed;

/**
 * Supplies new ImageLoadListenerSet instances.
 */
public final class ImageLoadListenerSetSupplier implements InjectProvider {
  @Override
  public ImageLoadListenerSet get() {
    return new ImageLoadListenerSet();
  }
}
