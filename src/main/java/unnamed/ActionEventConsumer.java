/*
 * Sends each OrchestrationEntry to the subject registered for its action's entity type in the
 * handler's subjectsByEntityType map. The entity type is read from the action data, which is
 * URL-decoded, Base64-decoded and parsed as an EntityRecord. Entries whose type has no registered
 * subject are dropped.
 */
package unnamed;

import android.util.Base64;

import j$.net.URLDecoder;

import java.nio.charset.StandardCharsets;
import com.google.protobuf.GeneratedMessageLite;

public final class ActionEventConsumer implements ValueConsumer {
    public final OrchestrationHandler handler;

    public ActionEventConsumer(OrchestrationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object object) {
        OrchestrationEntry entry = (OrchestrationEntry) object;
        // Integer.MIN_VALUE stays as the key when decoding or parsing fails, or when the record
        // holds no positive type. Those entries only reach a subject registered under that key.
        int entityType = Integer.MIN_VALUE;
        try {
            // Flag 8 is android.util.Base64.URL_SAFE, so '-' and '_' take the place of '+' and
            // '/'.
            byte[] recordBytes = Base64.decode(
                URLDecoder.decode(entry.action.data, StandardCharsets.UTF_8), 8);
            EntityRecord record = (EntityRecord) EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(recordBytes);
            // Bit 0 of bitField0 marks the entityType field as set. A set type of 0 or below is
            // treated like a missing one.
            if ((record.bitField0 & 1) != 0 && record.entityType > 0L) {
                entityType = (int) record.entityType;
            }
        } catch (Exception e) {
        }

        // The key is boxed as a Long, so the map must be keyed by Long values for a lookup to
        // match.
        bwkf subject = (bwkf) this.handler.subjectsByEntityType.get((long) entityType);
        if (subject != null) {
            // Subjects that are not already serialized (SerializedSubject) get a new wrapper on every entry.
            SerializedSubject wrapper = (SerializedSubject)
                ((subject instanceof SerializedSubject) ? subject : new SerializedSubject(subject));
            wrapper.b(entry);
        }
    }
}
