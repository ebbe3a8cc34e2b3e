/*
 * A player output listener that exposes active states, resets, and attaches subtitle sessions.
 */
package unnamed;

public interface SubtitleSessionHost extends PlayerOutputStateListener {
    Observable2 activeStates();

    void reset();

    void attach(ContentInfo contentInfo, SubtitleSession subtitleSession);
}
