/*
 * Sets up backup change tracking in two steps. It registers a preference change listener on the
 * application's shared preferences, then starts a file observer on the directory that holds the
 * identity database. Both objects are stored on the application.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.apps.youtube.unplugged.application.UnpluggedApplicationImpl;

import java.io.File;

/** A runnable to set up the backup agent listeners. */
public final class BackupSetupRunnable implements Runnable {

  public BackupSetupRunnable(UnpluggedApplicationImpl application) {
    this.application = application;
  }

  @Override
  public void run() {
    SharedPreferences prefs = (SharedPreferences) application.preferencesProvider.get();
    BackupPreferenceListener preferencesListener = new BackupPreferenceListener(application);
    prefs.registerOnSharedPreferenceChangeListener(preferencesListener);
    // Kept on the application because SharedPreferences holds registered listeners only weakly, so
    // a listener with no other reference could be garbage collected and stop receiving changes.
    application.backupPreferencesListener = preferencesListener;

    File identityDbParent = application.getDatabasePath("identity.db").getParentFile();
    if (identityDbParent == null) {
      throw new IllegalStateException("Parent directory of identity database is null.");
    }
    // Creates the directory before the observer starts watching, so there is an existing path to
    // watch; mkdirs does nothing if the directory already exists.
    identityDbParent.mkdirs();
    String identityDbParentPath = identityDbParent.getPath();
    BackupFileObserver identityDatabaseObserver =
        new BackupFileObserver(application, identityDbParentPath);
    identityDatabaseObserver.startWatching();
    // Stored on the application so the observer stays referenced for as long as it is watching.
    application.backupIdentityDatabaseObserver = identityDatabaseObserver;
  }

  private final UnpluggedApplicationImpl application;
}
