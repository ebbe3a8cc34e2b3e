/*
 * Non-final BaseClient over a long handle; DerivedSessionClient extends it.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public class SessionBaseClient extends BaseClient {

    protected SessionBaseClient(long j) {
        super(j);
    }

}
