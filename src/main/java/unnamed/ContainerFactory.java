/*
 * Declares building a Container from a factory and an existing container, plus a reset.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;

public interface ContainerFactory {
  Container create(ContainerFactory2 factory, Container container);

  void reset();
}
