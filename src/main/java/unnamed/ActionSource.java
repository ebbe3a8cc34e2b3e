package unnamed;

/**
 * Gives a priority and, from the player streams, the list of subscriptions it opened.
 */
public interface ActionSource
{
    int getPriority();

    ComponentList createActions(PlayerStateStreams playerStateStreams);

}
