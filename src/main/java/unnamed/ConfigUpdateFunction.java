/*
 * Builds a settings value that records one format choice for a video, from values captured at
 * construction. It sets or clears the video id and builds a format selection from the quality,
 * format and time values. When a Boolean experiment flag in the client config is true, it appends
 * the format id list to that selection. It then stores the selection in the primary or the
 * secondary slot.
 */
package unnamed;

public final class ConfigUpdateFunction implements SettingsTransform {
    public final QualityController controller;
    public final String videoId;
    public final int qualityValue;
    public final int formatValue;
    public final long timeValue;
    public final FormatIdList formatIds;
    public final boolean isPrimary;

    public ConfigUpdateFunction(QualityController controller, String videoId, int qualityValue, int formatValue, long timeValue, FormatIdList formatIds, boolean isPrimary) {
        this.controller = controller;
        this.videoId = videoId;
        this.qualityValue = qualityValue;
        this.formatValue = formatValue;
        this.timeValue = timeValue;
        this.formatIds = formatIds;
        this.isPrimary = isPrimary;
    }

    @Override
    public final Object apply(Object obj) {
        QualitySettingsBuilder settingsBuilder = (QualitySettingsBuilder) ((QualitySettings) obj).toBuilder();
        String videoId = this.videoId;
        // A null video id clears presence bit 8 and resets the field to the default instance's
        // value, instead of storing null.
        if (videoId == null) {
            settingsBuilder.copyOnWrite();
            QualitySettings settings = (QualitySettings) settingsBuilder.instance;
            settings.presenceBits &= ~8;
            settings.videoId = QualitySettings.DEFAULT_INSTANCE.videoId;
        } else {
            settingsBuilder.copyOnWrite();
            QualitySettings settings = (QualitySettings) settingsBuilder.instance;
            settings.presenceBits |= 8;
            settings.videoId = videoId;
        }
        long timeValue = this.timeValue;
        int formatValue = this.formatValue;
        int qualityValue = this.qualityValue;
        QualityController controller = this.controller;
        // The selection starts from the default instance; each write follows copyOnWrite and sets
        // presence bit 1, 2 or 4 for the quality, format and time values.
        FormatSelectionBuilder selectionBuilder = (FormatSelectionBuilder) FormatSelection.DEFAULT_INSTANCE.createBuilder();
        selectionBuilder.copyOnWrite();
        FormatSelection selection = (FormatSelection) selectionBuilder.instance;
        selection.presenceBits |= 1;
        selection.qualityValue = qualityValue;
        selectionBuilder.copyOnWrite();
        selection = (FormatSelection) selectionBuilder.instance;
        selection.presenceBits |= 2;
        selection.formatValue = formatValue;
        selectionBuilder.copyOnWrite();
        selection = (FormatSelection) selectionBuilder.instance;
        selection.presenceBits |= 4;
        selection.timeValue = timeValue;
        FlagValues flagValues = controller.mediaFlags;
        if (flagValues.startOffset + 6 >= 0) {
            boolean loggingEnabled = FlagLogging.state.enabled;
        }
        boolean loggingEnabled = FlagLogging.state.enabled;
        LoadingConfigSource configStore = flagValues.configSource;
        // Without a config source the flag check is skipped, and format ids are never attached.
        if (configStore != null) {
            ClientConfig clientSettings;
            // If no config is loaded yet, the pending value is awaited. A null result falls back
            // to ClientConfig.DEFAULT_INSTANCE.
            if (configStore.config == null) {
                bvkf pendingConfig = configStore.configFuture;
                Object defaultSettings = ClientConfig.DEFAULT_INSTANCE;
                ValueWaiter waiter = new DefaultValueWaiter();
                pendingConfig.subscribe(waiter);
                Object value = waiter.awaitValue();
                clientSettings = (ClientConfig) (value != null ? value : defaultSettings);
            } else {
                clientSettings = configStore.config;
            }
            ExperimentConfig experimentConfig = clientSettings.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45399743L);
            // Format ids are attached only when flag 45399743 holds a Boolean (valueCase 1) that
            // is true and the captured list is non-empty.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                FormatIdList formatIds = this.formatIds;
                if (!formatIds.isEmpty()) {
                    selectionBuilder.copyOnWrite();
                    selection = (FormatSelection) selectionBuilder.instance;
                    MutableFieldList formatIdField = selection.formatIds;
                    // A non-modifiable list is replaced with a mutable copy before addAll writes
                    // into it.
                    if (!formatIdField.isModifiable()) {
                        selection.formatIds = LiteMessage.mutableCopy(formatIdField);
                    }
                    LiteMessageBase.addAll(formatIds, selection.formatIds);
                }
            }
        }
        // isPrimary picks the slot. True writes primarySelection with presence bit 0x800, false
        // writes secondarySelection with 0x1000, and the other slot keeps whatever the input held.
        if (isPrimary) {
            settingsBuilder.copyOnWrite();
            QualitySettings settings = (QualitySettings) settingsBuilder.instance;
            FormatSelection built = (FormatSelection) selectionBuilder.build();
            settings.primarySelection = built;
            settings.presenceBits |= 0x800;
        } else {
            settingsBuilder.copyOnWrite();
            QualitySettings settings = (QualitySettings) settingsBuilder.instance;
            FormatSelection built = (FormatSelection) selectionBuilder.build();
            settings.secondarySelection = built;
            settings.presenceBits |= 0x1000;
        }
        return (QualitySettings) settingsBuilder.build();
    }
}
