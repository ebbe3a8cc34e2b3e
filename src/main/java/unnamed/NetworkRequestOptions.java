package unnamed;

/**
 * Written from its one subclass, NetworkRequestOptionsImpl, whose constructors delegate here: the
 * options of a network request, holding the logging directives given at construction (null when
 * none are given).
 */
public abstract class NetworkRequestOptions {
    public final LoggingDirectives loggingDirectives;

    public NetworkRequestOptions() {
        this(null);
    }

    public NetworkRequestOptions(LoggingDirectives loggingDirectives) {
        this.loggingDirectives = loggingDirectives;
    }
}
