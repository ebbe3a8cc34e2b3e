/*
 * Value object that groups a clock, session components, primary and secondary observables and a
 * scheduler. Every field is final and set once in the constructor.
 */
package unnamed;

public final class PlaybackSources {
    public final TimeSource clock;
    public final SessionComponents config;
    public final Observable2 primarySource;
    public final Observable2 secondarySource;
    public final Scheduler2 scheduler;

    public PlaybackSources(TimeSource clock3, SessionComponents sessionComponents,
                           Observable2 observable1, Observable2 observable2,
                           Scheduler2 scheduler2) {
        // Null checks on the clock and the components run only when DebugFlags.debugEnabled;
        // otherwise a null is stored as given.
        if (DebugFlags.debugEnabled) clock3.getClass();
        this.clock = clock3;
        if (DebugFlags.debugEnabled) sessionComponents.getClass();
        this.config = sessionComponents;
        this.primarySource = observable1;
        this.secondarySource = observable2;
        this.scheduler = scheduler2;
    }
}
