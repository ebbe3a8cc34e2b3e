/*
 * Defers controller creation: each get calls the factory with the stored context and key, so every
 * call may yield a new controller; onPrepare reads these fields directly.
 */
package unnamed;

import java.util.function.Supplier;

public final class ReferenceSupplier implements Supplier {
  public final ControllerFactory2 factory;
  public final ConversionContext context;
  public final ColorValue key;

  public ReferenceSupplier(ControllerFactory2 factory, ConversionContext context, ColorValue key) {
    this.factory = factory;
    this.context = context;
    this.key = key;
  }

  @Override
  public Object get() {
    return factory.createController(context, key);
  }
}
