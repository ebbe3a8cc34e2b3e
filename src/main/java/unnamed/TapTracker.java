package unnamed;

import android.content.Context;
import android.content.res.Resources;

import j$.time.Duration;
import com.google.common.base.Optional;

// Tracks consecutive seek taps and the configured seek duration
public class TapTracker {
    public final Resources resources;
    private final SettingsStore config;
    public TapInfo lastTap;
    public TapInfo previousTap;
    /**
     * Reset on a change of side and incremented once per handled tap.
     */
    public int tapCount;

    private final Optional durationSource;

    public TapTracker(Context context, SettingsStore config, Optional durationSource) {
        this.config = config;
        this.resources = context.getResources();
        this.durationSource = durationSource;
    }

    /**
     * Seconds from the preferences when bit 1 is set. Otherwise the duration held by
     * durationSource, or 10 s when it is absent.
     */
    public final Duration getSeekDuration() {
        SettingsStore config = this.config;

        PlayerPreferences prefs = (PlayerPreferences) config.blockAndGetData();

        Duration result;
        if ((prefs.presenceBits & 1) != 0) {
            PlayerPreferences prefs2 = (PlayerPreferences) config.blockAndGetData();
            DoubleTapSettings field = prefs2.doubleTapSettings;
            // A missing settings message falls back to the default instance's skipDuration.
            if (field == null) {
                field = DoubleTapSettings.DEFAULT_INSTANCE;
            }
            long seconds = field.skipDuration;
            result = Duration.ofSeconds(seconds);
        } else {
            // Fall back to the duration held by durationSource, else to 10 s
            Duration tempDuration = Duration.ofSeconds(10L);

            tempDuration.getClass();

            Optional durationProvider = this.durationSource;
            // Callers negate this value and convert it to millis, so it must not be null.
            Duration value = (Duration) durationProvider.or(tempDuration);

            result = value;
        }

        return result;
    }
}
