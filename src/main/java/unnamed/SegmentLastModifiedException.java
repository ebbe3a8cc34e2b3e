/*
 * Exception handed the request DataSpec and the name "x-segment-lmt". It reports the fixed label
 * "manifestless.lmt", and its description is the text StringConcat.concatLong builds from the
 * sequence and "sq.".
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

public final class SegmentLastModifiedException extends NamedException implements LabelProvider {
    public final String sequenceInfo;

    public SegmentLastModifiedException(DataSpec requestSpec, long sequence) {
        super(requestSpec, "x-segment-lmt");
        this.sequenceInfo = StringConcat.concatLong(sequence, "sq.");
    }

    @Override // unnamed.LabelProvider
    public final String getLabel(boolean verbose) {
        return "manifestless.lmt";
    }

    @Override // unnamed.LabelProvider
    public final String getDescription() {
        return this.sequenceInfo;
    }
}
