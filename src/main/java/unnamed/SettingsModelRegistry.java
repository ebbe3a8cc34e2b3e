/*
 * Maps setting classes to PlaybackSetting wrappers, laying per-instance overrides over a shared
 * table of defaults. The static block fills that table for skip silence, video quality, playback
 * rate and audio, keyed by ClassReference, so lookups must build the same kind of key from a
 * Class. settingFor and SettingSetResolver both read overrides first and defaults second. Equality
 * and hashing depend on the override map alone.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.ClassReference;

public final class SettingsModelRegistry {
    /**
     * DEFAULT has no overrides, so every lookup through it returns the shared default, for example
     * PlaybackRateSettingModel.DEFAULT for PlaybackRateSettingModel.class.
     */
    public static final SettingsModelRegistry DEFAULT = new SettingsModelRegistry(MapsKt.emptyMap());
    public static final Map DEFAULT_SETTINGS;
    public final Map overriddenSettings;

    static {
        Pair[] defaultPairs = new Pair[4];
        int reflectionMarker = StartupConstants.VALUE;
        ClassReference skipSilenceKey = new ClassReference(SkipSilenceSettingModel.class);
        DynamicSetting skipSilenceDefault = new DynamicSetting(SkipSilenceSettingModel.DEFAULT);
        defaultPairs[0] = new Pair(skipSilenceKey, skipSilenceDefault);
        ClassReference videoQualityKey = new ClassReference(VideoQualityModel.class);
        DynamicSetting videoQualityDefault = new DynamicSetting(VideoQualityModel.UNSET);
        defaultPairs[1] = new Pair(videoQualityKey, videoQualityDefault);
        ClassReference playbackRateKey = new ClassReference(PlaybackRateSettingModel.class);
        DynamicSetting playbackRateDefault = new DynamicSetting(PlaybackRateSettingModel.DEFAULT);
        defaultPairs[2] = new Pair(playbackRateKey, playbackRateDefault);
        ClassReference mutedKey = new ClassReference(AudioSettingModel.class);
        DynamicSetting mutedDefault = new DynamicSetting(AudioSettingModel.DEFAULT);
        defaultPairs[3] = new Pair(mutedKey, mutedDefault);
        // A LinkedHashMap keeps the four entries in insertion order, and a capacity of 6 exceeds
        // four divided by the 0.75 load factor, so filling it needs no resize.
        LinkedHashMap map = new LinkedHashMap<>(6);
        MapsKt.putAll(map, defaultPairs);
        DEFAULT_SETTINGS = map;
    }

    public SettingsModelRegistry() {
        Map emptyMap = MapsKt.emptyMap();
        this.overriddenSettings = emptyMap;
    }

    public final SettingModel settingFor(Class cls) {
        int reflectionMarker = StartupConstants.VALUE;
        ClassReference basePairKey = new ClassReference(cls);
        PlaybackSetting overridden = (PlaybackSetting) this.overriddenSettings.get(basePairKey);
        SettingModel defaultSetting = null;
        SettingModel setting;
        if (overridden != null) {
            setting = overridden.getSetting();
        } else {
            setting = null;
        }
        // An override that yields no setting falls through to the default table.
        if (true != setting instanceof SettingModel) {
            setting = null;
        }
        // When neither map has the class, defaultSetting stays null and getClass throws
        // NullPointerException, so callers must pass one of the four defaulted classes or one with
        // an override.
        if (setting == null) {
            PlaybackSetting fallback = (PlaybackSetting) DEFAULT_SETTINGS.get(basePairKey);
            if (fallback != null) {
                defaultSetting = fallback.getSetting();
            }
            defaultSetting.getClass();
            setting = defaultSetting;
        }
        return setting;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SettingsModelRegistry)) {
            return false;
        }
        if (!this.overriddenSettings.equals(((SettingsModelRegistry) object).overriddenSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.overriddenSettings.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayerSettingsConfiguration(overriddenSettings=" + this.overriddenSettings + ")";
    }

    public SettingsModelRegistry(Map map) {
        this.overriddenSettings = map;
    }
}
