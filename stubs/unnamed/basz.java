// Stand-in for the app maker's own fluent logging library (not served by any registry): the call API
// (one log statement being built; several names for the same call). Accepts and drops every call; the
// chained methods hand back the API.
package unnamed;

public interface basz {
    basz h(Object key, Object value);

    basz with(Object key, Object value);

    basz withMetadata(Object key, Object value);

    basz withTag(Object key, Object value);

    basz tagged(Object key, Object value);

    basz i(Throwable cause);

    basz withCause(Throwable cause);

    basz withThrowable(Throwable cause);

    basz j(String className, String methodName, int line, String fileName);

    basz at(String className, String methodName, int line, String fileName);

    basz atLocation(String className, String methodName, int line, String fileName);

    basz atSite(String className, String methodName, int line, String fileName);

    basz callSite(String className, String methodName, int line, String fileName);

    basz withCallSite(String className, String methodName, int line, String fileName);

    basz withInjectedLogSite(String className, String methodName, int line, String fileName);

    basz withLocation(String className, String methodName, int line, String fileName);

    basz withLogSite(String className, String methodName, int line, String fileName);

    basz withSite(String className, String methodName, int line, String fileName);

    basz withParams(String className, String methodName, int line, String fileName);

    basz withSource(String className, String methodName, int line, String fileName);

    basz withSourceLocation(String className, String methodName, int line, String fileName);

    basz k(Object stackSize);

    basz withStackTrace(Object stackSize);

    basz atMostEvery(int period, java.util.concurrent.TimeUnit unit);

    void log(String format, Object... args);

    void logFormat(String format, Object... args);

    void logFormatted(String format, Object... args);

    void logMessage(String format, Object... args);

    void logObject(String format, Object... args);

    void logWithArgs(String format, Object... args);

    void logWithCode(String format, Object... args);

    void write(String format, Object... args);

    void q(String format, Object... args);

    void r(String format, Object... args);

    void t(String format, Object... args);

    void u(String format, Object... args);

    void v(String format, Object... args);

    void w(String format, Object... args);

    void z(String format, Object... args);

    void B(String format, Object... args);

    void C(String format, Object... args);

    void D(String format, Object... args);

    /** log under another name, with one int argument. */
    default void logInt(String format, int arg) {
        log(format, arg);
    }

    /** log under another name, with an int and a second argument. */
    default void logPair(String format, int arg1, Object arg2) {
        log(format, arg1, arg2);
    }

    /** log under another name. */
    default void logVarargs(String format, Object... args) {
        log(format, args);
    }

    /** log under another name (callers logging a warning). */
    default void logWarning(String format, Object... args) {
        log(format, args);
    }

    /** log under another name, with one argument. */
    default void logWithArg(String format, Object arg) {
        log(format, arg);
    }

    /** log under another name (callers logging an error). */
    default void logError(String format, Object... args) {
        log(format, args);
    }
}
