/*
 * File helpers for termination journals kept in a per-crash-type directory under the app cache.
 * Each journal name starts with the process start time, may have an event time after it, and ends
 * with the type's journal name. listJournalFiles lists that directory and returns an empty list
 * when it is missing or unreadable. writeJournal writes a message to a file; on failure it hands
 * the file to CrashFileDeleter with a warning callback and logs a warning.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TerminationJournal {
   public static File journalFile(ExitInfoEnvironment env, CrashType type) {
      // For example, startMillis 5000 and journal name "j" give <cache>/<directory>/5000_j.
      return new File(new File(env.appContext.getCacheDir(), type.directoryName), env.startMillis + "_" + type.journalName);
   }

   public static File journalFileForTime(ExitInfoEnvironment env, CrashType type, long time) {
      // With time 7000 the name becomes "5000_7000_j", so it still contains the start time that
      // the ANR reader matches on.
      return new File(new File(env.appContext.getCacheDir(), type.directoryName), env.startMillis + "_" + time + "_" + type.journalName);
   }

   public static List listJournalFiles(ExitInfoEnvironment env, CrashType type) {
      ArrayList journals = new ArrayList();
      File directory = new File(env.appContext.getCacheDir(), type.directoryName);

      File[] files;
      try {
         // listFiles returns null when the directory does not exist or cannot be read; that case
         // gives an empty list, as a SecurityException does.
         files = directory.listFiles();
      } catch (SecurityException e) {
         String message = String.format("TerminationJournal !journals '%s'", directory);
         ECatcherLog$Level level = ECatcherLog$Level.WARNING;
         String logMessage = message == null ? "" : message;
         ECatcherLog.log(level, ECatcherLog$Category.system_health, logMessage, e);
         files = null;
      }

      if (files != null) {
         // The result is a new ArrayList, so callers may add or remove entries, as the ANR reader
         // does.
         Collections.addAll(journals, files);
      }

      return journals;
   }

   public static void writeJournal(MessageLite journal, File file) {
      try {
         OutputStream output = CrashFileDeleter.openOutputStream(file);
         // The nested try works like try-with-resources: if closing also fails after a failed
         // write, that close error is attached as suppressed, and the write error is the one
         // rethrown.
         try {
            journal.writeTo(output);
         } catch (Throwable writeError) {
            try {
               output.close();
            } catch (Throwable closeError) {
               writeError.addSuppressed(closeError);
            }
            throw writeError;
         }
         // On success the stream is closed here, and a failure from close also reaches the outer
         // catch.
         output.close();
      } catch (Exception e) {
         // Any exception from opening, writing or closing ends here; nothing is rethrown to the
         // caller.
         WarningLogCallback callback = new WarningLogCallback();
         CrashFileDeleter.runWithCallback(new CrashFile(file), callback);
         String message = String.format("TerminationJournal !write '%s'", file);
         ECatcherLog$Level level = ECatcherLog$Level.WARNING;
         String logMessage = message == null ? "" : message;
         ECatcherLog.log(level, ECatcherLog$Category.system_health, logMessage, e);
      }
   }
}
