/*
 * Passes a playback data response, together with the captured entity list and shared result array,
 * to OfflineActionDispatcher.fillActions and returns whatever that call produces, so the results
 * line up with the entities bound at construction.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class BoundPlaybackDataMapper implements Function {
    public final ImmutableList entities;
    public final EntityControllerResult[] results;

    public BoundPlaybackDataMapper(ImmutableList entities, EntityControllerResult[] results) {
        this.entities = entities;
        this.results = results;
    }

    @Override
    public final Object apply(Object obj) {
        return OfflineActionDispatcher.fillActions(entities, (PlaybackDataResponse) obj, results);
    }
}
