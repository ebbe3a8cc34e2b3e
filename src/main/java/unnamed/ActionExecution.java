package unnamed;

import java.util.List;

public final class ActionExecution implements DatabaseOperation {
    public final List actions;
    public final boolean noCollect;
    public final EntityStore store;

    public ActionExecution(EntityStore entityStore, boolean noCollect, List list) {
        this.store = entityStore;
        this.noCollect = noCollect;
        this.actions = list;
    }

    @Override
    public final Object execute(SqlDatabase sqlDatabase) throws EntityStoreException {
        baim immutableArrayBuilder;
        // With noCollect set, actions receive a null builder and the result is always empty.
        if (!this.noCollect) {
            immutableArrayBuilder = new baim(4);
        } else {
            immutableArrayBuilder = null;
        }
        // Actions run in list order, and each gets its own jobScheduler.get() result.
        for (Object action : this.actions) {
            EntityStore entityStore = this.store;
            ((StoreAction) action).execute((EntityStorage) entityStore.jobScheduler.get(), sqlDatabase, immutableArrayBuilder);
        }
        if (immutableArrayBuilder != null) {
            immutableArrayBuilder.c = true;
            int i = immutableArrayBuilder.b;
            // No collected items returns the shared bapi.b instead of a new instance.
            if (i == 0) {
                return bapi.b;
            }
            Object[] objArr = immutableArrayBuilder.a_2;
            return new bapi(objArr, i);
        }
        return bapi.b;
    }
}
