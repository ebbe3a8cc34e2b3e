/*
 * Checks session dependencies at construction and keeps only the track selector and settings
 * store. A null clock, executor, handler, random, request delegate or track selector throws
 * NullPointerException through getClass, and listener stays null until assigned.
 */
package unnamed;

import android.os.Handler;

import java.security.SecureRandom;
import java.util.concurrent.Executor;

public final class PlayerSessionController {
    public final AppComponents settingsStore;
    public SessionListener listener = null;
    public StreamingController trackSelector;

    public PlayerSessionController(TimeSource clock, Executor executor, Handler handler, SecureRandom random, RequestDelegateHolder requestDelegate, String clientName, StreamingController trackSelector, AppComponents settingsStore) {
        clock.getClass();
        executor.getClass();
        handler.getClass();
        random.getClass();
        requestDelegate.getClass();
        int defaultVersion = AppConstants.defaultVersion;
        // A null or empty clientName throws IllegalArgumentException.
        boolean isNullOrEmpty = clientName == null ? true : clientName.isEmpty();
        if (isNullOrEmpty) {
            throw new IllegalArgumentException();
        }
        trackSelector.getClass();
        this.trackSelector = trackSelector;
        this.settingsStore = settingsStore;
    }
}
