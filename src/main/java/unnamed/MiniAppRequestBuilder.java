/*
 * Fills a MiniAppRequest one field at a time, each setter marking the field set by ORing its
 * presence bit.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the MiniAppRequest default instance.
 */
public final class MiniAppRequestBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public MiniAppRequestBuilder() {
        super(MiniAppRequest.DEFAULT_INSTANCE);
    }

    public MiniAppRequestBuilder setSettings(MiniAppSettings value) {
        // copyOnWrite comes before each write so the edits land on the builder's own copy, not the
        // shared default instance.
        copyOnWrite();
        MiniAppRequest request = (MiniAppRequest) instance;
        request.settings = value;
        request.presenceBits |= 2;
        return this;
    }

    public MiniAppRequestBuilder setMode(int value) {
        copyOnWrite();
        MiniAppRequest request = (MiniAppRequest) instance;
        // ORing keeps bit 16 set on repeat calls; only the last mode value stays.
        request.presenceBits |= 16;
        request.mode = value;
        return this;
    }
}
