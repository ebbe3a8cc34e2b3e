/*
 * Predicate that holds one FormatId and tests each candidate against it with
 * FormatUtil.formatEquals; casting the argument means a non-FormatId input throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.util.function.Predicate;

public final class FormatIdMatcher implements Predicate {
    public final FormatIdOuterClass$FormatId formatId;

    public FormatIdMatcher(FormatIdOuterClass$FormatId formatId) {
        this.formatId = formatId;
    }

    @Override
    public final boolean test(Object obj) {
        return FormatUtil.formatEquals((FormatIdOuterClass$FormatId) obj, this.formatId);
    }
}
