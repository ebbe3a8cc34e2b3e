/*
 * Function from an Identity to a new store, used as the loader of the IdentityStoreCache built in
 * InMemoryEntityStoreWeakRefFactory. Each apply first checks the factory's shared loadError. Once
 * any load has failed, every later apply throws a RuntimeException wrapping that first error
 * instead of trying again. A failure inside the provider is logged, recorded on the factory and
 * rethrown.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import javax.inject.Provider;

public final class EntityStoreLoader implements Function {
   public final InMemoryEntityStoreWeakRefFactory foregroundNotificationProvider;
   public final Provider provider;

   public EntityStoreLoader(InMemoryEntityStoreWeakRefFactory factory, Provider provider) {
      this.foregroundNotificationProvider = factory;
      this.provider = provider;
   }

   /**
    * Forwards to the j$ desugaring library's default implementation; compose below does the same.
    */
   public final Function andThen(final Function function) {
      return Function$_CC.$default$andThen(this, function);
   }

   @Override
   public final Object apply(final Object input) {
      Identity identity = (Identity)input;
      Provider provider = this.provider;
      InMemoryEntityStoreWeakRefFactory factory = this.foregroundNotificationProvider;
      Throwable loadError = factory.loadError;
      if (loadError != null) {
         throw new RuntimeException("EntityStore failed loading from .so", loadError);
      } else {
         Object store;
         try {
            // The provider is an InMemoryEntityStoreProvider, whose get builds a fresh
            // InMemoryEntityStore on each call.
            store = ((InMemoryEntityStoreProvider)provider).get();
         } catch (Throwable e) {
            StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Error loading store", "com/google/android/libraries/youtube/innertube/entities/inmemory/impl/InMemoryEntityStoreWeakRefFactoryImpl", "<init>", '>', "InMemoryEntityStoreWeakRefFactoryImpl.java", e);
            // Recording the error makes the check above fail fast on every later call, for every
            // identity, since the field lives on the shared factory.
            factory.loadError = e;
            throw e;
         }

         return store;
      }
   }

   public final Function compose(final Function function) {
      return Function$_CC.$default$compose(this, function);
   }
}
