/*
 * Lookup contract for stitched stream URLs and server-stitched DAI info keyed by offset, with
 * DEFAULT_PROVIDER holding a shared NullDaiInfoProvider instance.
 */
package unnamed;

import android.net.Uri;

import com.google.android.apps.youtube.proto.streaming.ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public interface StitchedUrlProvider {
    Uri getStitchedUrl(FormatStreamModel stream, long offset, long type);
    ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo getDaiInfo(long offset);
    boolean isStitched(long offset);

    public static final StitchedUrlProvider DEFAULT_PROVIDER =
            new NullDaiInfoProvider();
}
