/*
 * Abstract pairing of a monitor with the future returned by its start step. The report step reads
 * both parts.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

abstract class MonitorReport {
    public abstract TimeoutFutureHandler getMonitor();

    public abstract ListenableFuture getStartReport();

    public MonitorReport() {
    }
}
