/*
 * Connects an entity store stream to a native stream writer for one caption request. handle()
 * opens the entity stream for caption.b and subscribes a CallbackObserver wrapping a
 * StreamWriterConsumer for the same writer. It then registers a DisposeOnErrorConsumer as the
 * native writer's on-closed callback, so closing the native stream disposes that observer.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.NativeStreamWriter;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;

public final class CaptionStreamHandler implements StreamService {
    private final EntityStoreQueries store;

    public CaptionStreamHandler(EntityStoreQueries entityStoreQueries) {
        this.store = entityStoreQueries;
    }

    @Override
    public final void handle(Caption caption, StreamWriter streamWriter) {
        bvkf entityStream = this.store.getEntityStream(caption.b, true);
        CallbackObserver subscriber = new CallbackObserver(new StreamWriterConsumer(streamWriter), bvnb.e, bvnb.c);
        // Any non-NPE failure while subscribing is reported and rethrown wrapped in a NullPointerException.
        try {
            entityStream.e(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        // Reached only when subscribing did not throw, so a failed subscription never installs a
        // close callback.
        DisposeOnErrorConsumer disposeOnErrorConsumer = new DisposeOnErrorConsumer(subscriber);
        NativeStreamWriter nativeStreamWriter = ((RuntimeStreamWriter) streamWriter).nativeWriter;
        nativeStreamWriter.nativeOnClosed(nativeStreamWriter.handle, disposeOnErrorConsumer);
    }
}
