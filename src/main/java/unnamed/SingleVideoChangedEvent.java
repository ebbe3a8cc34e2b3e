/*
 * Signals that the current single video changed; EMPTY carries a null video.
 */
package unnamed;

public class SingleVideoChangedEvent {
    public static final SingleVideoChangedEvent EMPTY = new SingleVideoChangedEvent();
    public final SingleVideo video;

    private SingleVideoChangedEvent() {
        this.video = null;
    }

    public SingleVideoChangedEvent(SingleVideo video) {
        this.video = video;
    }

    @Override
    public final String toString() {
        SingleVideo video = this.video;
        // A null video prints as the text null instead of throwing, which the EMPTY instance
        // needs.
        String cpn = video == null ? "null" : video.getCpn();
        return StringConcat.concatCharPrefix((byte) 125, cpn, "SingleVideoChangedEvent{cpn=");
    }
}
