/*
 * Carries a block type for native block creation; RenderNextProtoExtensionFactory reads the
 * blockType field directly and passes it to the container's creator proxy.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ClientCreator;

final class BlockClientCreator implements ClientCreator {

    final int blockType;

    public BlockClientCreator(int blockType) {
        this.blockType = blockType;
    }

    @Override
    public final int a() {
        throw null;
    }

    @Override
    public final BaseClient b(long blockRef) {
        throw null;
    }
}
