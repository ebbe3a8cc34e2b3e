/*
 * Builder whose one setter copies the message on write, stores the error's enum number and sets
 * presence bit 1, so even errorType 0 reads as set.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for FetchErrorEvent, seeded from its shared default instance.
 */
public final class FetchErrorEventBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {

    public FetchErrorEventBuilder() {
        super(FetchErrorEvent.DEFAULT_INSTANCE);
    }

    public FetchErrorEventBuilder setErrorType(int value) {
        copyOnWrite();
        FetchErrorEvent event = (FetchErrorEvent) instance;
        event.errorType = value;
        event.bitField0_ |= 1;
        return this;
    }
}
