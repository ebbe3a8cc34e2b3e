/*
 * Reads and lists ANR journal files. readProto parses one file into a CrashDetails builder, and on
 * any failure it returns null and logs a warning. listAnrJournals takes the files in the ANR
 * directory from TerminationJournal, leaves out those of the running process, and appends the
 * legacy journal kept directly in the cache directory when that file exists.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

public final class AnrJournalReader {
   public static CrashDetailsBuilder readProto(File file) {
      CrashDetailsBuilder builder;
      // try-with-resources closes the stream on success and failure alike; exceptions from
      // opening, parsing or closing all reach the catch.
      try (InputStream input = new FileInputStream(file)) {
         builder = (CrashDetailsBuilder) CrashDetails.defaultInstance.newBuilderForType();
         builder.mergeFrom(input, ExtensionRegistryLite.getEmptyRegistry());
      } catch (Exception e) {
         String message = String.format("AnrJV3 !readToBuilder '%s'", file);
         ECatcherLog$Level level = ECatcherLog$Level.WARNING;
         String logMessage = message == null ? "" : message;
         ECatcherLog.log(level, ECatcherLog$Category.system_health, logMessage, e);
         // A partly merged builder is thrown away here, so callers get either a complete parse or
         // null.
         builder = null;
      }
      return builder;
   }

   public static List listAnrJournals(ExitInfoEnvironment env) {
      CrashType type = CrashType.ANR;
      List journals = TerminationJournal.listJournalFiles(env, type);
      File currentJournal = TerminationJournal.journalFile(env, type);
      // The start time as text is the substring for the matcher. With startMillis 5000, both
      // "5000_<journal name>" and "5000_42_<journal name>" contain "5000" and are removed.
      String startMillis = Long.toString(env.startMillis);
      // Drops the current session's journals, matched by name or by start time.
      Collection$_EL.removeIf(journals, new FileNameMatcher(currentJournal, true, startMillis));
      // The legacy file sits directly in the cache directory under the bare journal name, with no
      // start-time prefix, so the matcher above never sees it.
      File legacyJournal = new File(env.appContext.getCacheDir(), type.journalName);

      // exists() can throw SecurityException; the legacy file is then skipped and the directory
      // listing is still returned.
      try {
         if (legacyJournal.exists()) {
            journals.add(legacyJournal);
         }
      } catch (SecurityException e) {
         String message = String.format("AnrJV3 !v1journal '%s'", legacyJournal);
         ECatcherLog$Level level = ECatcherLog$Level.WARNING;
         String logMessage = message == null ? "" : message;
         ECatcherLog.log(level, ECatcherLog$Category.system_health, logMessage, e);
      }

      return journals;
   }
}
