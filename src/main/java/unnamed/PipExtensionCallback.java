/*
 * Sets AutoplayTrigger.startBlocked from each player error event by reading the RecordList
 * extension on the event's command. A null event clears the flag. Otherwise the flag is set when
 * the extension is absent or its first record is visible, and cleared when the list is empty or
 * the first record is not visible.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PipExtensionCallback implements ValueConsumer {
    public final AutoplayTrigger trigger;

    public PipExtensionCallback(AutoplayTrigger trigger) {
        this.trigger = trigger;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object o) {
        PlayerErrorEvent event = (PlayerErrorEvent) o;
        boolean blocked = false;
        if (event != null) {
            PlayerErrorCommand command = event.getCommand();
            bdhp extension = RecordListExtension.recordList;
            // checkIsLite and the containing-type comparison guard the lookup; an extension meant
            // for another message type throws IllegalArgumentException.
            bdhp liteExtension = GeneratedMessageLite.checkIsLite(extension);
            if (liteExtension.a != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            boolean hasExtension = command.p.m(liteExtension.d);
            RecordList recordList = null;
            Object value = null;
            // Reads the RecordList extension; a missing one or a visible first record blocks the start.
            if (hasExtension) {
                PlayerErrorCommand command2 = event.getCommand();
                bdhp liteExtension2 = GeneratedMessageLite.checkIsLite(extension);
                if (liteExtension2.a != command2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe extensions = command2.p;
                bdho descriptor = liteExtension2.d;
                bdjq fields = extensions.b;
                // fields.a() runs first only when both flags are false; a negative index from the
                // lookup leaves value null.
                if (!fields.c && !fields.e) {
                    fields.a();
                }
                int index = fields.b(descriptor);
                if (index >= 0) {
                    value = ((bdjn) fields.a[index]).a;
                }
                // A lazy field value is unwrapped to lazyField.d, with lazyField.a as the fallback
                // on a parse error.
                if (value instanceof bdih) {
                    bdih lazyField = (bdih) value;
                    value = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyField.d;
                    } catch (InvalidProtocolBufferException parseError) {
                        byte unusedByte = lazyField.b.b;
                        value = lazyField.a;
                    }
                }
                // A null stored value takes liteExtension2.b, otherwise liteExtension2.b(value);
                // either result is cast to RecordList.
                recordList = (RecordList) (value == null ? liteExtension2.b : liteExtension2.b(value));
                value = recordList;
            }
            // An empty record list short-circuits to not blocked. Only the first record is
            // examined; later records never affect the result.
            if (value == null || recordList.records.size() != 0 && ((Record4) recordList.records.get(0)).visible) {
                blocked = true;
            }
        }
        // Written for every event, so each event replaces the previous result.
        this.trigger.startBlocked = blocked;
    }
}
