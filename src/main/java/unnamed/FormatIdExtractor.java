/*
 * Maps a BufferedRange to its FormatId field c, so callers collecting ids from ranges always get a
 * non-null id.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

public final class FormatIdExtractor implements Mapper {
    @Override
    public final Object apply(Object obj) {
        BufferedRangeOuterClass$BufferedRange bufferedRange = (BufferedRangeOuterClass$BufferedRange) obj;
        // A null range throws NullPointerException here, before field c is read.
        bufferedRange.getClass();
        FormatIdOuterClass$FormatId formatId = bufferedRange.c;
        // An unset c is replaced by the default FormatId instance rather than returned as null.
        if (formatId == null) {
            formatId = FormatIdOuterClass$FormatId.getDefaultInstance();
        }
        return formatId;
    }
}
