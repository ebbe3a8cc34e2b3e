package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

/**
 * Each get builds a new GetActiveDevicesService. Nothing is cached.
 */
public final class GetActiveDevicesServiceFactory implements bugp
   {
      private final bugu identityHolderProvider;
      private final bugu requestQueueProvider;
      private final bugu flagsProvider;
      private final bugu sessionProvider;
      private final bugu clientProvider;
      private final bugu executorProvider;
      private final bugu configProvider;

      /**
       * Parameter order differs from field order. Callers pass config, request queue, session,
       * executor, flags, identity, then client.
       */
      public GetActiveDevicesServiceFactory(bugu configProvider, bugu requestQueueProvider, bugu sessionProvider, bugu executorProvider, bugu flagsProvider, bugu identityHolderProvider, bugu clientProvider) {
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
      // The config, session and executor holders must all be set. Any unset one falls through to
      // the IllegalStateException at the end.
      bugu holder = ((bugn)this.configProvider).a;
      if (holder != null) {
         ServiceRequestFactory config = (ServiceRequestFactory)holder.get();
         ProtoFetcher requestQueue = (ProtoFetcher)this.requestQueueProvider.get();
         holder = ((bugn)this.sessionProvider).a;
         if (holder != null) {
            StreamChannel session = (StreamChannel)holder.get();
            holder = ((bugn)this.executorProvider).a;
            if (holder != null) {
               Executor executor = (Executor)holder.get();
               bugu flags = this.flagsProvider;
               bugu identityHolder = this.identityHolderProvider;
               ((bulx)flags).get();
               bugu holder1 = ((bugn)((IdentityProviderFactory)identityHolder).delegate).a;
               // An unset identity holder throws before the client info is read.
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

      throw new IllegalStateException();
   }
}
