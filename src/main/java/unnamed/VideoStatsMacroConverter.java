/*
 * Resolves named macros in a URI template to text drawn from playback state, acting as one
 * UriMacrosSubstitutor converter. Known names map through MacroKeys to ids one to seven, and each
 * id is read from a field or collaborator at call time. Names prefixed "VSS_" go to an injected
 * provider map instead. The mutable public fields are read on every conversion, so results reflect
 * whatever values were last assigned to them.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

public final class VideoStatsMacroConverter implements UriMacrosSubstitutor.Converter {
    /**
     * Read only by the current-format macro; null yields "0".
     */
    public VideoFormat currentFormat;
    public boolean isPlaying;
    public long positionMs;
    private final String clientPlaybackNonce;
    private final Clock3 clock;
    private final NetworkMonitor sessionClock;
    private final long startTimeMs;
    private final StatsHolder playbackState;
    private final Map vssProviders;

    public VideoStatsMacroConverter(NetworkMonitor sessionClock, VideoFormat currentFormat, StatsHolder playbackState, Map vssProviders, Clock3 clock, long startTimeMs, String clientPlaybackNonce) {
        this.sessionClock = sessionClock;
        this.playbackState = playbackState;
        this.vssProviders = vssProviders;
        this.currentFormat = currentFormat;
        this.clock = clock;
        this.startTimeMs = startTimeMs;
        this.clientPlaybackNonce = clientPlaybackNonce;
    }

    @Override
    public final String convertMacro(Uri template, String name) {
        // Known macros resolve to an id here; any other name is handled only by the VSS_ branch
        // below.
        Integer id = (Integer) MacroKeys.ids.get(name);
        if (id == null) {
            if (name.startsWith("VSS_")) {
                // Drops the four-character prefix and lowercases with Locale.US, so "VSS_Foo"
                // looks up key "foo". The provider's get is called on each conversion.
                Provider valueProviderProvider = (Provider) this.vssProviders.get(name.substring(4).toLowerCase(Locale.US));
                if (valueProviderProvider != null) {
                    // The result is the getVideoId value of the provided VssValueProvider.
                    return ((VssValueProvider) valueProviderProvider.get()).getVideoId();
                }
            }
        } else {
            switch (id) {
                case 1:
                    // Position in seconds to one decimal: positionMs 1500 gives "1.5". Locale.US
                    // keeps the decimal point a dot.
                    return String.format(Locale.US, "%.1f", new Object[]{Double.valueOf(((double) this.positionMs) / 1000.0d)});
                case 2:
                    return this.clientPlaybackNonce;
                case 3:
                    // Returns "playing" while isPlaying is true, otherwise "pause".
                    return true != this.isPlaying ? "pause" : "playing";
                case 4:
                    return String.valueOf(this.sessionClock.getType());
                case 5:
                    // Elapsed time since startTimeMs by the injected clock: now 9200 and start
                    // 4200 give "5.0".
                    return String.format(Locale.US, "%.1f", new Object[]{Double.valueOf(((double) (this.clock.now() - this.startTimeMs)) / 1000.0d)});
                case 6:
                    VideoFormat videoFormat = this.currentFormat;
                    return videoFormat != null ? String.valueOf(videoFormat.index) : "0";
                case 7:
                    return String.valueOf(this.playbackState.count);
            }
        }
        // Null is returned for unknown names, VSS names without a provider, and ids outside one to
        // seven.
        return null;
    }

    @Override
    public final String getTag() {
        return "VideoStats2MacroConverter";
    }

    @Override
    public final boolean isAsyncMacro(String macro) {
        // Every macro is resolved synchronously inside convertMacro.
        return false;
    }
}
