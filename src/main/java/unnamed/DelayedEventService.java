package unnamed;

import javax.inject.Provider;

/**
 * The v2 delayed-event service whose state NetInitializer reads when it migrates away from it: its
 * environment (persist directory, store, lock), whether it is stopped, its start flags (bit 1:
 * persisting started), the providers of its page source and writer, its subscription, identity
 * listener and job scheduler. prepare and flush are left to the implementation; no body appears
 * in the tree.
 */
public abstract class DelayedEventService {
    public DelayedEventEnvironment environment;
    /** Set once the service is shut down; a stopped service is not shut down again. */
    public boolean stopped;
    /** Start flags; bit 1 means persisting has started. */
    public int flags;
    /** Provides the PageSource of the persisted pages. */
    public Provider eventQueueProvider;
    /** Provides the DelayedEventDispatcher the events are sent through. */
    public Provider writerProvider;
    public Disposable subscription;
    /** The identity listener on the event bus, or null. */
    public VisitorIdentity identity;
    public DelayedEventJobScheduler jobScheduler;

    /** Readies the service (its store and pages) before it is used. */
    public abstract void prepare();

    /** Sends the events it holds. */
    public abstract void flush();
}
