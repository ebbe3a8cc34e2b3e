/*
 * Builds a CancelConfirmationMessage whose only settable value is its InnerTube context, with its
 * presence recorded in bitField0.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder seeded with the CancelConfirmationMessage default instance.
 */
public final class CancelConfirmationMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public CancelConfirmationMessageBuilder() {
        super(CancelConfirmationMessage.DEFAULT_INSTANCE);
    }

    public CancelConfirmationMessageBuilder setContext(InnertubeContext$InnerTubeContext value) {
        // Copying the instance first keeps the write off the shared default instance the builder
        // started from.
        copyOnWrite();
        // A null value throws NullPointerException here, before the context or the presence bit
        // changes.
        value.getClass();
        ((CancelConfirmationMessage) instance).context = value;
        ((CancelConfirmationMessage) instance).bitField0 |= 1;
        return this;
    }
}
