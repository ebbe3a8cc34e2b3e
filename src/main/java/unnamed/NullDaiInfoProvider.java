/*
 * Implements StitchedUrlProvider with fixed answers. getStitchedUrl and getDaiInfo return null,
 * and isStitched returns false at every time, whatever arguments are passed.
 */
package unnamed;

import android.net.Uri;

import com.google.android.apps.youtube.proto.streaming.ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

// Null object: returns null or false for every DAI query.
final class NullDaiInfoProvider implements StitchedUrlProvider {
    @Override
    public final Uri getStitchedUrl(FormatStreamModel model, long startMs, long endMs) {
        return null;
    }

    @Override
    public final ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo getDaiInfo(long ms) {
        return null;
    }

    @Override
    public final boolean isStitched(long ms) {
        return false;
    }

    public NullDaiInfoProvider() {}
}
