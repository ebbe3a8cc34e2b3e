/*
 * Consumer of sequencer stage events. At the VIDEO_WATCH_LOADED stage, when a watch-next response
 * is present, it parses the response into the WatchNextAdLoader's parsedResponse and asks the
 * loader to update its layout. This is the same work PlaybackStartStateConsumer does, but driven
 * by sequencer events.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

/**
 * Used to consume sequencer events.
 */
public final class SequencerStageConsumer implements ValueConsumer {

    public final WatchNextAdLoader owner;

    public SequencerStageConsumer(WatchNextAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        SequencerStageEvent val = (SequencerStageEvent) o;
        // Every other stage is ignored, as is a watch-loaded event without a response, so the
        // loader keeps its previous parsed response.
        if (val.stage == AdSlotStage.VIDEO_WATCH_LOADED) {
            WatchNextResponseModel watchResponse =
                    val.watchNextResponse;
            if (watchResponse != null) {
                WatchNextAdLoader owner = this.owner;
                owner.parsedResponse = WatchNextAdLoader.fromResponse(watchResponse.response);
                owner.updateLayout();
            }
        }
    }
}
