/*
 * Adapts an injected Provider to JSBlocksContainerProvider: each getBlocksContainer call asks the
 * provider for an object and casts it to Container.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.interfaces.JSBlocksContainerProvider;

import javax.inject.Provider;

final class BlocksContainerProviderImpl extends JSBlocksContainerProvider {
    final Provider containerProvider;

    public BlocksContainerProviderImpl(Provider container) {
        this.containerProvider = container;
    }

    @Override
    public final Container getBlocksContainer() {
        return (Container) this.containerProvider.get();
    }
}
