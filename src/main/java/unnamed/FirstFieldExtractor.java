package unnamed;

/**
 * Maps a state machine to its key. Any other input fails the cast.
 */
public final class FirstFieldExtractor implements bacb {
    @Override
    public final Object apply(Object obj) {
        return ((EngagementStateMachine) obj).key;
    }
}
