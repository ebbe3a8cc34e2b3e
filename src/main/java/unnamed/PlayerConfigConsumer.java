/*
 * Consumes each player error event for the BlackoutsEventObserver. It records the event as the
 * observer's renderer along with its live flag, then reads the record-list extension from the
 * event's PlayerError. If neither the record list nor the RecordDefaults extension yields a value,
 * it stops there. Otherwise a pending blackout goes to handleRenderer, and if none is pending, the
 * observer's last known position is replayed through onPositionChanged.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PlayerConfigConsumer implements ValueConsumer {
    public final BlackoutsEventObserver controller;

    public PlayerConfigConsumer(BlackoutsEventObserver controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        final BlackoutsEventObserver observer = controller;
        PlayerErrorEvent playerErrorEvent = (PlayerErrorEvent) obj;
        // The event is stored before any extension check, so it stays recorded even when the
        // method returns early below.
        observer.renderer = playerErrorEvent;
        playerErrorEvent.hasVideoId();
        // isLive comes from hasPlayableStream and is written before handleRenderer or
        // onPositionChanged can run.
        observer.isLive = playerErrorEvent.hasPlayableStream();

        PlayerError playerError = playerErrorEvent.getPlayerError();
        ExtensionDescriptor recordListExtension = RecordListExtensions.recordListExtension;
        ExtensionDescriptor checkedExtension = MessageLiteBase.checkIsLite(recordListExtension);
        // An extension whose containing type is not PlayerError's default instance throws
        // IllegalArgumentException instead of reading a field from the wrong message.
        if (checkedExtension.containingType != playerError.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Only when the extension is present is its value resolved; otherwise recordList is null.
        boolean matches = playerError.extensions.has(checkedExtension.fieldDescriptor);
        Object protoError = null;
        RecordList recordList;
        if (matches) {
            PlayerError errorExtensions = playerErrorEvent.getPlayerError();
            ExtensionDescriptor descriptor = MessageLiteBase.checkIsLite(recordListExtension);
            if (descriptor.containingType != errorExtensions.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensionSet = errorExtensions.extensions;
            FieldInfo fieldInfo = descriptor.fieldDescriptor;
            FieldSet fieldSet = extensionSet.fields;
            // The field set is made immutable before the lookup unless it is already immutable or
            // ready.
            if (!fieldSet.immutable && !fieldSet.ready) {
                fieldSet.makeImmutable();
            }
            // A negative index means no entry for this field, which leaves value null.
            int index = fieldSet.indexOf(fieldInfo);
            Object value;
            if (index >= 0) {
                value = ((FieldEntry) fieldSet.entries[index]).value;
            } else {
                value = null;
            }
            // A LazyField is replaced by its parsed value; if parsing throws, its default value is
            // used instead.
            if (value instanceof LazyField) {
                LazyField lazyField = (LazyField) value;
                value = lazyField;
                try {
                    // Keeps the parse-failure fallback below reachable for the compiler.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyField.parsedValue;
                } catch (InvalidProtocolBufferException e) {
                    byte tag = lazyField.registry.tag;
                    value = lazyField.defaultValue;
                }
            }
            // A null value falls back to the descriptor's default, and anything else goes through
            // fromValue to become the RecordList.
            recordList = (RecordList) (value == null ? descriptor.defaultValue : descriptor.fromValue(value));
        } else {
            recordList = null;
        }

        if (recordList != null) {
            recordList.records.size();
            if (recordList.records.size() != 0) {
                for (int recordCounter = 0; recordCounter < recordList.records.size(); ++recordCounter) {
                    Record4 record = (Record4) recordList.records.get(recordCounter);
                    TimeUnit unit = TimeUnit.MICROSECONDS;
                    if (observer.isLive) {
                        long startTimeMicroseconds = record.liveStartTimeUs;
                    } else {
                        long startTimeMicroseconds = record.startTimeUs;
                    }
                    TimeUnit unit2 = TimeUnit.MICROSECONDS;
                    if (observer.isLive) {
                        long endTimeMicroseconds = record.liveEndTimeUs;
                    } else {
                        long endTimeMicroseconds = record.endTimeUs;
                    }
                    recordList.records.size();
                }
            }
        }

        // The record list is resolved again from a fresh getPlayerError call, using the same steps
        // as above, and this result decides whether the defaults extension is consulted.
        PlayerError playerError2 = playerErrorEvent.getPlayerError();
        ExtensionDescriptor recordListExtension2 = RecordListExtensions.recordListExtension;
        ExtensionDescriptor checkedExtension2 = MessageLiteBase.checkIsLite(recordListExtension2);
        if (checkedExtension2.containingType != playerError2.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        RecordList recordList2;
        if (playerError2.extensions.has(checkedExtension2.fieldDescriptor)) {
            PlayerError errorExtensions = playerErrorEvent.getPlayerError();
            ExtensionDescriptor descriptor = MessageLiteBase.checkIsLite(recordListExtension2);
            if (descriptor.containingType != errorExtensions.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensionSet = errorExtensions.extensions;
            FieldInfo fieldInfo = descriptor.fieldDescriptor;
            FieldSet fieldSet = extensionSet.fields;
            if (!fieldSet.immutable && !fieldSet.ready) {
                fieldSet.makeImmutable();
            }
            int index = fieldSet.indexOf(fieldInfo);
            Object value;
            if (index >= 0) {
                value = ((FieldEntry) fieldSet.entries[index]).value;
            } else {
                value = null;
            }
            if (value instanceof LazyField) {
                LazyField lazyField = (LazyField) value;
                value = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyField.parsedValue;
                } catch (InvalidProtocolBufferException e) {
                    byte tag = lazyField.registry.tag;
                    value = lazyField.defaultValue;
                }
            }
            recordList2 = (RecordList) (value == null ? descriptor.defaultValue : descriptor.fromValue(value));
        } else {
            recordList2 = null;
        }

        // The RecordDefaults extension is checked only when no record list exists; an event with a
        // record list skips straight to the blackout check.
        if (recordList2 == null) {
            PlayerError defaultsError = playerErrorEvent.getPlayerError();
            ExtensionDescriptor defaultsExtension = MessageLiteBase.checkIsLite(RecordDefaults.DEFAULT);
            if (defaultsExtension.containingType != defaultsError.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (defaultsError.extensions.has(defaultsExtension.fieldDescriptor)) {
                PlayerError errorExtensions = playerErrorEvent.getPlayerError();
                ExtensionDescriptor descriptor = MessageLiteBase.checkIsLite(RecordDefaults.DEFAULT);
                if (descriptor.containingType != errorExtensions.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extensionSet = errorExtensions.extensions;
                FieldInfo fieldInfo = descriptor.fieldDescriptor;
                FieldSet fieldSet = extensionSet.fields;
                if (!fieldSet.immutable && !fieldSet.ready) {
                    fieldSet.makeImmutable();
                }
                int index = fieldSet.indexOf(fieldInfo);
                // An absent entry leaves protoError null, which the conversion below replaces with
                // the descriptor's default.
                if (index >= 0) {
                    protoError = ((FieldEntry) fieldSet.entries[index]).value;
                }
                if (protoError instanceof LazyField) {
                    LazyField lazyField = (LazyField) protoError;
                    protoError = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        protoError = lazyField.parsedValue;
                    } catch (InvalidProtocolBufferException e) {
                        byte tag = lazyField.registry.tag;
                        protoError = lazyField.defaultValue;
                    }
                }
                // Since the extension is present here, null resolves to descriptor.defaultValue;
                // any other value is converted by fromValue.
                protoError = (RecordDefault) (protoError == null ? descriptor.defaultValue : descriptor.fromValue(protoError));
            }
            // Returns when the defaults extension is absent, or when both its value and its
            // default are null; for example, an event with neither extension ends here with only
            // renderer and isLive changed.
            if (protoError == null) {
                return;
            }
        }

        // A pending blackout is handed to handleRenderer with this event, and the stored position
        // is then not replayed.
        if (BlackoutsEventObserver.isBlackoutPending(playerErrorEvent)) {
            observer.handleRenderer(playerErrorEvent);
            return;
        }

        final TimingSnapshot position = observer.position;
        // With no blackout pending, the last stored position is replayed through onPositionChanged
        // after the new renderer and isLive are in place; a null position does nothing.
        if (position != null) {
            observer.onPositionChanged(position);
        }
    }
}
