package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * A file-backed proto store, made by the store factory from a store spec (uri, schema, migrations).
 * Reads give the stored proto, or the schema's default instance when nothing is stored yet; an
 * update reads the current proto, runs it through the function and writes the result back.
 *
 * @param <T> the stored proto type
 */
public interface SessionSource<T> {

    /**
     * Reads the stored proto. Callers pass null for the read options to get the plain read.
     */
    ListenableFuture<T> read(Object readOptions);

    /**
     * Replaces the stored proto with the one the function gives for the current value. The
     * function runs on the executor; the future yields the value that was written.
     */
    ListenableFuture<T> update(AsyncFunction<? super T, T> transform, Executor executor);
}
