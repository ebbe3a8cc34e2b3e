/*
 * Names a journal file in the app cache directory and removes it on request, logging an error if
 * removal fails.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.io.File;

final class AnrJournal {
    public boolean written = false;
    public final File journalFile;
    
    public AnrJournal(final Context context) {
        journalFile = new File(context.getCacheDir(), "anr_detection.journal");
    }

    public final void delete() {
        final File journalFile = this.journalFile;
        // delete() also returns false for an absent file; the exists() check keeps that case from
        // being logged.
        if (!journalFile.delete() && journalFile.exists()) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.system_health, "Unable to delete journal file");
        }
    }
}
