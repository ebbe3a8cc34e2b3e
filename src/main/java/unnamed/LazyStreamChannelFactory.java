/*
 * Supplies a StreamChannel by wrapping the delegate provider in ScopedProvider.lazy on every get
 * call.
 */
package unnamed;

public final class LazyStreamChannelFactory implements Provider2 {
   public final InjectProvider delegateProvider;

   public LazyStreamChannelFactory(InjectProvider delegateProvider) {
      this.delegateProvider = delegateProvider;
   }

   @Override
   public final Object get() {
      StreamChannel channel = (StreamChannel)ScopedProvider.lazy(this.delegateProvider).get();
      // getClass throws NullPointerException if the delegate yields null.
      channel.getClass();
      return channel;
   }
}
