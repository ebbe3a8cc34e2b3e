/*
 * Bundle of collaborators shared by ScreenCreator, ScreenProcessingCallback and
 * ScreenResultConsumer, with a new instance from each factory get.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

final class MdxScreenDependencies {

    public final Resources resources;
    public final ListeningExecutorService asyncExecutor;
    public final StreamFilter screenStore;
    public final Provider dataSourceProvider;
    public final ScreenDetailsFetcher lineupStore;
    public final SavedScreenStore playlistStore;
    public final PlaylistContext playlistContext;
    public final FlagValues flags;
    /**
     * Starts empty for every instance; ScreenProcessingCallback fills it with fetched details
     * keyed by screen identity and reads it on later runs, and nothing here removes entries.
     */
    public final Map itemCache;

    public MdxScreenDependencies(Context context, ListeningExecutorService asyncExecutor, StreamFilter screenStore, Provider dataSourceProvider, ScreenDetailsFetcher lineupStore, SavedScreenStore playlistStore, PlaylistContext playlistContext, FlagValues flags) {
        this.itemCache = (Map)(new HashMap());
        // Only the Resources are kept; the Context itself is not stored.
        Resources resources = context.getResources();
        this.resources = resources;
        this.asyncExecutor = asyncExecutor;
        this.screenStore = screenStore;
        this.dataSourceProvider = dataSourceProvider;
        this.lineupStore = lineupStore;
        this.playlistStore = playlistStore;
        this.playlistContext = playlistContext;
        this.flags = flags;
    }
}
