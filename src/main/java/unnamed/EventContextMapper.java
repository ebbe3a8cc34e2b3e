/*
 * Returns a ConfigResponse's ClearcutConfig, reached through its client extensions. When either
 * level is null, the default instance stands in, so a response with no extensions yields
 * ClearcutConfig.DEFAULT_INSTANCE.
 */
package unnamed;

public final class EventContextMapper implements Scheduler3 {
   @Override
   public final Object apply(Object input) {
      ConfigResponse event = (ConfigResponse)input;
      // Reads the dispatcher's static state so its class is initialized.
      int sessionOverride = ClearcutEventDispatcher.initToken;
      ClientExtensions extensions = event.clientExtensions;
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
