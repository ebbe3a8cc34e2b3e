/*
 * Final BaseClient that only forwards its long handle to its base.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class SessionClient extends BaseClient {
    public SessionClient(long j) {
        super(j);
    }
}
