/*
 * Sort key for FormatStreamModel lists, reading height from each model's proto and bitrate from
 * the model itself.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Comparator;

// Orders streams by descending height, then by descending bitrate
final class StreamComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        FormatStreamModel fsm1 = (FormatStreamModel) o;
        FormatStreamModel fsm2 = (FormatStreamModel) o2;
        int height2 = fsm2.proto.height;
        int height1 = fsm1.proto.height;
        // For example heights 1080 and 720 put 1080 first; at equal height, bitrates 3000 and 2000
        // return 2000 minus 3000, which puts 3000 first.
        return height2 == height1 ? fsm2.bitrate - fsm1.bitrate : height2 - height1;
    }

    public StreamComparator() {}
}
