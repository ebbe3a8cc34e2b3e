/*
 * Runs a list of StoreAction objects in order against one SqlDatabase, giving each the
 * EntityStorage from the store's jobScheduler. It returns whatever they add to one shared
 * ImmutableList builder.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ActionExecution implements DatabaseOperation {
    public final List actions;
    public final boolean noCollect;
    public final Storage store;

    public ActionExecution(Storage entityStore, boolean noCollect, List list) {
        this.store = entityStore;
        this.noCollect = noCollect;
        this.actions = list;
    }

    @Override
    public final Object execute(SqlDatabase sqlDatabase) throws EntityStoreException {
        ImmutableList.Builder immutableArrayBuilder;
        // With noCollect set, each action is handed null instead of a builder, and the result is
        // an empty list rather than null.
        if (!this.noCollect) {
            immutableArrayBuilder = ImmutableList.builder();
        } else {
            immutableArrayBuilder = null;
        }
        // Each element is cast to StoreAction, so any other element type throws ClassCastException
        // before the later actions run.
        for (Object action : this.actions) {
            Storage entityStore = this.store;
            ((StoreAction) action).execute((EntityStorage) entityStore.jobScheduler.get(), sqlDatabase, immutableArrayBuilder);
        }
        if (immutableArrayBuilder != null) {
            return immutableArrayBuilder.build();
        }
        return ImmutableList.of();
    }
}
