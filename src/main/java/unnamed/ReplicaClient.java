/*
 * Hands its long handle to BaseClient and adds nothing else.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class ReplicaClient extends BaseClient {

    public ReplicaClient(long j) {
        super(j);
    }
}
