/*
 * Builds the blocks capabilities foreign function from the Container that containerProvider
 * yields, on every get call.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.interfaces.BlocksCapsFfi;
import com.google.android.libraries.elements.interfaces.ForeignFunction;

public final class BlocksCapsFfiProvider implements Provider2 {
  private final InjectProvider containerProvider;

  public BlocksCapsFfiProvider(InjectProvider containerProvider) {
    this.containerProvider = containerProvider;
  }

  @Override
  public final Object get() {
    // containerProvider must yield a Container, or the cast throws; a null result from create ends
    // in a NullPointerException.
    ForeignFunction BlocksCapsFfiImpl = BlocksCapsFfi.create((Container) containerProvider.get());
    if (BlocksCapsFfiImpl != null) {
      return BlocksCapsFfiImpl;
    }
    throw null;
  }
}
