/*
 * Creator for block 379736582: a returns that id, b wraps a native handle in a
 * StreamingBaseClient, and c casts its argument to StreamingHandler and wraps it in a
 * StreamingBlockProxy.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ConcreteClientCreator;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

public final class StreamingClientCreator implements ConcreteClientCreator {

   @Override
   public final int a() {
      return 379736582;
   }

   @Override
   public final BaseClient b(long handle) {
      return new StreamingBaseClient(handle);
   }

   @Override
   public final InstanceProxy c(Object object) {
      StreamingHandler handler = (StreamingHandler)object;
      return new StreamingBlockProxy(handler);
   }
}
