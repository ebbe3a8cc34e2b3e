/*
 * Answers CONN, LACT, SDKV, VOL and WT, plus VSS_AD_RT and VSS_LACT through their shared ids, from
 * the trackers, clock and audio helper passed in. The SDKV string is fixed when the converter is
 * built. CONN, LACT, VOL and WT are read fresh on every convertMacro call, and unknown macros
 * return null.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import j$.time.Instant;

/**
 * Responsible for converting app statistics macros, which including "CONN", "LACT", "SDKV",
 * "VOL" and "WT".
 */
public final class PlaybackMacrosConverter implements UriMacrosSubstitutor.Converter {
    private final Clock3 clock;
    private final StateTracker presenceTracker;
    private final String sessionTag;
    private final PlayheadTracker playheadTracker;
    private final AudioHelper audioHelper;

    public PlaybackMacrosConverter(AdConfig config, Clock3 clock, StateTracker presenceTracker,
            PlayheadTracker playheadTracker, AudioHelper audioHelper) {
        // The SDKV value is the config id with "a." prepended; for example, an id "x" gives "a.x".
        this.sessionTag = "a.".concat(config.getId());

        this.clock = clock;

        config.prepare();

        this.presenceTracker = presenceTracker;
        this.playheadTracker = playheadTracker;
        this.audioHelper = audioHelper;
    }

    /**
     * Returns the value of the given macro, or null if the macro is not handled here.
     */
    @Override
    public String convertMacro(Uri url, String macro) {
        Integer id = (Integer) AdMacros.macroIds.get(macro);
        String macroValue = null;
        if (id != null) {
            switch (id) {

                case AdMacros.MACRO_CONN:
                    // A missing playhead tracker yields "0", the same as the CONN default in
                    // AdMacros.
                    return playheadTracker != null
                            ? String.valueOf(playheadTracker.getType()) : "0";

                case AdMacros.MACRO_LACT:
                    // Without a presence tracker, this logs an error and answers "-1", matching
                    // the LACT default.
                    if (presenceTracker == null) {
                        ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
                                .j("com/google/android/libraries/youtube/ads/macros/AppStatsMacrosConverter", "convertMacro", 59, "AppStatsMacrosConverter.java")).q("userPresenceTracker is not supported and should not expect receiving LACT macro");
                        return "-1";
                    }
                    // Milliseconds since the last user activity, or -1 if none was recorded.
                    long currentMillis = presenceTracker.clock.currentTimeMillis();
                    long lastActivity = presenceTracker.timestamp;
                    // For example, a current time of 10500 and a last activity of 10000 give
                    // "500". A stored timestamp of -1 gives "-1".
                    return String.valueOf(lastActivity != -1L ? currentMillis - lastActivity : -1L);
                case AdMacros.MACRO_SDKV:
                    return this.sessionTag;
                case AdMacros.MACRO_VOL:
                    AudioManager audioManager = (AudioManager) this.audioHelper.context
                            .getSystemService(Context.AUDIO_SERVICE);
                    // Stream 3 is AudioManager.STREAM_MUSIC. The ratio of current to maximum
                    // volume is scaled to a percentage, so 7 of 15 gives round(46.67) = 47.
                    float maxVol = (float) audioManager.getStreamMaxVolume(3);
                    float currentVol = (float) audioManager.getStreamVolume(3);
                    macroValue = Integer.toString(Math.round(currentVol / maxVol * 100.0f));
                    break;
                case AdMacros.MACRO_WT:
                    Instant now = this.clock.instant();

                    // WT is the injected clock's current instant in epoch milliseconds; it is not
                    // taken from the presence tracker's clock.
                    macroValue = Long.toString(now.toEpochMilli());
                    break;
            }
        }
        return macroValue;
    }

    @Override
    public boolean isAsyncMacro(String macro) {
        return false;
    }

    @Override
    public String getTag() {
        return "adzv";
    }
}
