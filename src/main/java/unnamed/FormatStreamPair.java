package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

/**
 * An immutable pair of a string key and a FormatStreamModel.
 */
public final class FormatStreamPair {
    public final String key;
    public final FormatStreamModel stream;

    public FormatStreamPair(String k, FormatStreamModel s) {
        key = k;
        stream = s;
    }
}
