/*
 * Builds the list of header map decorators: an empty immutable list when a flag in the flag buffer
 * is off, otherwise a one-element list holding the injected decorator. The flag buffer comes
 * through a delegating provider, and its delegate must be set before get is called or the method
 * throws IllegalStateException.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;

import java.util.Objects;

import javax.inject.Provider;

public final class ConditionalHeaderDecoratorFactory implements Provider2 {
   private final InjectProvider flagsProvider;
   private final InjectProvider decoratorProvider;

   public ConditionalHeaderDecoratorFactory(InjectProvider flagsProvider, InjectProvider decoratorProvider) {
      this.flagsProvider = flagsProvider;
      this.decoratorProvider = decoratorProvider;
   }

   @Override
   public final Object get() {
      InjectProvider delegate = ((DelegatingProvider) this.flagsProvider).delegate;
      if (delegate == null) {
         throw new IllegalStateException();
      }
      FlagBuffer flags = (FlagBuffer) delegate.get();
      Provider decorators = this.decoratorProvider;
      // Reads StartupConstants before the flag is consulted.
      int flagDefault = StartupConstants.VALUE;
      ImmutableList result;
      if (!flags.has(1073830462)) {
         result = ImmutableList.of();
      } else {
         // The decorator provider is invoked only when the flag is on, so no decorator is created
         // on the empty path.
         HeaderMapDecorator decorator = (HeaderMapDecorator) decorators.get();
         result = ImmutableList.of(decorator);
      }
      Objects.requireNonNull(result);
      return result;
   }
}
