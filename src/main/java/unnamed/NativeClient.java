/*
 * BaseClient around a handle; ListServiceProxy reads its a field for its native calls.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class NativeClient extends BaseClient {

    public NativeClient(long j) {
        super(j);
    }
}
