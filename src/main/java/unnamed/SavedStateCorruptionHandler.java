package unnamed;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

public final class SavedStateCorruptionHandler implements bwqh {
    /**
     * Logs the corruption and returns the default PanelItemList instead of rethrowing.
     */
    @Override
    public final Object a(Object o) {
        CorruptionException corruptionException = (CorruptionException) o;
        Log.w(LogTags.defaultTag, "EngagementPanelSavedState corrupted.", corruptionException);
        return PanelItemList.DEFAULT_INSTANCE;
    }
}
