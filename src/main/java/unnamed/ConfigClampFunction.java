/*
 * Raises stored quality settings to a minimum version that it reads from a long-valued experiment
 * flag in the controller's settings flag snapshot. When the stored version is below that minimum,
 * it rebuilds the settings with the new version and clears the entries, the video id and both
 * format selections. Otherwise it returns the input unchanged. QualityController.startLoading
 * hands it to the settings store's updateData.
 */
package unnamed;

public final class ConfigClampFunction implements SettingsTransform {
    public final QualityController controller;

    public ConfigClampFunction(QualityController controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply(Object obj) {
        FlagValues flagValues = this.controller.settingsFlags;
        int midOffset = flagValues.midOffset;
        QualitySettings settings = (QualitySettings) obj;
        if (midOffset + 2 >= 0) {
            boolean loggingEnabled = FlagLogging.state.enabled;
        }
        boolean loggingEnabled = FlagLogging.state.enabled;
        ConfigSource snapshot = flagValues.snapshot;
        // With no snapshot, or no long-valued flag, the minimum stays 0, so any non-negative
        // version passes untouched.
        long minimumVersion = 0L;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45375003L);
            // Only valueCase 2 is read as a Long; any other case leaves the minimum at 0.
            if (flag != null && flag.valueCase == 2) {
                minimumVersion = (Long) flag.value;
            }
        }
        int version = settings.version;
        // The long is narrowed to int before the compare. E.g. a minimum of 5 against a stored
        // version of 3 triggers the rebuild, while a version of 5 or more does not.
        int minimum = (int) minimumVersion;
        if (version < minimum) {
            // Outdated settings: raise the version and drop the stored selections.
            QualitySettingsBuilder builder = (QualitySettingsBuilder) settings.toBuilder();
            // Every field change is preceded by copyOnWrite and pairs the value with its presence
            // bit: 0x2000 for the version, 8 for the video id, 0x800 and 0x1000 for the two
            // selections.
            builder.copyOnWrite();
            QualitySettings updated = (QualitySettings) builder.instance;
            updated.presenceBits |= 0x2000;
            updated.version = minimum;
            builder.copyOnWrite();
            updated = (QualitySettings) builder.instance;
            SettingsEntryMap entries = updated.entries;
            // clear() is called only on a mutable map, so a frozen one is first swapped for a
            // fresh map; an empty one gets a new empty map instead of a copy.
            if (!entries.mutable) {
                updated.entries = entries.isEmpty() ? new SettingsEntryMap() : new SettingsEntryMap(entries);
            }
            updated.entries.clear();
            builder.copyOnWrite();
            updated = (QualitySettings) builder.instance;
            updated.presenceBits &= ~8;
            updated.videoId = QualitySettings.DEFAULT_INSTANCE.videoId;
            builder.copyOnWrite();
            updated = (QualitySettings) builder.instance;
            updated.primarySelection = null;
            updated.presenceBits &= ~0x800;
            builder.copyOnWrite();
            updated = (QualitySettings) builder.instance;
            updated.secondarySelection = null;
            updated.presenceBits &= ~0x1000;
            settings = (QualitySettings) builder.build();
        }
        return settings;
    }
}
