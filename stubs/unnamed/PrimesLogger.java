// Stand-in for the app maker's own fluent logging library (not served by any registry): the logger held by
// PrimesLoggerHolder. Its level methods (several names for the same call) hand out the call API (bars),
// which accepts and drops every call.
package unnamed;

public final class PrimesLogger {
    private static final bars API = new bars();

    private PrimesLogger() {
    }

    public static PrimesLogger forClassName(String className) {
        return new PrimesLogger();
    }

    public static PrimesLogger create() {
        return new PrimesLogger();
    }

    public bars d() {
        return API;
    }

    public bars e() {
        return API;
    }

    public bars api() {
        return API;
    }

    public bars at() {
        return API;
    }

    public bars atError() {
        return API;
    }

    public bars atErrorLevel() {
        return API;
    }

    public bars atInfo() {
        return API;
    }

    public bars atLevel() {
        return API;
    }

    public bars atSevere() {
        return API;
    }

    public bars atWarn() {
        return API;
    }

    public bars atWarning() {
        return API;
    }

    public bars atWarningLevel() {
        return API;
    }

    public bars errorLogApi() {
        return API;
    }

    public bars getLogger() {
        return API;
    }

    public bars logApi() {
        return API;
    }

    public bars loggingApi() {
        return API;
    }

    public bars newApi() {
        return API;
    }

    public bars newEntry() {
        return API;
    }

    public bars newLogApi() {
        return API;
    }

    public bars newLogEntry() {
        return API;
    }

    public bars newRecord() {
        return API;
    }

    public bars severe() {
        return API;
    }

    public bars startLog() {
        return API;
    }

    public bars warning() {
        return API;
    }
}
