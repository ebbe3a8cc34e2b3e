package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

/**
 * Builds a new ResolverDependencies on every get(); nothing is cached between calls.
 */
public final class ResolverDependenciesProvider implements bugp {
   private final bugu contextProvider;
   private final bugu resolverProvider;
   private final bugu identityProviderHolder;
   private final bugu executorProvider;

   public ResolverDependenciesProvider(bugu contextProvider, bugu resolverProvider, bugu identityProviderHolder, bugu executorProvider) {
      this.contextProvider = contextProvider;
      this.resolverProvider = resolverProvider;
      this.identityProviderHolder = identityProviderHolder;
      this.executorProvider = executorProvider;
   }

   /**
    * The providers must really be a bufy, a bugn, an IdentityProviderSupplier whose
    * wrapperProvider is a bugn, and a bugu. Other types fail here with ClassCastException.
    */
   @Override
   public final Object get() {
      Context context = ((bufy)this.contextProvider).a.a;
      bugu delegate = ((bugn)this.resolverProvider).a;
      // A bugn whose a is still null throws IllegalStateException, for the resolver and the
      // identity provider alike.
      if(delegate != null) {
         AccountIdResolver resolver = (AccountIdResolver)delegate.get();
         delegate = ((bugn)((IdentityProviderSupplier)this.identityProviderHolder).wrapperProvider).a;
         if(delegate == null) {
            throw new IllegalStateException();
         } else {
            IdentityProvider identityProvider = (IdentityProvider)delegate.get();
            if(identityProvider != null) {
               delegate = this.executorProvider;
               // The executor is passed on exactly as returned, null included.
               return new ResolverDependencies(context, resolver, identityProvider, (Executor)delegate.get());
            } else {
               // throw null raises NullPointerException when the identity provider comes back
               // null.
               throw null;
            }
         }
      } else {
         throw new IllegalStateException();
      }
   }
}
