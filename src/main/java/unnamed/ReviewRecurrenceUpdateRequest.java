/*
 * Builds the body of the ypc/review_recurrence_update call from three mutable fields: recurrences,
 * recurrenceType and comment. Callers set these fields before the body is requested, and validate
 * checks only recurrences.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.util.List;
import com.google.protobuf.MessageLite;

public final class ReviewRecurrenceUpdateRequest extends InnerTubeRequestSettings {
    /**
     * With the default of 1 the body's type stays unset. Any other value is written as that value
     * minus one.
     */
    public int recurrenceType = 1;
    public List recurrences;
    public String comment;

    public ReviewRecurrenceUpdateRequest(ProtoFetcher fetcher, Identity identity) {
        super("ypc/review_recurrence_update", fetcher, identity, 1, true, Optional.empty(), null, null, false, 1);
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        RecurrenceUpdateMessageBuilder builder = (RecurrenceUpdateMessageBuilder) RecurrenceUpdateMessage.DEFAULT_INSTANCE.newBuilderForType();
        List recurrences = this.recurrences;
        builder.addAllRecurrences(recurrences);
        int recurrenceType = this.recurrenceType;
        // Example: recurrenceType 3 sets type 2. recurrenceType 0 throws NullPointerException
        // through throw null.
        if (recurrenceType != 1) {
            int index = recurrenceType - 1;
            if (recurrenceType != 0) {
                builder.setType(index);
            } else {
                throw null;
            }
        }
        // Null and empty comments are both left out of the body.
        if (!TextUtils.isEmpty(this.comment)) {
            String comment = this.comment;
            builder.setComment(comment);
        }
        return builder;
    }

    @Override
    public final void validate() {
        // Throws NullPointerException when recurrences was never set.
        this.recurrences.getClass();
    }
}
