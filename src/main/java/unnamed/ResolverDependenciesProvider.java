/*
 * Builds a new ResolverDependencies on every get() from four injected providers: the context is
 * read from contextProvider as a bufy, the resolver and identity provider come from the delegates
 * of DelegatingProvider instances, and the executor comes straight from executorProvider.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class ResolverDependenciesProvider implements Provider2 {
   private final InjectProvider contextProvider;
   private final InjectProvider resolverProvider;
   private final InjectProvider identityProviderHolder;
   private final InjectProvider executorProvider;

   public ResolverDependenciesProvider(InjectProvider contextProvider, InjectProvider resolverProvider, InjectProvider identityProviderHolder, InjectProvider executorProvider) {
      this.contextProvider = contextProvider;
      this.resolverProvider = resolverProvider;
      this.identityProviderHolder = identityProviderHolder;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.contextProvider).a.a;
      InjectProvider delegate = ((DelegatingProvider)this.resolverProvider).delegate;
      // Each delegate must be set before get() runs; a null resolver or identity-provider delegate
      // throws IllegalStateException.
      if(delegate != null) {
         AccountIdResolver resolver = (AccountIdResolver)delegate.get();
         // The identity provider's DelegatingProvider is reached through the holder's
         // wrapperProvider, so the holder must be an IdentityProviderSupplier.
         delegate = ((DelegatingProvider)((IdentityProviderSupplier)this.identityProviderHolder).wrapperProvider).delegate;
         if(delegate == null) {
            throw new IllegalStateException();
         } else {
            IdentityProvider identityProvider = (IdentityProvider)delegate.get();
            // A null IdentityProvider from the delegate ends in a NullPointerException from throw
            // null.
            if(identityProvider != null) {
               delegate = this.executorProvider;
               return new ResolverDependencies(context, resolver, identityProvider, (Executor)delegate.get());
            } else {
               throw null;
            }
         }
      } else {
         throw new IllegalStateException();
      }
   }
}
