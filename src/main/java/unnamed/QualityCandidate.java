/*
 * Wraps a format stream for quality grouping, resolving its quality ordinal and starting an itag
 * list with the stream's own itag.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.ArrayList;
import java.util.List;

final class QualityCandidate implements Comparable<QualityCandidate> {
    final FormatStreamModel model;
    QualityOrdinal quality;
    final List<Integer> itags = new ArrayList();

    public QualityCandidate(FormatStreamModel model) {
        this.model = model;
        QualityOrdinal forNumber = QualityOrdinal.forNumber(model.proto.qualityOrdinal);
        // An ordinal with no known value falls back to QUALITY_ORDINAL_UNKNOWN.
        this.quality = forNumber == null ? QualityOrdinal.QUALITY_ORDINAL_UNKNOWN : forNumber;
        this.itags.add(Integer.valueOf(model.proto.itag));
    }

    @Override // java.lang.Comparable
    public int compareTo(QualityCandidate other) {
        int i = other.model.proto.rank;
        int i2 = this.model.proto.rank;
        // Higher rank sorts first: ranks 5 versus 2 give 3, placing this after other. Equal ranks
        // sort by g, also descending.
        return i == i2 ? other.model.g - this.model.g : i - i2;
    }
}
