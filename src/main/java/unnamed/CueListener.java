/*
 * Empty listener that FeedItemEngagementTriggerAdapter registers with a CueListenerRegistry when
 * constructed.
 */
package unnamed;

final class CueListener {
    public CueListener() {}
}
