/*
 * Contract for a client settings store: typed getters and setters for theme, playback, caption and
 * hint values, lookups and writes keyed by DarkThemeTypeEnum, futures for loading and syncing, and
 * flags describing whether the cache is ready, loaded, fetching or stale. The only behaviour
 * defined here is getHighlightsAutoplay, which delegates to getBooleanValue.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ClientSettingsStore {
    boolean shouldRespectSystemTheme();

    boolean isDarkThemeEnabled();

    boolean isAutoplayEnabled();

    /**
     * Hint values are integers keyed by a String, written by setHintValue and read by
     * getHintValue.
     */
    void clearHints();

    void resetToDefaults();

    int getThemeType();

    int getVideoQuality();

    int getCaptionStyle();

    int getHintValue(String key);

    int getLaunchCount();

    ListenableFuture getLoadFuture();

    ListenableFuture getSyncFuture();

    /**
     * Starts reading the stored settings; the future gives the filter mode setting, as
     * getSyncFuture does (MainActivity hands it to FilterModeObserver).
     */
    ListenableFuture load();

    Object getValue(DarkThemeTypeEnum key);

    void clearCache();

    void setThemeType(int value);

    void setDarkThemeEnabled(boolean enabled);

    void setAutoplayEnabled(boolean enabled);

    void setHintValue(String key, int value);

    void setRespectSystemTheme(boolean enabled);

    void setValue(DarkThemeTypeEnum key, Object value);

    boolean isCaptionsEnabled();

    boolean isDataSaverEnabled();

    boolean isBackgroundPlaybackEnabled();

    boolean isPictureInPictureEnabled();

    boolean isRestrictedModeEnabled();

    boolean hasSeenOnboarding();

    boolean isNotificationsEnabled();

    boolean isStatsForNerdsEnabled();

    boolean hasValue(DarkThemeTypeEnum key);

    /**
     * getHighlightsAutoplay relies on this, so an implementation's answer for
     * UNPLUGGED_LENSES_HIGHLIGHTS_AUTOPLAY also decides that getter.
     */
    boolean getBooleanValue(DarkThemeTypeEnum key);

    boolean isCacheReady();

    boolean isReady();

    boolean isLoaded();

    boolean isFetching();

    boolean isInvalid();

    boolean isOverridden(DarkThemeTypeEnum darkThemeTypeEnum);

    int getVersion();

    int getSize();

    /**
     * String-keyed integer setting, read here and written by setIntSetting, separate from the
     * DarkThemeTypeEnum-keyed lookups.
     */
    int getIntSetting(String str);

    int getSettingCount();

    int getMaxCount();

    void setVersion(int i);

    void setDirty(boolean z);

    void setMigrated(boolean z);

    void setIntSetting(String str, int i);

    boolean isSyncEnabled();

    boolean isOptedIn();

    boolean isHintSupported();

    boolean isStale();

    /** Whether lenses highlights play on their own; read from its setting key. */
    default boolean getHighlightsAutoplay() {
        return getBooleanValue(DarkThemeTypeEnum.UNPLUGGED_LENSES_HIGHLIGHTS_AUTOPLAY);
    }
}
