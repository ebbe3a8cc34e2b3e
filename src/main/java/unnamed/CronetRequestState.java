package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.chromium.net.UrlRequest;

/**
 * The executor a blocking Cronet request runs its callbacks on. Cronet queues each callback here,
 * and the thread waiting for the request runs them one at a time through {@link #readChunk}.
 * Every callback sets {@link #finished}, so a waiting thread loops until it sees it set.
 */
public final class CronetRequestState implements Executor {
    /** Connect timeout in milliseconds, added to the read timeout for the first wait. */
    public final int offset;
    /** Read timeout in milliseconds for each later wait. */
    public final int chunkSize;
    /** Set by every request callback once it has run. */
    public volatile boolean finished;
    private final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();

    public CronetRequestState(int connectTimeoutMs, int readTimeoutMs) {
        this.offset = connectTimeoutMs;
        this.chunkSize = readTimeoutMs;
    }

    @Override
    public final void execute(Runnable task) {
        tasks.add(task);
    }

    /**
     * Runs the next queued callback, waiting up to timeoutMs for one. When none comes in time the
     * request is cancelled and a SocketTimeoutException is thrown.
     */
    public final void readChunk(UrlRequest request, int timeoutMs) throws IOException {
        Runnable task;
        try {
            task = tasks.poll(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            request.cancel();
            throw new IOException(e);
        }
        if (task == null) {
            request.cancel();
            throw new SocketTimeoutException();
        }
        task.run();
    }

    /** Clears {@link #finished} and runs callbacks until the next one has run. */
    public final void awaitCallback(UrlRequest request, int timeoutMs) throws IOException {
        finished = false;
        while (!finished) {
            readChunk(request, timeoutMs);
        }
    }
}
