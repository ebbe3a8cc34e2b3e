/*
 * Value implementation of MonitorReport that holds a monitor and its start future. Equality,
 * hashing and text are all based on both fields.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

final class MonitorReportValue extends MonitorReport {
    private final TimeoutFutureHandler monitor;
    private final ListenableFuture startReport;

    public MonitorReportValue(TimeoutFutureHandler monitor2, ListenableFuture startReport2) {
        this.monitor = monitor2;
        this.startReport = startReport2;
    }

    @Override
    public final TimeoutFutureHandler getMonitor() {
        return this.monitor;
    }

    @Override
    public final ListenableFuture getStartReport() {
        return this.startReport;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any MonitorReport subtype, not only this class, as long as it exposes equal
        // parts.
        if (obj instanceof MonitorReport) {
            MonitorReport monitorReport = (MonitorReport) obj;
            // Equal only when both the monitor and the start future are equal.
            if (!this.monitor.equals(monitorReport.getMonitor()) || !this.startReport.equals(monitorReport.getStartReport())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both hashes as ((monitorHash ^ 1000003) * 1000003) ^ startHash. Overflow wraps
        // silently in int arithmetic.
        return ((this.monitor.hashCode() ^ 1000003) * 1000003) ^ this.startReport.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = this.monitor.toString();
        String valueOf2 = this.startReport.toString();
        StringBuilder sb = new StringBuilder(valueOf.length() + 46 + valueOf2.length());
        sb.append("MonitorReport{monitor=");
        sb.append(valueOf);
        sb.append(", startReport=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}
