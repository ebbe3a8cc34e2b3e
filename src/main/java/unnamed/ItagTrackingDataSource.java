/*
 * Wraps a data source and, on the first opened request whose itag query parameter falls in one of
 * three registry sets, reports playback suspension plus buffering start or end to the listener,
 * while every open is still passed to the upstream source.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

// Notifies the listener when a request for one of the listed format itags is opened.
public final class ItagTrackingDataSource extends DataSourceWrapper {
    private final PlayerEventListener playbackTracker;
    /**
     * Set once the first matching itag is seen and never reset, so each instance notifies the
     * listener at most once; later opens skip the itag check entirely.
     */
    private boolean started;

    public ItagTrackingDataSource(DataSource dataSource2, PlayerEventListener mediaLog) {
        super(dataSource2);
        if (DebugFlags.debugEnabled) {
            Objects.requireNonNull(mediaLog);
        }
        this.playbackTracker = mediaLog;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        if (!this.started) {
            String sItagTag = dataSpec.uri.getQueryParameter("itag");
            if (sItagTag != null) {
                int itag;
                try {
                    itag = Integer.parseInt(sItagTag);
                }
                catch (NumberFormatException numberFormatException){
                    // A non-numeric itag, such as "abc", opens upstream without notifying or
                    // setting started, so a later request can still trigger the notification.
                    return this.upstream.open(dataSpec);
                }
                Integer tagInteger = itag;
                // Itags in the itagLazy40 set signal buffering start; itags in itagLazy22 or
                // itagLazy43 signal buffering end, and each is preceded by onPlaybackSuspended.
                if(((Set)ItagRegistry.itagLazy40.get()).contains(tagInteger)) {
                    if (!this.started) {
                        this.playbackTracker.onPlaybackSuspended();
                    }

                    this.started = true;
                    this.playbackTracker.onBufferingStart();
                }
                else if(((Set)ItagRegistry.itagLazy22.get()).contains(tagInteger) || ((Set)ItagRegistry.itagLazy43.get()).contains(tagInteger)) {
                    if(!this.started) {
                        this.playbackTracker.onPlaybackSuspended();
                    }

                    this.started = true;
                    this.playbackTracker.onBufferingEnd();
                }
            }
        }

        return this.upstream.open(dataSpec);
    }
}
