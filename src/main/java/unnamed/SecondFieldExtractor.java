package unnamed;

/**
 * Maps a state machine to its host. Any other input fails the cast.
 */
public final class SecondFieldExtractor implements bacb {
    @Override
    public final Object apply(Object obj) {
        return ((EngagementStateMachine) obj).host;
    }
}
