package unnamed;

import com.google.android.libraries.elements.interfaces.BlocksContainerLoaderProxy;
import com.google.android.libraries.youtube.blocks.BlocksRuntimeProxy;

public final class ContainerLoaderProvider implements Provider2 {

  @Override
  public final Object get() {
    int version = ThemeSupport.VERSION;
    BlocksContainerLoaderProxy blocksContainerLoaderProxy = BlocksRuntimeProxy.createContainerLoader();
    Object loaderOrEmpty;
    // A null loader becomes EmptyValue.EMPTY, otherwise a ConstantValue, so callers never receive
    // null.
    if (blocksContainerLoaderProxy == null) {
      loaderOrEmpty = EmptyValue.EMPTY;
    } else {
      loaderOrEmpty = new ConstantValue(blocksContainerLoaderProxy);
    }
    return loaderOrEmpty;
  }
}
