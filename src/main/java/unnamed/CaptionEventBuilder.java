/*
 * Builds a caption event from timed text fragments. The constructor reads several experiment flags
 * from the app configuration and passes them to a CaptionSettingsBuilder. appendText then adds
 * text with begin and end times to that builder. build turns the settings builder and the cue
 * builder into a CaptionEvent2 with the given id, so appendText calls must come before build to be
 * included.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import com.google.android.libraries.youtube.net.model.ModelBuilder;

// Caption event builder
public final class CaptionEventBuilder implements ModelBuilder {
    public final CaptionSettingsBuilder settingsBuilder;
    public final CaptionCueBuilder cueBuilder;
    public final int id;

    public CaptionEventBuilder(int id, AppComponents components) {
        this.id = id;
        // Experiment flags read from the current configuration, false or 0 when absent
        FlagConfig config = components.flagConfig;
        if (config.booleanReadCount + 13 >= 0) {
            boolean currentEnabled = FlagSettingsHolder.current.enabled;
        }
        FlagSettings settings = FlagSettingsHolder.current;
        boolean enabled = settings.enabled;
        ConfigSource source = config.source;
        boolean firstFlag;
        // Every flag lookup takes the same path: with no source the default stays; a missing
        // experiment map becomes ExperimentConfig.DEFAULT_INSTANCE; a value is used only when its
        // valueCase matches the expected type, 1 for booleans and 2 for longs.
        if (source != null) {
            ExperimentConfig flags = source.getConfig().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45788117L);
            if (flagValue != null && flagValue.valueCase == 1) {
                firstFlag = (Boolean) flagValue.value;
            } else {
                firstFlag = false;
            }
        } else {
            firstFlag = false;
        }
        config = components.flagConfig;
        source = config.source;
        boolean secondFlag;
        if (source != null) {
            ExperimentConfig flags = source.getConfig().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45829804L);
            if (flagValue != null && flagValue.valueCase == 1) {
                secondFlag = (Boolean) flagValue.value;
            } else {
                secondFlag = false;
            }
        } else {
            secondFlag = false;
        }
        config = components.flagConfig;
        source = config.source;
        long lineHeightFlag = 0L;
        if (source != null) {
            ExperimentConfig flags = source.getConfig().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45838079L);
            if (flagValue != null && flagValue.valueCase == 2) {
                lineHeightFlag = (Long) flagValue.value;
            }
        }
        config = components.flagConfig;
        source = config.source;
        boolean thirdFlag;
        if (source != null) {
            ExperimentConfig flags = source.getConfig().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45881104L);
            if (flagValue != null && flagValue.valueCase == 1) {
                thirdFlag = (Boolean) flagValue.value;
            } else {
                thirdFlag = false;
            }
        } else {
            thirdFlag = false;
        }
        config = components.flagConfig;
        source = config.source;
        boolean fourthFlag = false;
        if (source != null) {
            ExperimentConfig flags = source.getConfig().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45881104L);
            if (flagValue != null && flagValue.valueCase == 1) {
                fourthFlag = (Boolean) flagValue.value;
            }
        }
        // The long flag is narrowed to int here, so a value outside the int range keeps only its
        // low 32 bits; for example 2^32 + 5 becomes 5.
        this.settingsBuilder = new CaptionSettingsBuilder(firstFlag, secondFlag, (int) lineHeightFlag, thirdFlag, fourthFlag);
        this.cueBuilder = new CaptionCueBuilder();
    }

    /**
     * Plain strings go to appendPlainText unchanged, spannable text is merged below, and any other
     * CharSequence type is dropped without effect.
     */
    public final void appendText(CharSequence text, int beginTimeMs, int endTimeMs) {
        if (text instanceof String) {
            String textStr = (String) text;
            settingsBuilder.appendPlainText(textStr, beginTimeMs, endTimeMs);
        } else if (text instanceof SpannableStringBuilder) {
            long startTime = beginTimeMs;
            long endTime = endTimeMs;
            SpannableStringBuilder textBuilder = (SpannableStringBuilder) text;
            CaptionSettingsBuilder settings = settingsBuilder;
            // A zero-length range (end equal to begin) takes the end time of the last recorded
            // fragment, if there is one; for example begin 500 and end 500 after a fragment ending
            // at 900 becomes 500 to 900.
            if (endTime == startTime && !settings.endTimes.isEmpty()) {
                endTime = (Long) IterableUtils.getLast(settings.endTimes);
            }
            if (settings.texts.isEmpty()) {
                settings.addText(textBuilder, startTime, endTime);
            } else {
                CharSequence previousText = (CharSequence) IterableUtils.getLast(settings.texts);
                // If both times equal the last entry's times, that entry is replaced by the
                // previous text followed by the new text. Otherwise a new entry is added that also
                // starts with the previous text, so each entry holds all text up to it. An empty
                // time list compares as -1.
                if ((startTime == ((Long) IterableUtils.getLastOrDefault(settings.startTimes, -1L)).longValue()) && (endTime == ((Long) IterableUtils.getLastOrDefault(settings.endTimes, -1L)).longValue())) {
                    SpannableStringBuilder mergedText = new SpannableStringBuilder(previousText).append(textBuilder);
                    settings.texts.set(settings.texts.size() - 1, mergedText);
                } else {
                    settings.addText(new SpannableStringBuilder(previousText).append(textBuilder), startTime, endTime);
                }
            }
        }
    }

    @Override
    public final Object build() {
        CaptionCueBuilder cueBuilder = this.cueBuilder;
        CaptionSettingsBuilder settingsBuilder = this.settingsBuilder;
        CaptionText captionSettings = settingsBuilder.build();
        CaptionTimeline timeline = cueBuilder.build();
        return new CaptionEvent2(id, captionSettings, timeline);
    }
}
