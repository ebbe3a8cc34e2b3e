/*
 * Maps a list of ids into the store's id-set form: a fresh writer from the store receives each
 * string in list order, and the writer's build() result is returned.
 */
package unnamed;

import java.util.List;

public final class IdSetBuilder implements Scheduler3 {
    public final EntityStoreQueries store;

    public IdSetBuilder(EntityStoreQueries entityStoreQueries) {
        this.store = entityStoreQueries;
    }

    @Override
    public final Object apply(Object obj) {
        EntityStoreQueries entityStoreQueries = this.store;
        List<String> list = (StringList) obj;
        IdSetWriter newWriter = entityStoreQueries.newWriter();
        for (String add : list) {
            newWriter.add(add);
        }
        return newWriter.build();
    }
}
