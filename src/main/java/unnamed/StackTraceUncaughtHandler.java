/*
 * Uncaught exception handler that stores the failing throwable's stack trace as a string and then
 * forwards the exception to the previously installed handler. Two flags read from the FlagBuffer
 * decide how the trace text is cleaned before it is stored.
 */
package unnamed;

import android.util.Log;

public final class StackTraceUncaughtHandler implements Thread.UncaughtExceptionHandler {
   final FlagBuffer flags;
   /**
    * Null until an uncaught exception arrives; each later exception overwrites it.
    */
   public String stackTrace = null;
   /**
    * Assigned from outside; while it is null the exception is only recorded and goes no further.
    */
   public Thread.UncaughtExceptionHandler previousHandler;

   public StackTraceUncaughtHandler(FlagBuffer flags) {
      this.flags = flags;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable error) {
      try {
         FlagBuffer flags = this.flags;
         int flagBase = StartupConstants.VALUE;
         String message;
         String trace;
         // With the first flag on and a message about a recycled Bitmap, the full trace is kept,
         // message included.
         if (flags.has(1073814399) && (message = error.getMessage()) != null
               && message.contains("Cannot obtain size for recycled Bitmap")) {
            trace = Log.getStackTraceString(error);
         } else if (flags.has(1073816108)) {
            String otherMessage = error.getMessage();
            // With the second flag on, a message containing the marker keeps its text, and only
            // the marker itself is stripped.
            if (otherMessage != null && otherMessage.contains("<N0_P!!>")) {
               trace = Log.getStackTraceString(error).replace("<N0_P!!>", "");
            } else {
               // The exception message is cut out of the recorded trace.
               trace = Log.getStackTraceString(error)
                     .replace(String.valueOf(error.getMessage()).concat("\n"), "\n");
            }
         } else {
            // Replacing "message\n" with "\n" drops the message from the trace text. For message
            // "boom", "java.lang.IllegalStateException: boom\n\tat ..." becomes
            // "java.lang.IllegalStateException: \n\tat ...". A null message becomes the text
            // "null", which is replaced only where it occurs.
            trace = Log.getStackTraceString(error).replace(String.valueOf(error.getMessage()).concat("\n"), "\n");
         }

         this.stackTrace = trace;
      } catch (Throwable ignored) {
         // Recording the trace must never prevent the previous handler from running.
      }

      Thread.UncaughtExceptionHandler previous = this.previousHandler;
      if (previous != null) {
         previous.uncaughtException(thread, error);
      }

   }
}
