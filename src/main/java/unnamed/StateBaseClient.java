/*
 * Base client around a native handle, with no methods of its own.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class StateBaseClient extends BaseClient {

   protected StateBaseClient(long handle) {
      super(handle);
   }
}
