/*
 * Builds a LocalImageEntity whose proto holds the given key, the given name and the file's
 * absolute path. It puts that entity into the store and binds the commit to the loader's
 * scheduler. It returns a single that emits the entity once that commit is done.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

public final class LocalImageEntityBuilder implements Callable {
    public final OfflineImageLoader cache;
    public final EntityStoreQueries store;
    public final String key;
    public final String name;
    public final File file;

    public LocalImageEntityBuilder(OfflineImageLoader cache, EntityStoreQueries store, String key, String name, File file) {
        this.cache = cache;
        this.store = store;
        this.key = key;
        this.name = name;
        this.file = file;
    }

    @Override
    public final Object call() {
        String key = this.key;
        final String path = file.getAbsolutePath();
        // A null key fails here with NullPointerException and an empty one with
        // IllegalStateException, before anything is built or written.
        key.getClass();
        if (key.isEmpty()) {
            throw new IllegalStateException("key cannot be empty");
        }
        String name = this.name;
        EntityStoreQueries store = this.store;
        OfflineImageLoader cache = this.cache;
        LocalImageEntityProtoBuilder protoBuilder = (LocalImageEntityProtoBuilder) LocalImageEntityProto.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite precedes each direct write to instance, so the shared DEFAULT_INSTANCE is
        // never mutated.
        protoBuilder.copyOnWrite();
        LocalImageEntityProto instance = (LocalImageEntityProto) protoBuilder.instance;
        // Presence bits are 1 for key, 2 for name and 4 for local path; the deleters test bit 4
        // before touching the file.
        instance.bitField0 |= 1;
        instance.key = key;
        LocalImageEntityProtoBuilder entityBuilder = new LocalImageEntityKeyBuilder(protoBuilder).builder;
        entityBuilder.copyOnWrite();
        LocalImageEntityProto withName = (LocalImageEntityProto) entityBuilder.instance;
        name.getClass();
        withName.bitField0 |= 2;
        withName.name = name;
        entityBuilder.copyOnWrite();
        LocalImageEntityProto withPath = (LocalImageEntityProto) entityBuilder.instance;
        // Storing an absolute path means a later new File(localImageUrl) resolves to the same
        // place whatever the working directory.
        path.getClass();
        withPath.bitField0 |= 4;
        withPath.localImageUrl = path;
        LocalImageEntity localImageEntity = new LocalImageEntity((LocalImageEntityProto) entityBuilder.build());

        EntityStoreEditor editor = store.newEditor();
        editor.put(localImageEntity);
        Completable2 commit = editor.commitWithResult();
        WorkScheduler scheduler = cache.scheduler;
        ScheduledCompletable scheduledCommit = new ScheduledCompletable(commit, scheduler);
        Scheduler3 completableHook = ErrorReporter6.onCompletableAssembly;
        JustSingle entitySingle = new JustSingle(localImageEntity);
        Scheduler3 singleHook = ErrorReporter6.onSingleAssembly;
        // emit the new entity only after the commit completes
        CompletableDelayedSingle delayed = new CompletableDelayedSingle(entitySingle, scheduledCommit);
        Scheduler3 delayedHook = ErrorReporter6.onSingleAssembly;
        return delayed;
    }
}
