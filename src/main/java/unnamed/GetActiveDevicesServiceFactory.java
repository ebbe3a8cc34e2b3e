/*
 * Provides GetActiveDevicesService instances: each get() resolves the request factory, fetcher,
 * stream channel, executor, identity provider and client info from injected providers and
 * constructs a new service. Several providers are unwrapped to their delegate, and a missing
 * delegate raises IllegalStateException rather than yielding a service.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class GetActiveDevicesServiceFactory implements Provider2
   {
      /**
       * get() casts configProvider, sessionProvider and executorProvider to DelegatingProvider,
       * identityHolderProvider to IdentityProviderFactory and flagsProvider to bulx, so other
       * provider types fail with ClassCastException.
       */
      private final InjectProvider identityHolderProvider;
      private final InjectProvider requestQueueProvider;
      private final InjectProvider flagsProvider;
      private final InjectProvider sessionProvider;
      private final InjectProvider clientProvider;
      private final InjectProvider executorProvider;
      private final InjectProvider configProvider;

      /**
       * The parameter order differs from the field order above; bindings must pass arguments in
       * this order.
       */
      public GetActiveDevicesServiceFactory(InjectProvider configProvider, InjectProvider requestQueueProvider, InjectProvider sessionProvider, InjectProvider executorProvider, InjectProvider flagsProvider, InjectProvider identityHolderProvider, InjectProvider clientProvider) {
         this.configProvider = configProvider;
         this.requestQueueProvider = requestQueueProvider;
         this.sessionProvider = sessionProvider;
         this.executorProvider = executorProvider;
         this.flagsProvider = flagsProvider;
         this.identityHolderProvider = identityHolderProvider;
         this.clientProvider = clientProvider;
   }

   @Override
   public final Object get() {
      InjectProvider holder = ((DelegatingProvider)this.configProvider).delegate;
      if (holder != null) {
         ServiceRequestFactory config = (ServiceRequestFactory)holder.get();
         ProtoFetcher requestQueue = (ProtoFetcher)this.requestQueueProvider.get();
         holder = ((DelegatingProvider)this.sessionProvider).delegate;
         if (holder != null) {
            StreamChannel session = (StreamChannel)holder.get();
            holder = ((DelegatingProvider)this.executorProvider).delegate;
            if (holder != null) {
               Executor executor = (Executor)holder.get();
               InjectProvider flags = this.flagsProvider;
               InjectProvider identityHolder = this.identityHolderProvider;
               ((bulx)flags).get();
               // The identity provider sits two levels deep: the factory's delegate is itself a
               // DelegatingProvider whose delegate is used.
               InjectProvider holder1 = ((DelegatingProvider)((IdentityProviderFactory)identityHolder).delegate).delegate;
               if (holder1 == null) {
                  throw new IllegalStateException();
               } else {
                  IdentityProvider identityProvider = (IdentityProvider)holder1.get();
                  identityProvider.getClass();
                  MdxClientInfo clientInfo = (MdxClientInfo)this.clientProvider.get();
                  return (Object)(new GetActiveDevicesService(config, requestQueue, session, executor, identityProvider, clientInfo));
                  }
            }
         }
      }

      // Reached when the config, session or executor delegate is null; providers resolved before
      // that point have already been called.
      throw new IllegalStateException();
   }
}
