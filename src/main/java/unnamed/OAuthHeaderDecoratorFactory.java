/*
 * Wraps the decorator from an OAuthHeaderMapDecoratorProvider in a SingletonValueList. The
 * injected provider must be that concrete class, or the cast throws ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;

public final class OAuthHeaderDecoratorFactory implements Provider2 {
   private final InjectProvider decoratorProvider;

   public OAuthHeaderDecoratorFactory(InjectProvider decoratorProvider) {
      this.decoratorProvider = decoratorProvider;
   }

   @Override
   public final Object get() {
      OAuthHeaderMapDecoratorProvider source = (OAuthHeaderMapDecoratorProvider)this.decoratorProvider;
      HeaderMapDecorator decorator = source.get();
      return new SingletonValueList(decorator);
   }
}
