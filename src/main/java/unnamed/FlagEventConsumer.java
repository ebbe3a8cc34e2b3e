/*
 * On a flag event, clears the videoId and playerResponse of the holder's request, leaving
 * playerConfig untouched.
 */
package unnamed;

public final class FlagEventConsumer implements ValueConsumer {
    public final WatchNextResponseHolder holder;

    public FlagEventConsumer(WatchNextResponseHolder watchNextResponseHolder) {
        holder = watchNextResponseHolder;
    }

    @Override
    public final void accept(Object item) {
        FlagEvent event = (FlagEvent) item;
        PlayerWatchLoadRequest request = holder.owner;
        request.videoId = null;
        request.playerResponse = null;
    }
}
