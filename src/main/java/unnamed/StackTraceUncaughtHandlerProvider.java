/*
 * Creates a new StackTraceUncaughtHandler on each get(), using the FlagBuffer from a
 * DelegatingProvider whose delegate must already be set; otherwise it throws
 * IllegalStateException.
 */
package unnamed;

public final class StackTraceUncaughtHandlerProvider implements Provider2 {
   private final InjectProvider flagsProvider;

   public StackTraceUncaughtHandlerProvider(InjectProvider flagsProvider) {
      this.flagsProvider = flagsProvider;
   }

   @Override
   public final Object get() {
      InjectProvider flagsDelegate = ((DelegatingProvider) this.flagsProvider).delegate;
      if (flagsDelegate != null) {
         FlagBuffer flags = (FlagBuffer) flagsDelegate.get();
         return new StackTraceUncaughtHandler(flags);
      } else {
         throw new IllegalStateException();
      }
   }
}
