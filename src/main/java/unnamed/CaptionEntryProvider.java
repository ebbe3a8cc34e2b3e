/*
 * Produces the caption entry for playback. It starts from an injected optional caption pair, which
 * may be replaced by a pair from a set of sources when an experiment flag is on, and then returns
 * that pair's entry. A null pair gives null. A pair without an entry gives the default entry. The
 * experiment is consulted only when the flag values carry a config snapshot.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.Set;

public final class CaptionEntryProvider implements Provider2 {
    private final InjectProvider pairFactory;
    private final InjectProvider requestFactory;
    private final InjectProvider componentsFactory;
    private final InjectProvider sourcesFactory;

    public CaptionEntryProvider(InjectProvider factory, InjectProvider factory2, InjectProvider factory3, InjectProvider factory4) {
        this.pairFactory = factory;
        this.requestFactory = factory2;
        this.componentsFactory = factory3;
        this.sourcesFactory = factory4;
    }

    @Override
    public final Object get() {
        Object obj;
        // The injected pair, possibly null, is the result unless the experiment path below finds a
        // replacement.
        Object obj2 = ((OptionalHolder2) this.pairFactory).value;
        CaptionPair captionPair = (CaptionPair) obj2;
        PlaybackRequest4 playbackRequest4 = (PlaybackRequest4) this.requestFactory.get();
        AppComponents appComponents = (AppComponents) this.componentsFactory.get();
        Set<CaptionPairSource> set = (Set) ((OptionalHolder2) this.sourcesFactory).value;
        FlagValues flagValues = appComponents.flagValues;
        if (flagValues.startOffset + 247 >= 0) {
            boolean featureEnabled = Flags.state.enabled;
        }
        boolean featureEnabled = Flags.state.enabled;
        ConfigSource experimentHolder = flagValues.snapshot;
        // With no snapshot the whole experiment block is skipped and the injected pair is used as
        // is.
        if (experimentHolder != null) {
            ExperimentConfig experimentConfig = experimentHolder.getConfig().experimentConfig;
            if (experimentConfig == null) {
                // A missing config falls back to the default instance, so the flag lookup still
                // has a config to read.
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            // The flag with key 45813622 counts as on only when its value case is 1 and its
            // boolean value is true.
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45813622L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // When the experiment is on and a start descriptor exists, the first non-null pair from the sources wins.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
                PlaybackStartDescriptor startDescriptor = playbackRequest4.startDescriptor;
                PlaybackSnapshot snapshot = playbackRequest4.snapshot;
                if (startDescriptor != null) {
                    // The set's iteration order decides which source wins. Sources that return
                    // null are passed over, and if every source does, the injected pair stays.
                    for (CaptionPairSource captionPairSource : set) {
                        CaptionPair result = captionPairSource.getCaptionPair();
                        if (result != null) {
                            captionPair = result;
                            break;
                        }
                    }
                }
            }
        }
        // A present pair with a null entry becomes the default entry, so null is returned only
        // when the pair is missing.
        if (captionPair != null) {
            obj = captionPair.entry;
            if (obj == null) {
                obj = CaptionEntry.defaultInstance;
            }
        } else {
            obj = null;
        }
        return obj;
    }
}
