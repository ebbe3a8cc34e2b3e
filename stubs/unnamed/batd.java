// Stand-in for the app maker's own fluent logging library (not served by any registry): the per-class
// logger. Its level methods hand out the call API (bars), which accepts and drops every call.
package unnamed;

public final class batd {
    private static final bars API = new bars();

    private batd() {
    }

    public static batd c() {
        return new batd();
    }

    public static batd create() {
        return new batd();
    }

    public static batd forClass() {
        return new batd();
    }

    public static batd forClass(String className) {
        return new batd();
    }

    public static batd forName(String className) {
        return new batd();
    }

    public static batd forClassName(String className) {
        return new batd();
    }

    public static batd getLogger() {
        return new batd();
    }

    public static batd forEnclosingClass() {
        return new batd();
    }

    public basz d() {
        return API;
    }

    public basz e() {
        return API;
    }

    public basz atWarning() {
        return API;
    }

    public basz newEntry() {
        return API;
    }

    public basz error() {
        return API;
    }

    public basz forError() {
        return API;
    }

    public basz getErrorLogger() {
        return API;
    }

    public basz severe() {
        return API;
    }

    public basz entry() {
        return API;
    }

    public basz logEntry() {
        return API;
    }

    public basz atError() {
        return API;
    }

    public basz atSevere() {
        return API;
    }

    public basz atDefaultLevel() {
        return API;
    }

    public basz newLogEntry() {
        return API;
    }

    public basz atLevel() {
        return API;
    }
}
