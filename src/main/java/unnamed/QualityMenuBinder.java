/*
 * Connects a quality menu to the player. It registers itself as the menu's listener, fills the
 * menu from each format stream change event, and turns a picked index into a quality change, sent
 * either to the command dispatcher or to the playback controller depending on two experiment
 * flags. The menu list has one extra entry at index 0, and a picked index is passed on unchanged,
 * with no shift for that entry.
 */
package unnamed;

import android.content.res.Resources;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

public final class QualityMenuBinder implements QualityIndexListener, PlayerEventBinder {
    protected final QualityMenuController qualityMenu;
    private final Resources resources;
    private final PlayerContext playerContext;

    public QualityMenuBinder(Resources resources, PlayerContext playerContext, QualityMenuController qualityMenuController) {
        // A null Resources fails here with NullPointerException, not later when the extra entry's
        // label is read.
        resources.getClass();
        this.resources = resources;
        this.playerContext = playerContext;
        this.qualityMenu = qualityMenuController;
        this.qualityMenu.setQualityListener(this);
    }

    @Override
    public final void onQualityIndexChanged(int index) {
        PlayerContext playerContext = this.playerContext;
        ExperimentState experimentState = playerContext.experiments.state;
        int startOffset = experimentState.startOffset;
        if (startOffset + 235 >= 0) {
            boolean earlyFlags = Flags.state.currentFlags;
        }
        FlagRuntimeState state = Flags.state;
        boolean selected = state.currentFlags;
        ExperimentSnapshot snapshot = experimentState.snapshot;
        if (snapshot != null) {
            ExperimentConfig exp = snapshot.getConfig().flagConfig;
            if (exp == null) {
                exp = ExperimentConfig.DEFAULT_INSTANCE;
            }
            exp.getClass();
            ExperimentFlag flag = (ExperimentFlag) exp.flags.get(45712116L);
            // A flag counts as on only if its entry exists, its valueCase is 1 and its value is
            // true; a null flagConfig falls back to ExperimentConfig.DEFAULT_INSTANCE.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                startOffset += 242;
                if (startOffset >= 0) {
                    boolean laterFlags = state.currentFlags;
                }
                boolean currentFlags = state.currentFlags;
                exp = snapshot.getConfig().flagConfig;
                if (exp == null) {
                    exp = ExperimentConfig.DEFAULT_INSTANCE;
                }
                exp.getClass();
                flag = (ExperimentFlag) exp.flags.get(45715373L);
                // Both 45712116 and 45715373 must be on for the command path; with either off, or
                // with no snapshot, control falls through to the playback controller.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    PlayerCommandDispatcher dispatcher = playerContext.commandDispatcher;
                    QualityChangeCommand command = new QualityChangeCommand(index, EmptyCollection.INSTANCE, QualityOrdinal.QUALITY_ORDINAL_UNKNOWN);
                    dispatcher.commandSink.post(command);
                    return;
                }
            }
        }
        PlaybackController controller = playerContext.playbackHolder.controller;
        // With no controller attached the pick is dropped.
        if (controller != null) {
            controller.setQualityIndex(index);
        }
    }

    @HandlesEvent
    public void handleFormatStreamChangeEvent(FormatStreamChangeEvent event) {
        FormatStreamModel videoSnapshot = event.formatStream;
        if (videoSnapshot != null) {
            QualityMenuController qualityMenu = this.qualityMenu;
            VideoQuality[] qualities = event.qualities;
            boolean qualityMenuEnabled = false;
            if (qualities.length > 1) qualityMenuEnabled = true;
            qualityMenu.setQualityMenuEnabled(qualityMenuEnabled);
            qualityMenuEnabled = false;
            if (qualities.length > 1) qualityMenuEnabled = true;
            // Even with one quality or none, entries are pushed when the menu reports it already
            // has options.
            if (qualityMenuEnabled || qualityMenu.hasQualityOptions()) {
                // One extra entry goes in front of the stream's own qualities
                int qualityCount = qualities.length + 1;
                Resources res = this.resources;
                VideoQuality[] videoQualities = new VideoQuality[qualityCount];
                // The added entry is built with -2 as its first argument and a string resource as
                // its label; the event's qualities follow from index 1.
                videoQualities[0] = new VideoQuality(-2, QualityOrdinal.QUALITY_ORDINAL_UNKNOWN, res.getString(2132018525), false, EmptyIdSet.EMPTY);
                System.arraycopy(qualities, 0, videoQualities, 1, qualities.length);
                FormatInfo video = videoSnapshot.proto;
                int height = videoSnapshot.a();
                int itag = video.itag;
                int currentIndex = -1;

                int i;
                // First guess is the first entry whose a equals the stream's a(); the itag search
                // below replaces it on a match, and with no match in either the index is -1.
                for (i = 0; i < qualityCount; ++i) {
                    if (videoQualities[i].a == height) {
                        currentIndex = i;
                        break;
                    }
                }

                i = 0;
                while (true) {
                    if (i >= qualityCount) {
                        break;
                    }

                    if (!videoQualities[i].d.isEmpty() && videoQualities[i].d.contains(itag)) {
                        currentIndex = i;
                        break;
                    }

                    ++i;
                }

                // Example: qualities [A, B] give [added, A, B]; if B's d holds the itag the index
                // is 2, even when A's a matched. The last argument is false only for selection
                // mode 1.
                qualityMenu.setQualities(videoQualities, currentIndex, !(event.qualitySelection.mode == 1));
            }
        }
    }

    @Override
    public BoundSubscription[] bind(PlayerEvents events) {
        throw null;
    }

}
