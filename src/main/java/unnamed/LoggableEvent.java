/*
 * Base for named events: the public constructors that take a tag forward to private ones, log does
 * nothing, and isEnabled is true unless overridden.
 */
package unnamed;

public class LoggableEvent extends BaseNamedStep {

    /**
     * The tag argument is ignored; subclasses pass null.
     */
    public LoggableEvent(PrivateConstructorTag tag) {
        this();
    }

    public LoggableEvent(String str, PrivateConstructorTag tag) {
        this(str);
    }

    private LoggableEvent(String str) {
        super(str);
    }

    private LoggableEvent() {
    }

    public void log(LatencyActionLogger actionLogger) {
    }

    public boolean isEnabled() {
        return true;
    }
}
