/*
 * Writes one entity key into a new store batch when called and returns a MaybeStream over that
 * batch's commit.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ChimeSyncCallable implements Callable {
    public final EntityStore store;
    public final EntityKeyHolder key;

    public ChimeSyncCallable(EntityStore store, EntityKeyHolder entityKeyHolder) {
        this.store = store;
        this.key = entityKeyHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Reading STATIC_INIT makes sure ChimeSyncClientBase's static initializer has run before
        // the store is used.
        int staticInit = ChimeSyncClientBase.STATIC_INIT;
        EntityBatch batch = this.store.newBatch();
        batch.put(this.key);
        Completion completion = batch.commit();
        MaybeStream maybe;
        // When the commit already wraps a Maybe, its source is reused directly instead of adapting
        // the completion.
        if (completion instanceof CompletionFromMaybe) {
            MaybeStreamSource source = ((CompletionFromMaybe) completion).source;
            maybe = new MaybeFromSource(source);
        } else {
            maybe = new MaybeFromCompletion(completion);
        }
        Scheduler3 hook = ErrorReporter6.onMaybeAssembly;
        return maybe;
    }
}
