/*
 * Writes the errorSource oneof of an ErrorAttribution. copyOnWrite runs before every write, and
 * each setter replaces both the case and the value, so a later call wins over an earlier one.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of ErrorAttribution; each setter sets the oneof case with its value. */
public final class ErrorAttributionBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public ErrorAttributionBuilder() {
        super(ErrorAttribution.DEFAULT_INSTANCE);
    }

    public ErrorAttributionBuilder setCommandExtensionId(int value) {
        copyOnWrite();
        ErrorAttribution attribution = (ErrorAttribution) instance;
        attribution.errorSourceCase = 1;
        // The int is boxed to an Integer, the form errorSource holds for each case.
        attribution.errorSource = value;
        return this;
    }

    public ErrorAttributionBuilder setPropertyExtensionId(int value) {
        copyOnWrite();
        ErrorAttribution attribution = (ErrorAttribution) instance;
        attribution.errorSourceCase = 3;
        attribution.errorSource = value;
        return this;
    }
}
