package unnamed;

/**
 * Binds the action list and results array so a response can be mapped through fillActions.
 */
public final class BoundPlaybackDataMapper implements bacb {
    public final bair entities;
    public final EntityControllerResult[] results;

    public BoundPlaybackDataMapper(bair entities, EntityControllerResult[] results) {
        this.entities = entities;
        this.results = results;
    }

    @Override
    public final Object apply(Object obj) {
        return PlaybackDataEntityController.fillActions(entities, (PlaybackDataResponse) obj, results);
    }
}
