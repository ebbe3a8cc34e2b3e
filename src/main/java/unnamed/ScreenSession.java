/*
 * Holds the mutable state of one screen visibility session: the renderer and command data, plus
 * the saved screen id and pending elements that the hide path writes and the show path reads,
 * alongside the logger and flag sources.
 */
package unnamed;

import java.util.List;

public final class ScreenSession {
    public EngagementPanelRenderer clientData;
    public Command overlayData;
    public String screenId;
    public final bwjr subscriptions;
    public final InteractionLogger logger;
    public final FlagValues eventBus;
    public final FlagValues sessionState;
    public final ExperimentFlags experimentFlags;
    public Disposable listener;
    public List pendingItems;

    public ScreenSession(FlagValues consumer, FlagValues flagValues, ExperimentFlags experimentFlags, InteractionLogger logger) {
        this.logger = logger;
        this.eventBus = consumer;
        this.sessionState = flagValues;
        this.experimentFlags = experimentFlags;
        // Only subscriptions is created here; clientData, overlayData, screenId, listener and
        // pendingItems start null.
        this.subscriptions = new bwjr();
    }
}
