/*
 * Plain mutable holder for a track handler, a player, two strings and a ready flag.
 */
package unnamed;

final class PendingTrackState
{
    TimedEventHandler track;
    String sourceId;
    PlayerController player;
    String label;
    public boolean ready;
}
