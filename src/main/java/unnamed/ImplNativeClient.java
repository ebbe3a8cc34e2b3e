/*
 * BaseClient that ClientCreatorImpl.b creates from a native pointer.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class ImplNativeClient extends BaseClient {

    protected ImplNativeClient(long j) {
        super(j);
    }
}
