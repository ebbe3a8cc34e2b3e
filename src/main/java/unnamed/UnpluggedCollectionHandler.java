package unnamed;

import java.util.Map;

/**
 * Turns a Bounds2 command extension into a ScrollCollectionEvent, posted to the
 * ScrollCollectionEvent component of the registry.
 */
public final class UnpluggedCollectionHandler implements CommandHandler {
    private final ComponentRegistry collectionStore;

    public UnpluggedCollectionHandler(ComponentRegistry collectionStore) {
        collectionStore.getClass();
        this.collectionStore = collectionStore;
    }

    /**
     * A missing extension is not rejected. The default Bounds2 is used and an event is still
     * posted.
     */
    @Override
    public final void handleWith(Command command, Map map) {
        command.getClass();
        Object boundsValue = command.getExtension(Bounds2.messageExtension);
        boundsValue.getClass();
        Bounds2 bounds = (Bounds2) boundsValue;
        UnpluggedCollectionId unpluggedCollectionId;
        // d 0 maps to UNKNOWN and 1 maps to EPG_GRID_TABLE. Any other value also ends as UNKNOWN
        // through the null check below.
        switch (bounds.d) {
            case 0:
                unpluggedCollectionId = UnpluggedCollectionId.UNPLUGGED_COLLECTION_ID_UNKNOWN;
                break;
            case 1:
                unpluggedCollectionId = UnpluggedCollectionId.UNPLUGGED_COLLECTION_ID_EPG_GRID_TABLE;
                break;
            default:
                unpluggedCollectionId = null;
                break;
        }
        if (unpluggedCollectionId == null) {
            unpluggedCollectionId = UnpluggedCollectionId.UNPLUGGED_COLLECTION_ID_UNKNOWN;
        }
        // Width and height are passed only when their presence bits (2 and 4) are set, else null,
        // and are cast to int. For example, c = 6 passes both, while 2 passes only width.
        ScrollCollectionEvent scrollCollectionEvent =  new ScrollCollectionEvent(unpluggedCollectionId, (bounds.c & 2) != 0 ? Integer.valueOf((int) bounds.e) : null, (bounds.c & 4) != 0 ? Integer.valueOf((int) bounds.f) : null);
        this.collectionStore.getComponent(ScrollCollectionEvent.class).b(scrollCollectionEvent);
    }

    /**
     * handle without a map always throws a NullPointerException; only handleWith is supported.
     */
    @Override
    public final void handle(Command command) {
        throw null;
    }
}
