/*
 * Wraps a native block reference by passing it unchanged to BaseClient.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

final class BlockClient2 extends BaseClient {
    public BlockClient2(long ref) {
        super(ref);
    }
}
