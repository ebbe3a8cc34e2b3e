package unnamed;

import j$.util.Optional;

/** Extra info for logging instrumentation. */
public abstract class LoggerArgs {

    /**
     * Both getters return j$ Optional rather than java.util.Optional.
     */
    public abstract Optional getCommand();

    public abstract Optional getScreen();
}
