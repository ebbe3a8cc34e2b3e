/*
 * Builds an UploadConfig by editing a private copy of the message. Each method first calls
 * copyOnWrite, so the shared default instance or an already built message is never changed, then
 * writes one field and returns this for chaining. The three scalar setters also set a presence
 * bit, while the six list methods only append and leave bitField0 alone.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of UploadConfig; each setter also sets the field's presence bit.
 */
public final class UploadConfigBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public UploadConfigBuilder() {
        // Starting from UploadConfig.defaultInstance means empty URLs, enabled false, no presence
        // bits and six default delay lists.
        super(UploadConfig.defaultInstance);
    }

    public final UploadConfigBuilder setEnabled(boolean value) {
        copyOnWrite();
        UploadConfig instance = (UploadConfig) this.instance;
        // Bit 0x40 is set whatever the value, so calling setUploadUrl and then setEnabled(false)
        // leaves bitField0 at 2 | 0x40 = 0x42.
        instance.bitField0 |= 0x40;
        instance.enabled = value;
        return this;
    }

    public final UploadConfigBuilder setUploadUrl(String value) {
        copyOnWrite();
        UploadConfig instance = (UploadConfig) this.instance;
        instance.bitField0 |= 2;
        instance.uploadUrl = value;
        return this;
    }

    public final UploadConfigBuilder setMediaEntityUploadUrl(String value) {
        copyOnWrite();
        UploadConfig instance = (UploadConfig) this.instance;
        instance.bitField0 |= 4;
        instance.mediaEntityUploadUrl = value;
        return this;
    }

    public final UploadConfigBuilder addAllFirstRetryDelays(Iterable values) {
        copyOnWrite();
        UploadConfig instance = (UploadConfig) this.instance;
        // appendAll may return a fresh copy when the list is not modifiable, so its result must be
        // stored back; earlier delays are kept and the new ones follow them.
        instance.firstRetryDelays = UploadConfig.appendAll(values, instance.firstRetryDelays);
        return this;
    }

    public final UploadConfigBuilder addAllSecondRetryDelays(Iterable values) {
        copyOnWrite();
        UploadConfig instance = (UploadConfig) this.instance;
        instance.secondRetryDelays = UploadConfig.appendAll(values, instance.secondRetryDelays);
        return this;
    }

    public final UploadConfigBuilder addAllThirdRetryDelays(Iterable values) {
        copyOnWrite();
        UploadConfig instance = (UploadConfig) this.instance;
        instance.thirdRetryDelays = UploadConfig.appendAll(values, instance.thirdRetryDelays);
        return this;
    }

    public final UploadConfigBuilder addAllFourthRetryDelays(Iterable values) {
        copyOnWrite();
        UploadConfig instance = (UploadConfig) this.instance;
        instance.fourthRetryDelays = UploadConfig.appendAll(values, instance.fourthRetryDelays);
        return this;
    }

    public final UploadConfigBuilder addAllFifthRetryDelays(Iterable values) {
        copyOnWrite();
        UploadConfig instance = (UploadConfig) this.instance;
        instance.fifthRetryDelays = UploadConfig.appendAll(values, instance.fifthRetryDelays);
        return this;
    }

    public final UploadConfigBuilder addAllSixthRetryDelays(Iterable values) {
        copyOnWrite();
        UploadConfig instance = (UploadConfig) this.instance;
        instance.sixthRetryDelays = UploadConfig.appendAll(values, instance.sixthRetryDelays);
        return this;
    }
}
