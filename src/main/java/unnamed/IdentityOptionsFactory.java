/*
 * Returns the IdentityHolder held in an injected Optional, or a new IdentityHolder(0) when the
 * Optional is empty. Before that, it reaches the identity provider through casts to concrete
 * provider classes and requires that provider's delegate to be set, otherwise it throws
 * IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Optional;

import java.util.Objects;

public final class IdentityOptionsFactory implements Provider2 {
   private final InjectProvider optionalProvider;
   private final InjectProvider identityProvider;

   public IdentityOptionsFactory(InjectProvider optionalProvider, InjectProvider identityProvider) {
      this.optionalProvider = optionalProvider;
      this.identityProvider = identityProvider;
   }

   @Override
   public final Object get() {
      Optional options = (Optional)((OptionalHolder2)this.optionalProvider).value;
      IdentityProviderSupplier supplier = (IdentityProviderSupplier)((IdentityProviderFactory)this.identityProvider).supplierProvider;
      InjectProvider delegate = ((DelegatingProvider)supplier.wrapperProvider).delegate;
      if (delegate == null) {
         throw new IllegalStateException();
      }
      ((IdentityProvider)delegate.get()).getClass();
      IdentityHolder defaults = new IdentityHolder(0);
      Objects.requireNonNull(options);
      IdentityHolder result;
      // An empty Optional yields IdentityHolder(0); a present value is returned as is.
      if (options.isPresent()) {
         result = (IdentityHolder)options.get();
      } else {
         result = defaults;
      }

      return result;
   }
}
