/*
 * Holds an interaction logger and an ad request together as one immutable pair.
 */
package unnamed;

final class ClickContext {
    public final AdRequest adRequest;
    public final InteractionLogger logger;

    public ClickContext(InteractionLogger logger, AdRequest adRequest) {
        this.logger = logger;
        this.adRequest = adRequest;
    }
}
