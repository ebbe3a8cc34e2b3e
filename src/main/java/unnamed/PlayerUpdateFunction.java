/*
 * Binds a ChildPlaybackSkipper to one cpn and hands each YouTubePlayerStateEvent to
 * onScheduleEvent with both, returning its result.
 */
package unnamed;

public final class PlayerUpdateFunction implements EventFunction {
    public final ChildPlaybackSkipper owner;
    public final String cpn;

    public PlayerUpdateFunction(ChildPlaybackSkipper cs, String cpn) {
        this.owner = cs;
        this.cpn = cpn;
    }

    @Override public final Object invoke(Object input) {
        YouTubePlayerStateEvent event = (YouTubePlayerStateEvent) input;
        return ChildPlaybackSkipper.onScheduleEvent(owner, cpn, event);
    }


}
