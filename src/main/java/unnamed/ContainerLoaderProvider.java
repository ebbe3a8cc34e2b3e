package unnamed;

import com.google.android.libraries.elements.interfaces.BlocksContainerLoaderProxy;
import com.google.android.libraries.youtube.blocks.BlocksRuntimeProxy;
import com.google.common.base.Optional;

public final class ContainerLoaderProvider implements Provider2 {

  @Override
  public final Object get() {
    int version = ThemeSupport.VERSION;
    BlocksContainerLoaderProxy blocksContainerLoaderProxy = BlocksRuntimeProxy.createContainerLoader();
    Object loaderOrEmpty;
    // A null loader becomes an absent Optional, otherwise a present one, so callers never receive
    // null.
    if (blocksContainerLoaderProxy == null) {
      loaderOrEmpty = Optional.absent();
    } else {
      loaderOrEmpty = Optional.of(blocksContainerLoaderProxy);
    }
    return loaderOrEmpty;
  }
}
