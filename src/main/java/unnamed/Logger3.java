/*
 * Base logger bound to a non-null context. Messages go to the Android log under the tag held by
 * the logTag flag, written as a message followed by up to three non-empty property strings. When
 * the context has an extended logger, its formatter is used, and levels 5 and above are also sent
 * to its problem reporting.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public class Logger3 {
   public final AnalyticsContext context;

   protected Logger3(AnalyticsContext container) {
      if(container == null) {
         throw new NullPointerException("null reference");
      } else {
         this.context = container;
      }
   }

   /**
    * Null becomes an empty string, which formatMessage then leaves out.
    */
   private static String toLogString(Object param) {
      String result = "";
      if(param != null) {
         if(param instanceof String) {
            result = (String)param;
         } else if(param instanceof Boolean) {
            result = param == Boolean.TRUE?"true":"false";
         } else if(param instanceof Throwable) {
            result = ((Throwable)param).toString();
         } else {
            result = param.toString();
         }
      }

      return result;
   }

   /**
    * Builds "msg: a, b, c" and skips empty parts. The ": " separator appears only after a
    * non-empty message, so an empty msg with props "x" and "y" gives "x, y".
    */
   protected static String formatMessage(String msg, Object propA, Object propB, Object propC) {
      String logPropA = toLogString(propA);
      String logPropB = toLogString(propB);
      String logPropC = toLogString(propC);
      StringBuilder sb = new StringBuilder();
      String separator = "";
      if(!TextUtils.isEmpty(msg)) {
         sb.append(msg);
         separator = ": ";
      }

      if(!TextUtils.isEmpty(logPropA)) {
         sb.append(separator);
         sb.append(logPropA);
         separator = ", ";
      }

      if(!TextUtils.isEmpty(logPropB)) {
         sb.append(separator);
         sb.append(logPropB);
         separator = ", ";
      }

      if(!TextUtils.isEmpty(logPropC)) {
         sb.append(separator);
         sb.append(logPropC);
      }

      return sb.toString();
   }

   public final void log(int level, String msg, Object propA, Object propB, Object propC) {
      ExtendedLogger extended = this.context.logger;
      String tag;
      if(extended != null) {
         AnalyticsFlag tagValue = AnalyticsFlags.logTag;
         // Taking the flag's lock before the read makes any value written under that lock visible
         // here.
         synchronized (tagValue.lock) {}
         tag = (String) tagValue.value;

         if(Log.isLoggable(tag, level)) {
            Log.println(level, tag, ExtendedLogger.formatMessage(msg, propA, propB, propC));
         }

         // Levels 5 and up are Log.WARN and Log.ERROR. They are reported through the extended
         // logger whether or not Android logging is enabled for the tag.
         if(level >= 5) {
            extended.logProblem(level, msg, propA, propB, propC);
         }
      } else {
         AnalyticsFlag tagValue = AnalyticsFlags.logTag;
         synchronized (tagValue.lock) {}
         tag = (String) tagValue.value;

         if(Log.isLoggable(tag, level)) {
            Log.println(level, tag, formatMessage(msg, propA, propB, propC));
         }
      }

   }
}
