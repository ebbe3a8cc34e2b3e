package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import java.util.List;
import java.util.function.ToIntFunction;

/** Maps a decoder to the index of its name in the display order list. Names not in the list map to MAX_VALUE. */
public final class QueueIndexFunction implements ToIntFunction<MediaCodecInfo> {

    /**
     * Names not in the list map to Integer.MAX_VALUE, so as a sort key they come after every
     * listed name.
     */
    public final List<String> displayOrder;

    public QueueIndexFunction(List<String> displayOrder) {
        this.displayOrder = displayOrder;
    }

    @Override
    public int applyAsInt(MediaCodecInfo codecInfo) {
        String name = codecInfo.name;
        int index = displayOrder.indexOf(name);
        return index == -1 ? Integer.MAX_VALUE : index;
    }
}
