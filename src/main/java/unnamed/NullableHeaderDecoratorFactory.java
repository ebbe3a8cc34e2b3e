/*
 * Turns a possibly null header map decorator into an immutable list: one element when the provider
 * returns a decorator, and an empty list when it returns null.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;

import java.util.Objects;

public final class NullableHeaderDecoratorFactory implements Provider2 {
   private final InjectProvider decoratorProvider;

   public NullableHeaderDecoratorFactory(InjectProvider decoratorProvider) {
      this.decoratorProvider = decoratorProvider;
   }

   @Override
   public final Object get() {
      HeaderMapDecorator decorator = (HeaderMapDecorator)this.decoratorProvider.get();
      ImmutableList result;
      // ImmutableList.of rejects null elements, so the null case must take the empty branch.
      if (decorator != null) {
         result = ImmutableList.of(decorator);
      } else {
         result = ImmutableList.of();
      }

      Objects.requireNonNull(result);
      return result;
   }
}
