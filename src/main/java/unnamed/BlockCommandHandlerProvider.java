/*
 * Supplies a new BlockCommandHandlerHolder on every get, fetching the Container from the injected
 * provider each time.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;

public final class BlockCommandHandlerProvider implements Provider2 {
  private final InjectProvider containerProvider;

  public BlockCommandHandlerProvider(InjectProvider container) {
    super();
    containerProvider = container;
  }

  @Override
  public final Object get() {
    Container container = (Container) containerProvider.get();
    return new BlockCommandHandlerHolder(container);
  }
}
