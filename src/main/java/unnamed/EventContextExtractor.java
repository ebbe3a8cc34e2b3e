/*
 * Pulls the ClearcutConfig out of a ConfigResponse. When the client extensions are missing, or the
 * config inside them is missing, it uses the default instance at that level, so neither gap leaves
 * a null.
 */
package unnamed;

public final class EventContextExtractor implements Scheduler3 {
   @Override
   public final Object apply(Object obj) {
      ConfigResponse msg = (ConfigResponse)obj;
      // Reads the dispatcher's static state so its class is initialized.
      int dummySession = ClearcutEventDispatcher.initToken;
      ClientExtensions extensions = msg.clientExtensions;
      if (extensions == null) {
         extensions = ClientExtensions.DEFAULT_INSTANCE;
      }

      ClearcutConfig context = extensions.clearcutConfig;
      if (context == null) {
         context = ClearcutConfig.DEFAULT_INSTANCE;
      }

      return context;
   }
}
