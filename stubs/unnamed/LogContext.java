// Stand-in for one level of the Play services measurement library's logger (see LoggerHolder3): the
// tasks pass its level and its two flags back to LoggerHolder3.log. The SDK's own class is closed;
// this stand-in only holds those values.
package unnamed;

public class LogContext {
    public final LoggerHolder3 logger;
    public final int level;
    public final boolean local;
    public final boolean remote;
    /** local, under the name some tasks read it by. */
    public final boolean logLocally;
    /** remote, under the name some tasks read it by. */
    public final boolean logRemotely;
    /** local, under the name other tasks read it by. */
    public final boolean localEnabled;
    /** remote, under the name other tasks read it by. */
    public final boolean remoteEnabled;

    public LogContext(LoggerHolder3 logger, int level, boolean local, boolean remote) {
        this.logger = logger;
        this.level = level;
        this.local = local;
        this.remote = remote;
        this.logLocally = local;
        this.logRemotely = remote;
        this.localEnabled = local;
        this.remoteEnabled = remote;
    }
}
