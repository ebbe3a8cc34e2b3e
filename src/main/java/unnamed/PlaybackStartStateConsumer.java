/*
 * Consumer of playback start states. When a state carries a watch-next response, it parses that
 * response into the WatchNextAdLoader's parsedResponse and then asks the loader to update its
 * layout.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

/**
 * Used to consume playback state events.
 */
public final class PlaybackStartStateConsumer implements ValueConsumer {

    public final WatchNextAdLoader owner;

    public PlaybackStartStateConsumer(WatchNextAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object val) {
        WatchNextResponseModel watchResponse =
                ((PlaybackStartState) val).watchNextResponse;
        // States without a watch-next response are ignored, leaving the loader's parsed response
        // and layout as they were.
        if (watchResponse != null) {
            WatchNextAdLoader owner = this.owner;
            owner.parsedResponse = WatchNextAdLoader.fromResponse(watchResponse.response);
            owner.updateLayout();
        }
    }
}
