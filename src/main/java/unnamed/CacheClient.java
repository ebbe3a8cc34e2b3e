/*
 * Hands its long handle to BaseClient and adds nothing else.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class CacheClient extends BaseClient {

    public CacheClient(long j) {
        super(j);
    }
}
