/*
 * Keeps an ItemStateTracker in step with component binding events. For a requested, loaded or
 * playing video stage with a new player response, it rebuilds the tracker's per-key item states:
 * one per multi-video config item when the response has multiple caption tracks, or else a single
 * one for the video itself. Any other stage, or a missing response, resets the tracker.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Collection$_EL;
import j$.util.Objects;
import j$.util.stream.Collector;
import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.util.LinkedHashMap;
import java.util.List;

public final class ItemStateStageConsumer implements ValueConsumer {
    public final ItemStateTracker state;

    public ItemStateStageConsumer(ItemStateTracker state) {
        this.state = state;
    }

    @Override
    public final void accept(Object obj) {
        ComponentBindingEvent snapshot = (ComponentBindingEvent) obj;
        ItemStateTracker launchable = this.state;
        PlayerResponseModel subtitleResponse = (PlayerResponseModel) snapshot.pair.first.getValue();
        if (subtitleResponse != null) {
            VideoStage stateFromHell = snapshot.stage;
            // Only these three stages keep or refresh the tracker; every other stage falls through
            // to the reset at the end.
            VideoStage[] singleton = {VideoStage.PLAYBACK_LOADED, VideoStage.VIDEO_PLAYING, VideoStage.VIDEO_REQUESTED};
            for (int i = 0; i < 3; i += 1) {
                VideoStage victim = singleton[i];
                if (stateFromHell == victim) {
                    // An equal response returns with no change, so repeated events for the same
                    // response keep the existing map and ready flag.
                    if (!Objects.equals(subtitleResponse, launchable.playerResponse)) {
                        // Clearing first matters for the single-video branch, which puts into this
                        // same map; without it, keys from the previous response would remain.
                        launchable.qualityByKey.clear();
                        launchable.playerResponse = subtitleResponse;
                        if (PlayerResponseChecks.hasMultipleCaptionTracks(subtitleResponse)) {
                            PlayerConfig config3 = subtitleResponse.getResponseProto().playerConfig;
                            // Absent sub-messages fall back to their default instances, so a
                            // missing config reads as a default instead of null.
                            PlayerConfig target = config3 == null ? PlayerConfig.defaultInstance : config3;
                            MultiVideoConfig compaints2 = target.multiVideoConfig;
                            MultiVideoConfig config2 = compaints2 == null ? MultiVideoConfig.defaultInstance : compaints2;
                            List filtered = config2.items;
                            // Builds an insertion-ordered map from the config items, keyed by
                            // ItemKeyFunction and valued by DefaultItemStateFunction, with
                            // FirstItemStateMerger handling duplicate keys.
                            Collector gap = Collectors.toMap(new ItemKeyFunction(), new DefaultItemStateFunction(),
                                    new FirstItemStateMerger(), new LinkedHashMapSupplier());
                            Stream stream1 = Collection$_EL.stream(filtered);
                            Object accumulated = stream1.collect(gap);
                            LinkedHashMap linkedCastMap = (LinkedHashMap) accumulated;
                            launchable.qualityByKey = linkedCastMap;
                            launchable.ready = true;
                        } else {
                            LinkedHashMap config = launchable.qualityByKey;
                            VideoDetails entry3 = subtitleResponse.getResponseProto().videoDetails;
                            VideoDetails movedOut = entry3 == null ? VideoDetails.defaultInstance : entry3;
                            String imXmm = movedOut.videoId;
                            // Single-video case: one state keyed by the video id, with finished
                            // false and presence bit 4 set; ready is left false.
                            ItemStateBuilder madness = (ItemStateBuilder) ItemState.defaultInstance.createBuilder();
                            madness.copyOnWrite();
                            ((ItemState) madness.instance).finished = false;
                            madness.copyOnWrite();
                            ((ItemState) madness.instance).bitField0 |= 4;
                            ItemState tripPl慢 = (ItemState) madness.build();
                            config.put(imXmm, tripPl慢);
                            launchable.ready = false;
                        }
                        return;
                    }
                    return;
                }
            }
        }
        // Reached for a null response or any other stage: the map is emptied, the stored response
        // dropped and ready cleared.
        launchable.qualityByKey.clear();
        launchable.playerResponse = null;
        launchable.ready = false;
    }
}
