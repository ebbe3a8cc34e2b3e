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

    public basz severe() {
        return API;
    }
}
