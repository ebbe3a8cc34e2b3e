/*
 * Chooses between two InteractionLoggingController providers each time get is called, based on a
 * FlagSnapshot. The snapshot is read from a DelegatingProvider whose delegate must already be set.
 * Because the flag is checked on every call, a changed snapshot changes which provider supplies
 * the next controller.
 */
package unnamed;

import javax.inject.Provider;

public final class FlagBasedProvider implements Provider2 {

   private final InjectProvider delegateHolder;
   private final InjectProvider defaultProvider;
   private final InjectProvider flaggedProvider;

   public FlagBasedProvider(InjectProvider delegateHolder,
                            InjectProvider defaultProvider,
                            InjectProvider flaggedProvider) {
      this.delegateHolder = delegateHolder;
      this.defaultProvider = defaultProvider;
      this.flaggedProvider = flaggedProvider;
   }

   @Override public final Object get() {
      InjectProvider delegate = ((DelegatingProvider) delegateHolder).delegate;
      // Calling get before the delegate is assigned is a setup-order error and fails with
      // IllegalStateException.
      if (delegate == null) {
         throw new IllegalStateException();
      }
      FlagSnapshot flags = (FlagSnapshot) delegate.get();
      Provider defaultProvider = this.defaultProvider;
      Provider flaggedProvider = this.flaggedProvider;

      int initialValue = StartupConstants.VALUE;

      // If flag 1073830357 is present, flaggedProvider is used; if it is absent, defaultProvider
      // is used.
      InteractionLoggingController controller = (flags.has(1073830357))
            ? (InteractionLoggingController) flaggedProvider.get()
            : (InteractionLoggingController) defaultProvider.get();

      // A null controller from either provider is rejected with NullPointerException instead of
      // being returned.
      if (controller == null) {
         throw new NullPointerException();
      }
      return controller;

   }
}
