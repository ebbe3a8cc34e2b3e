/*
 * Writes the input string as the text of the ActionEvent's nested details message, setting bit 16
 * inside details. The existing details, or the ActionDetails default when absent, is rebuilt and
 * stored back with bit 2048 of bitField2 set.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.common.collect.ImmutableMap;

public final class StringFieldSetterF implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap registry = ActionFieldRegistry.ACTION_TYPES;
        GeneratedMessageLite protoMessage = ((ActionEvent) actionEventBuilder.instance).details;
        // Rebuilding from the stored details keeps values such as the enabled flag that
        // BooleanFieldSetterC writes into the same message.
        if (protoMessage == null) {
            protoMessage = ActionDetails.DEFAULT_INSTANCE;
        }
        ActionDetailsBuilder builder = (ActionDetailsBuilder) protoMessage.toBuilder();
        builder.copyOnWrite();
        ActionDetails extension = (ActionDetails) builder.instance;
        extension.bitField0 |= 16;
        extension.text = str;
        ActionDetails builtExtension = (ActionDetails) builder.build();
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        builtExtension.getClass();
        actionEvent.details = builtExtension;
        actionEvent.bitField2 |= 2048;
    }
}
