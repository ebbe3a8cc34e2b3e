/*
 * Error predicate that logs a fixed persistence-failure message under tag EMP to the store's log
 * sink and returns true for every Throwable.
 */
package unnamed;

public final class PersistErrorPredicate implements Predicate2 {
    public final EntityStore store;

    public PersistErrorPredicate(EntityStore store) {
        this.store = store;
    }

    @Override
    public final boolean test(Object obj) {
        Throwable error = (Throwable)obj;
        this.store.logSink.log("EMP", "Error while persisting entity mutations");
        return true;
    }
}
