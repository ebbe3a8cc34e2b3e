package unnamed;

/**
 * A cue point published for one video: the cue point and the id of the video it belongs to.
 * Created by CuepointConsumer and the native cue point callback; AdBreakSlotController reads
 * {@link #cuePoint} and {@link #videoId} from it.
 */
public final class CuePointEvent {
    public final CuePoint cuePoint;
    public final String videoId;

    public CuePointEvent(CuePoint cuePoint, String videoId) {
        this.cuePoint = cuePoint;
        this.videoId = videoId;
    }
}
