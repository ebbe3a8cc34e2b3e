/*
 * Turns each log call into a LogEvent proto whose code comes from the LogType, and forwards it to
 * an ErrorLogger7 together with the throwable and a "RenderNext: %s" formatted message. When the
 * throwable is a StatusProtoException, the status extension on its status message is read and its
 * name is stored as the event's tag. logMessage and flush both go through logError with a null
 * throwable, so they never get a tag.
 */
package unnamed;

import com.google.android.libraries.elements.contrib.exception.ElementsStatusException$StatusProtoSupplier;
import com.google.net.util.proto2api.Status$StatusProto;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Logs RenderNext messages and errors, tagging them with the status extension of exceptions that
 * carry a status proto.
 */
final class ElementsLogger implements ElementsLogSink {
    final ErrorLogger7 logSink;


    public ElementsLogger(ErrorLogger7 errorUtil) {
        this.logSink = errorUtil;
    }

    @Override
    public final void logMessage(LogType logType, String message) {
        logError(logType, message, /* throwable= */ null);
    }

    @Override
    public final void logError(LogType logType, String message, Throwable throwable) {
        // Every call starts from the LogEvent default instance, so no field from an earlier event
        // carries over.
        ProtoBuilder protoBuilder = (ProtoBuilder) LogEvent.defaultInstance.createBuilder();
        int code = logType.value;
        // copyOnWrite() comes before each direct write to the builder's instance, as protobuf-lite
        // builders require, so a write never reaches an already built message.
        protoBuilder.copyOnWrite();
        LogEvent logEvent = (LogEvent)protoBuilder.instance;
        logEvent.code = code;
        logEvent.bits |= 2;
        if (throwable instanceof StatusProtoException) {
            Status$StatusProto status = ((ElementsStatusException$StatusProtoSupplier) ((StatusProtoException) throwable).statusSupplier).a;
            StatusMessage statusProto = status.g;
            // A missing status message falls back to the default instance, so the extension lookup
            // below always has a message to check.
            if (statusProto == null) {
                statusProto = StatusMessage.defaultInstance;
            }
            ExtensionDescriptor2 extensionDescriptor2 = GeneratedMessageLite.checkIsLite(
                    ExtensionDescriptor3.statusExtension);
            // The extension must belong to exactly this message type, compared by identity of
            // default instances; otherwise IllegalArgumentException is thrown and nothing is
            // logged.
            if (extensionDescriptor2.containingType != statusProto.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that"
                                + " you are not suppressing any generics type warnings.");
            } else {
                ExtensionSet extensionSet = statusProto.extensions;
                ExtensionDescriptor fieldDescriptor = extensionDescriptor2.fieldDescriptor;
                ExtensionFields fields = extensionSet.fields;
                // Freezes the extension fields before reading them, except when they are already
                // frozen or still hold lazy fields.
                if (!fields.immutable && !fields.hasLazyFields) {
                    fields.makeImmutable();
                }
                Object object;
                int findIndex = fields.findIndex(fieldDescriptor);
                if (findIndex >= 0) {
                    object = ((FieldEntry) fields.entries[findIndex]).value;
                } else {
                    object = null;
                }
                // A lazily parsed value is replaced by its parsed form, or by the lazy field's
                // default when parsing fails.
                if (object instanceof LazyField) {

                    LazyField lazyField = (LazyField) object;
                    object = lazyField;
                    try {
                        boolean bl =false;
                        if (bl) {
                            throw (InvalidProtocolBufferException)null;
                        }
                        object = lazyField.lazyValue;
                    }
                    catch (InvalidProtocolBufferException parseException) {
                        byte by =lazyField.registry.tagByte;
                        object = lazyField.defaultValue;
                    }

                }
                Object obj;
                // An absent extension yields the descriptor's default instance, so the tag becomes
                // that default's name.
                if (object == null) {
                    obj = extensionDescriptor2.defaultInstance;
                }
                else {
                    obj = extensionDescriptor2.fromValue(object);
                }
                String tag = ((ExtensionDescriptor3) obj).name;
                protoBuilder.copyOnWrite();
                LogEvent tagEvent = (LogEvent) protoBuilder.instance;
                // Forces a NullPointerException before the tag is stored when the extension has no
                // name.
                tag.getClass();
                tagEvent.bits |= 8;
                tagEvent.tag = tag;
            }
        }
        this.logSink.log((LogEvent)protoBuilder.build(), throwable, "RenderNext: %s", message);
    }

    @Override
    public final void flush() {
        logError(LogType.LOG_TYPE_INTERNAL_ERROR, "ElementsDrawable.draw: copy failed", null);
    }
}
