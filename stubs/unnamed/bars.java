// Stand-in for the app maker's own fluent logging library (not served by any registry): the call API
// under its second name; the one class every level method hands out, so every cast to basz or bars holds.
// Accepts and drops every call; the chained methods hand back the same object.
package unnamed;

/**
 * The class has no fields, so the one instance that PrimesLogger shares between all callers keeps
 * nothing from one chain to the next. Every modifier (key and value, cause, call site, stack size,
 * rate period) ignores its argument, and every terminal method has an empty body. Java still
 * evaluates each argument and builds the varargs array before the call, so any cost of building a
 * message is paid even though nothing is written.
 */
public class bars implements basz {
    @Override
    public bars h(Object key, Object value) {
        return this;
    }

    @Override
    public bars with(Object key, Object value) {
        return this;
    }

    @Override
    public bars withMetadata(Object key, Object value) {
        return this;
    }

    @Override
    public bars withTag(Object key, Object value) {
        return this;
    }

    @Override
    public bars tagged(Object key, Object value) {
        return this;
    }

    @Override
    public bars i(Throwable cause) {
        return this;
    }

    @Override
    public bars withCause(Throwable cause) {
        return this;
    }

    @Override
    public bars withThrowable(Throwable cause) {
        return this;
    }

    @Override
    public bars j(String className, String methodName, int line, String fileName) {
        return this;
    }

    @Override
    public bars at(String className, String methodName, int line, String fileName) {
        return this;
    }

    @Override
    public bars atLocation(String className, String methodName, int line, String fileName) {
        return this;
    }

    @Override
    public bars atSite(String className, String methodName, int line, String fileName) {
        return this;
    }

    @Override
    public bars callSite(String className, String methodName, int line, String fileName) {
        return this;
    }

    @Override
    public bars withCallSite(String className, String methodName, int line, String fileName) {
        return this;
    }

    @Override
    public bars withInjectedLogSite(String className, String methodName, int line, String fileName) {
        return this;
    }

    @Override
    public bars withLocation(String className, String methodName, int line, String fileName) {
        return this;
    }

    @Override
    public bars withLogSite(String className, String methodName, int line, String fileName) {
        return this;
    }

    @Override
    public bars withSite(String className, String methodName, int line, String fileName) {
        return this;
    }

    @Override
    public bars withParams(String className, String methodName, int line, String fileName) {
        return this;
    }

    @Override
    public bars withSource(String className, String methodName, int line, String fileName) {
        return this;
    }

    @Override
    public bars withSourceLocation(String className, String methodName, int line, String fileName) {
        return this;
    }

    @Override
    public bars k(Object stackSize) {
        return this;
    }

    @Override
    public bars withStackTrace(Object stackSize) {
        return this;
    }

    @Override
    public bars atMostEvery(int period, java.util.concurrent.TimeUnit unit) {
        return this;
    }

    @Override
    public void log(String format, Object... args) {
    }

    @Override
    public void logFormat(String format, Object... args) {
    }

    @Override
    public void logFormatted(String format, Object... args) {
    }

    @Override
    public void logMessage(String format, Object... args) {
    }

    @Override
    public void logObject(String format, Object... args) {
    }

    @Override
    public void logWithArgs(String format, Object... args) {
    }

    @Override
    public void logWithCode(String format, Object... args) {
    }

    @Override
    public void write(String format, Object... args) {
    }

    @Override
    public void q(String format, Object... args) {
    }

    @Override
    public void r(String format, Object... args) {
    }

    @Override
    public void t(String format, Object... args) {
    }

    @Override
    public void u(String format, Object... args) {
    }

    @Override
    public void v(String format, Object... args) {
    }

    @Override
    public void w(String format, Object... args) {
    }

    @Override
    public void z(String format, Object... args) {
    }

    @Override
    public void B(String format, Object... args) {
    }

    @Override
    public void C(String format, Object... args) {
    }

    @Override
    public void D(String format, Object... args) {
    }
}
