// Stand-in for the app maker's own fluent logging library (not served by any registry): a logger built
// from its settings. Its level methods hand out the call API (bars), which accepts and drops every call.
package unnamed;

public final class LazyLogger {
    private static final bars API = new bars();

    public final LoggerSettingsBase settings;

    public LazyLogger(LoggerSettingsBase settings) {
        this.settings = settings;
    }

    public basz forError() {
        return API;
    }

    public basz forWarning() {
        return API;
    }
}
