package unnamed;

import android.util.Log;

public final class SavedStateCorruptionHandler implements bwqh {
    /**
     * Logs the corruption and returns the default SavedPanelData instead of rethrowing.
     */
    @Override
    public final Object a(Object o) {
        bca corruptionException = (bca) o;
        Log.w(LogTags.TAG, "EngagementPanelSavedState corrupted.", corruptionException);
        return SavedPanelData.DEFAULT_INSTANCE;
    }
}
