/*
 * Kotlin function-reference adapter bound to an ErrorLoggerImpl receiver and used as the config
 * callback in that class's constructor; each call copies the enabled flag, sampling rate and
 * verbose flag from the config into the logger.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ErrorConfigUpdateAdapter extends FunctionReferenceImpl implements UnaryFunction {
   public ErrorConfigUpdateAdapter(Object receiver) {
      super(1, receiver, ErrorLoggerImpl.class, "updateErrorConfig", "updateErrorConfig(Lcom/google/protos/youtube/api/innertube/ErrorLoggingConfigOuterClass$ErrorLoggingConfig;)V", 0);
   }

   @Override
   public final Object apply(Object input) {
      ErrorLoggingConfig config = (ErrorLoggingConfig)input;
      // Rejects a null config with NullPointerException before any logger field is written.
      config.getClass();
      ErrorLoggerImpl logger = (ErrorLoggerImpl)this.receiver;
      int presenceBits = config.presenceBits;
      // unset config fields fall back to their defaults
      logger.loggingEnabled = (presenceBits & 1) != 0 ? config.loggingEnabled : true;
      logger.samplingRate = (presenceBits & 2) != 0 ? config.samplingRate : 1;
      // Verbose uses presence bit 8 and defaults to false, unlike the two fields above.
      logger.verbose = (presenceBits & 8) != 0 ? config.verbose : false;
      return Unit.INSTANCE;
   }
}
