/*
 * Only executor, eventBus and randomHolder are public; the other eight fields are private with no
 * accessor, so outside code reaches just those three. The constructor only assigns its eleven
 * arguments, with no null checks or other work.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.ExecutorService;

/**
 * The offline auto-refresh controller, holding the collaborators ActionControllerProvider builds it
 * with.
 */
public final class AutoRefreshController {
    private final InjectProvider databaseProvider;
    private final InjectProvider cacheProvider;
    private final TimeSource clock;
    private final InjectProvider dispatcherProvider;
    private final TaskScheduler taskScheduler;
    private final IdentityProvider identityProvider;
    public final ExecutorService executor;
    public final EventBus eventBus;
    private final InjectProvider loggerProvider;
    public final RandomHolder randomHolder;
    private final ConfigProvider2 config;

    /**
     * Parameters follow field order; four of them share the InjectProvider type, so swapping two
     * at a call site still compiles and callers must keep the order.
     */
    public AutoRefreshController(InjectProvider databaseProvider, InjectProvider cacheProvider, TimeSource clock, InjectProvider dispatcherProvider, TaskScheduler taskScheduler, IdentityProvider identityProvider, ExecutorService executor, EventBus eventBus, InjectProvider loggerProvider, RandomHolder randomHolder, ConfigProvider2 config) {
        this.databaseProvider = databaseProvider;
        this.cacheProvider = cacheProvider;
        this.clock = clock;
        this.dispatcherProvider = dispatcherProvider;
        this.taskScheduler = taskScheduler;
        this.identityProvider = identityProvider;
        this.executor = executor;
        this.eventBus = eventBus;
        this.loggerProvider = loggerProvider;
        this.randomHolder = randomHolder;
        this.config = config;
    }
}
