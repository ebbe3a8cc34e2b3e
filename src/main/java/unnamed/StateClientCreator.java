/*
 * Creator for block 378759481: a returns that id, b wraps a native handle in a StateBaseClient,
 * and c casts its argument to StateService and wraps it in a StateBlockProxy.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ConcreteClientCreator;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

public final class StateClientCreator implements ConcreteClientCreator {

   @Override
   public final int a() {
      return 378759481;
   }

   @Override
   public final BaseClient b(long handle) {
      return new StateBaseClient(handle);
   }

   @Override
   public final InstanceProxy c(Object object) {
      StateService service = (StateService)object;
      return new StateBlockProxy(service);
   }
}
