/*
 * Supplies a priority and builds a list of subscriptions from player state streams.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public interface ActionSource
{
    int getPriority();

    ImmutableList createActions(PlayerStateStreams playerStateStreams);

}
