/*
 * Produces the default pair for a playlist key, with special handling for the PPSV key, and
 * rebuilds that pair when offline videos are added or deleted. For PPSV the pair is built here and
 * stored in the inherited cachedPair under the inherited lock, while other keys defer to the
 * superclass. The event handlers do nothing for keys other than PPSV.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.common.collect.RegularImmutableList;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class PpsvPairLoader extends LazyPairHolder {
    private final Context context;

    public PpsvPairLoader(Context context, SessionManager sessionManager, String playlistId) {
        super(sessionManager, playlistId);
        this.context = context;
    }

    /**
     * For PPSV with an empty list, the cached pair holds a null value and the empty list, and that
     * same pair is returned.
     */
    @Override
    protected final Pair createDefaultPair() {
        String playlistId = this.key;
        Object obj = playlistId;
        Pair pair;
        if (!TextUtils.equals("PPSV", playlistId)) {
            pair = super.createDefaultPair();
        } else {
            List list = Collections.EMPTY_LIST;
            List response = RegularImmutableList.EMPTY;
            PairValue pairValue = null;
            if (!response.isEmpty()) {
                if (((RegularImmutableList) response).size > 1) {
                    context.getString(2132018626);
                    ThumbnailListMessage defaultValue = ThumbnailListMessage.DEFAULT_INSTANCE;
                    ThumbnailList preset = new ThumbnailList(defaultValue);
                    Date date = new Date(Long.MAX_VALUE);
                    pairValue = new PairValue();
                }
                list = response;
            }
            obj = this.lock;
            // Writing cachedPair under the shared lock orders it with any other code that
            // synchronizes on the same lock.
            synchronized (obj) {
                cachedPair = new Pair(pairValue, list);
                pair = cachedPair;
            }
        }
        return pair;
    }

    /**
     * The return value of the rebuild is discarded, so the handler's effect is only the refreshed
     * cachedPair.
     */
    @Subscribe
    public void handleOfflineSingleVideoAddEvent(OfflineSingleVideoAddEvent event) {
        if (TextUtils.equals("PPSV", this.key)) {
            this.createDefaultPair();
        }
    }

    @Subscribe
    public void handleOfflineVideoDeleteEvent(OfflineVideoDeleteEvent event) {
        if (TextUtils.equals("PPSV", this.key)) {
            this.createDefaultPair();
        }
    }
}
