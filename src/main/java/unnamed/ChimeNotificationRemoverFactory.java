/*
 * Builds a new NotificationCollaborator on every get() call by resolving twelve injected
 * providers. Several providers are cast to concrete holder types and read through their fields
 * rather than through get(), so the wiring must supply exactly those types or a ClassCastException
 * follows. Three of them are DelegatingProviders whose delegate must already be set; if any is
 * still null, get() ends in IllegalStateException. Two executors are wrapped into separate
 * coroutine dispatchers before all values are passed positionally to the collaborator.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

public final class ChimeNotificationRemoverFactory implements Provider2 {
   /**
    * Field names do not match what each provider yields: accountRegistryProvider gives the task
    * submitter, accountManagerProvider the event factory, executorProvider the AccountRegistry,
    * cacheProvider the AccountStorage and logProvider the NotificationFactory.
    */
   private final InjectProvider contextProvider;
   private final InjectProvider clientProvider;
   private final InjectProvider storageProvider;
   private final InjectProvider cacheProvider;
   private final InjectProvider accountRegistryProvider;
   private final InjectProvider accountManagerProvider;
   private final InjectProvider executorProvider;
   private final InjectProvider notifierProvider;
   private final InjectProvider notificationProvider;
   private final InjectProvider dispatcherProvider;
   private final InjectProvider ioDispatcherProvider;
   private final InjectProvider logProvider;

   public ChimeNotificationRemoverFactory(InjectProvider contextProvider, InjectProvider clientProvider, InjectProvider storageProvider, InjectProvider cacheProvider, InjectProvider accountRegistryProvider, InjectProvider accountManagerProvider, InjectProvider executorProvider, InjectProvider notifierProvider, InjectProvider notificationProvider, InjectProvider dispatcherProvider, InjectProvider ioDispatcherProvider, InjectProvider logProvider) {
      super();
      this.contextProvider = contextProvider;
      this.clientProvider = clientProvider;
      this.storageProvider = storageProvider;
      this.cacheProvider = cacheProvider;
      this.accountRegistryProvider = accountRegistryProvider;
      this.accountManagerProvider = accountManagerProvider;
      this.executorProvider = executorProvider;
      this.notifierProvider = notifierProvider;
      this.notificationProvider = notificationProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.ioDispatcherProvider = ioDispatcherProvider;
      this.logProvider = logProvider;
   }

   @Override
   public final Object get() {
      // The context comes from the holder's module field without calling get(), and it is read
      // before any delegate check.
      Context context = ((ContextHolder) this.contextProvider).module.context;
      InjectProvider clientDelegate = ((DelegatingProvider) this.clientProvider).delegate;
      // Each delegate null check guards a late-bound provider; when one is unset, control drops to
      // the exception at the end instead of returning.
      if (clientDelegate != null) {
         ChimeClient client = (ChimeClient) clientDelegate.get();
         NotificationStorage storage = (NotificationStorage) this.storageProvider.get();
         AccountStorage accountStorage = (AccountStorage) this.cacheProvider.get();
         InjectProvider submitterDelegate = ((DelegatingProvider) this.accountRegistryProvider).delegate;
         if (submitterDelegate != null) {
            SystemTrayTaskSubmitter submitter = (SystemTrayTaskSubmitter) submitterDelegate.get();
            InjectProvider eventFactoryDelegate = ((DelegatingProvider) this.accountManagerProvider).delegate;
            if (eventFactoryDelegate != null) {
               EventFactory eventFactory = (EventFactory) eventFactoryDelegate.get();
               AccountRegistry registry = (AccountRegistry) this.executorProvider.get();
               // The notifier provider is handed over unresolved, so the collaborator decides when
               // to call it.
               InjectProvider notifier = this.notifierProvider;
               // This provider is not called; its context and registry are pulled out to build a
               // fresh StorageRegistry for this collaborator.
               StorageHolder holder = (StorageHolder) this.notificationProvider;
               Context storageContext = ((ContextHolder) holder.contextProvider).module.context;
               AccountRegistry storageAccounts = (AccountRegistry) holder.registryProvider.get();
               StorageRegistry storageRegistry = new StorageRegistry(storageContext, storageAccounts);
               // Both executors must be non-null. Each gets its own coroutine dispatcher, and the
               // constructor takes the first as dispatcher and the second as ioDispatcher.
               Executor executor = (Executor) ((ChimeTaskProvider) this.dispatcherProvider).executorProvider.get();
               Objects.requireNonNull(executor);
               ExecutorCoroutineDispatcherImpl dispatcher = new ExecutorCoroutineDispatcherImpl(executor);
               Executor ioExecutor = (Executor) ((IoDispatcherProvider) this.ioDispatcherProvider).executorProvider.get();
               Objects.requireNonNull(ioExecutor);
               ExecutorCoroutineDispatcherImpl ioDispatcher = new ExecutorCoroutineDispatcherImpl(ioExecutor);
               // The arguments below are positional and must match the NotificationCollaborator
               // constructor; both dispatchers have the same type, so swapping them would still
               // compile.
               NotificationFactory notificationFactory = ((NotificationFactoryProvider) this.logProvider).get();
               return new NotificationCollaborator(context, client, storage, accountStorage, submitter, eventFactory, registry, notifier, storageRegistry, dispatcher, ioDispatcher, notificationFactory);
            }
         }
      }

      // Reached only when one of the three delegates is null.
      throw new IllegalStateException();
   }
}
