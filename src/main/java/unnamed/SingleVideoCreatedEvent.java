/*
 * Signals creation of a single video; toString calls getCpn, so video must be non-null there.
 */
package unnamed;

public class SingleVideoCreatedEvent {
    public final SingleVideo video;

    public SingleVideoCreatedEvent(SingleVideo video) {
        this.video = video;
    }

    @Override
    public final String toString() {
        return "SingleVideoCreatedEvent{cpn='" + this.video.getCpn() + "'}";
    }
}
