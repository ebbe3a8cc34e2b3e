package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of QualityProto. The setter calls copyOnWrite before it writes and sets the field's
 * presence bit together with the value.
 */
public final class QualityBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public QualityBuilder() {
        super(QualityProto.DEFAULT_INSTANCE);
    }

    public QualityBuilder setState(int value) {
        copyOnWrite();
        ((QualityProto) instance).state = value;
        ((QualityProto) instance).presenceBits |= 1;
        return this;
    }
}
