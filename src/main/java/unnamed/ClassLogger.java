package unnamed;

import java.util.logging.Level;

public final class ClassLogger extends batb {
    /**
     * Each call builds a new logger tied to ClassLogger.class, not to the calling class.
     */
    public static ClassLogger forClass() {
        return new ClassLogger(baul.d(baul.g().b(ClassLogger.class)));
    }

    @Override
    public final basz b(Level level) {
        return this.b;
    }

    public ClassLogger(batn batn) {
        super(batn, 0);
    }
}
