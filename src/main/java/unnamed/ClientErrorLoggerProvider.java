/*
 * Supplies a client error logger on each get call. It first resolves the flag buffer through the
 * flag store's delegate, then fetches either the flagged or the default logger depending on one
 * flag.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

public final class ClientErrorLoggerProvider implements Provider2 {
   private final InjectProvider defaultLogger;
   private final InjectProvider flaggedLogger;
   private final InjectProvider flagStore;

   public ClientErrorLoggerProvider(InjectProvider defaultLogger, InjectProvider flaggedLogger, InjectProvider flagStore) {
      this.defaultLogger = defaultLogger;
      this.flaggedLogger = flaggedLogger;
      this.flagStore = flagStore;
   }

   @Override
   public final Object get() {
      InjectProvider flagsDelegate = ((DelegatingProvider) this.flagStore).delegate;
      if (flagsDelegate == null) {
         // The flag store's delegate must be set before the first get; otherwise this throws and
         // no logger is produced.
         throw new IllegalStateException();
      }
      FlagBuffer flags = (FlagBuffer) flagsDelegate.get();
      int registryVersion = StartupConstants.VALUE;
      // the flagged logger is chosen only while the feature flag is on
      ClientErrorLogger logger = (ClientErrorLogger) (flags.has(1073829854) ? this.flaggedLogger : this.defaultLogger).get();
      // A provider that yields null fails here with NullPointerException instead of returning
      // null.
      logger.getClass();
      return logger;
   }
}
