/*
 * Monitor used by FutureMonitorDispatcher: getFuture supplies the start future, and withTimeout
 * receives the task future along with the task's elapsed Duration.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Duration;

public interface TimeoutFutureHandler {
    ListenableFuture withTimeout(ListenableFuture listenableFuture, Duration duration);

    ListenableFuture getFuture();
}
