/*
 * Player state event with an integer state restricted to 2 through 11 and an optional cpn string.
 */
package unnamed;

import j$.util.Objects;

public class YouTubePlayerStateEvent {
    public final int state;
    public final String cpn;

    public YouTubePlayerStateEvent(int playerState, String cpn) {
        // Any other value, such as 1 or 12, throws IllegalArgumentException, so every constructed
        // event holds a state in that range.
        switch (playerState) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                this.state = playerState;
                this.cpn = cpn;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public YouTubePlayerStateEvent(int playerState) {
        this(playerState, null);
    }


    @Override
    public final boolean equals(Object o) {
        // Only the state is compared; events with the same state but different cpns are equal, and
        // hashing the state alone keeps this consistent, e.g. state 2 hashes to 33.
        return o instanceof YouTubePlayerStateEvent && state == ((YouTubePlayerStateEvent) o).state;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(state);
    }

    @Override
    public final String toString() {
        return "YouTubePlayerStateEvent{" +
                "state=" + PlaybackStateNames.getStateName(state) +
                ", cpn=" + cpn +
                '}';
    }
}
