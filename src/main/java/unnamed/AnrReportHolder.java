package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Keeps the ANR report that is open while the main thread stays stalled, together with the
 * environment its journal file is kept under. report is null when no stall is being reported.
 */
public final class AnrReportHolder {
    public final ExitInfoEnvironment environment;
    public GeneratedMessageLite report;

    public AnrReportHolder(ExitInfoEnvironment environment) {
        this.environment = environment;
    }
}
