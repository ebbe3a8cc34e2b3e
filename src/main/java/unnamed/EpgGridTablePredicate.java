/*
 * Accepts a ScrollCollectionEvent only when its collectionId is the EPG grid table id. A null
 * event throws NullPointerException at getClass.
 */
package unnamed;

public final class EpgGridTablePredicate implements Predicate2 {
    @Override
    public final boolean test(Object event) {
        event.getClass();
        boolean isEpgGridTable = ((ScrollCollectionEvent) event).collectionId == UnpluggedCollectionId.UNPLUGGED_COLLECTION_ID_EPG_GRID_TABLE;
        Boolean.valueOf(isEpgGridTable).getClass();
        return isEpgGridTable;
    }
}
