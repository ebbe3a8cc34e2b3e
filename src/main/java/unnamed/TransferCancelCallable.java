/*
 * Removes the entity stored under key for the given identity and blocks the calling thread until
 * that store commit finishes, then returns WAITING_RESULT.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.concurrent.Callable;

public final class TransferCancelCallable implements Callable {
    public final TransferModule module;
    public final Identity identity;
    public final String key;

    public TransferCancelCallable(TransferModule module, Identity identity, String key) {
        this.module = module;
        this.identity = identity;
        this.key = key;
    }

    @Override
    public final Object call() {
        EntityStoreQueries store = module.storeFactory.forIdentity(identity);
        EntityRecordEditor editor = store.edit();
        RxCompletable cleared = editor.remove(key).commit();
        BlockingObserver observer = new BlockingObserver();
        // A subscription failure other than NullPointerException goes through throwIfFatal and
        // ErrorReporter6.onError, then is rethrown as the cause of a NullPointerException; a
        // NullPointerException itself propagates unchanged.
        try {
            SubscribeHook onCompletableSubscribe = ErrorReporter6.onCompletableSubscribe;
            cleared.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
        // Blocks until the removal commit finishes, so call returns only after the store edit has
        // run.
        observer.blockingGet();
        return EntityControllerResult.WAITING_RESULT;
    }
}
