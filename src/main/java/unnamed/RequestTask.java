/*
 * When run, this queued task sends a NonVideoComponentEvent for its item id to the playback
 * sequence store behind the manager's timeline provider. On rollback it removes the queued break
 * for each of its tags under its source. Running before the provider's delegate is set throws
 * IllegalStateException.
 */
package unnamed;

import java.util.List;

final class RequestTask implements AdTask {
    final List tags;
    final String itemId;
    final String source;
    final AdSlotManager manager;

    public RequestTask(AdSlotManager context, String id, List tags, String source) {
        this.itemId = id;
        this.tags = tags;
        this.source = source;
        manager =  context;
    }

    @Override
    public final void run() {
        InjectProvider delegate = ((DelegatingProvider) manager.playbackTimelineProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        String itemId = this.itemId;
        ((PlaybackSequenceStore) delegate.get()).dispatchNonVideo(new NonVideoComponentEvent(itemId));
    }

    @Override
    public final void rollback() {
        // The cast is unchecked, so each element must be a String or the loop fails when it reads
        // that element.
        for (String tag : (List<String>) tags) {
            manager.removeQueuedBreak(tag, source);
        }
    }

    @Override
    public final void onAdStart() {
    }

    @Override
    public final void onAdEnd() {
    }
}
