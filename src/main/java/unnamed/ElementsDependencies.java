/*
 * Immutable bundle of five collaborators passed in through one constructor, each kept in a public
 * final field that is set once and never reassigned.
 */
package unnamed;

public final class ElementsDependencies {
    public final NavigationBinder nodeTree;
    public final Scheduler scheduler;
    public final EventLogger eventBus;
    public final ThemeStyler logger;
    public final PlaybackIconMap clock;

    public ElementsDependencies(NavigationBinder nodeTree, Scheduler scheduler, EventLogger eventBus, ThemeStyler logger, PlaybackIconMap clock) {
        this.scheduler = scheduler;
        this.eventBus = eventBus;
        this.logger = logger;
        this.nodeTree = nodeTree;
        this.clock = clock;
    }
}
