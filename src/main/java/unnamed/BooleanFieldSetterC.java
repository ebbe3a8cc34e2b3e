/*
 * Sets the enabled flag inside the ActionEvent's nested details message, true only for the exact
 * string "1" (so "true" or "01" give false). The current details, or the ActionDetails default
 * when absent, is edited through its own builder, built, and stored back with bit 2048 of
 * bitField2 marked.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.common.collect.ImmutableMap;

public final class BooleanFieldSetterC implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ImmutableMap registry = ActionFieldRegistry.ACTION_TYPES;
        GeneratedMessageLite protoMessage = ((ActionEvent) actionEventBuilder.instance).details;
        // Starting from the stored details keeps fields that other setters, such as
        // StringFieldSetterF's text, already wrote there.
        if (protoMessage == null) {
            protoMessage = ActionDetails.DEFAULT_INSTANCE;
        }
        ActionDetailsBuilder builder = (ActionDetailsBuilder) protoMessage.toBuilder();
        boolean equals = str.equals("1");
        builder.copyOnWrite();
        ActionDetails extension = (ActionDetails) builder.instance;
        extension.bitField0 |= 1;
        extension.enabled = equals;
        ActionDetails builtExtension = (ActionDetails) builder.build();
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        builtExtension.getClass();
        actionEvent.details = builtExtension;
        actionEvent.bitField2 |= 2048;
    }
}
