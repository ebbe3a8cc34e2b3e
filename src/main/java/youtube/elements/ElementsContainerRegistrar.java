/*
 * Defers container registration to the first successful registration.get(); later calls return the
 * cached null.
 */
package youtube.elements;

import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;

import unnamed.ContainerListener;
import unnamed.ManifestLoader;

public final class ElementsContainerRegistrar {
  private static native void registerNative();

  private static native void unregisterNative();


  public final Supplier registration;

  /**
   * Nothing is registered here, and the arguments reach the lambda in swapped order.
   */
  public ElementsContainerRegistrar(ManifestLoader manifestSource, ContainerListener listener) {
    this.registration = Suppliers.memoize(
        new ElementsContainerRegistrar$$ExternalSyntheticLambda0(listener, manifestSource));
  }
}
