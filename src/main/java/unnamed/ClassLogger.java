package unnamed;

import java.util.logging.Level;

public final class ClassLogger extends FluentLoggerBase {
    /**
     * Each call builds a new logger tied to ClassLogger.class, not to the calling class.
     */
    public static ClassLogger forClass() {
        return new ClassLogger(LoggerPlatform.d(LoggerPlatform.g().b(ClassLogger.class)));
    }

    /** Same as {@link #forClass()}. */
    public static ClassLogger create() {
        return forClass();
    }

    /** Same as {@link #forClass()}. */
    public static ClassLogger forEnclosingClass() {
        return forClass();
    }

    @Override
    public final basz b(Level level) {
        return this.b;
    }

    public ClassLogger(LoggerBackend backend) {
        super(backend, 0);
    }

    /** The api for a severe-level entry, as ScrubbingHandler and the other LOGGER readers call it. */
    public final basz atSevere() {
        return b(Level.SEVERE);
    }
}
