/*
 * Creator for block 485924853: a returns that id, b wraps a native handle in a SimpleBaseClient,
 * and c casts its argument to StreamHandler and wraps it in a StreamHandlerProxy.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ConcreteClientCreator;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

public final class SimpleClientCreator implements ConcreteClientCreator {

   @Override
   public final int a() {
      return 485924853;
   }

   @Override
   public final BaseClient b(long handle) {
      return new SimpleBaseClient(handle);
   }

   @Override
   public final InstanceProxy c(Object object) {
      StreamHandler handler = (StreamHandler)object;
      return new StreamHandlerProxy(handler);
   }
}
