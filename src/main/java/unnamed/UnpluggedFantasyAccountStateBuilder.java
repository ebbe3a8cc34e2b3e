/*
 * Builder for the fantasy account state message that starts from its default instance, reads
 * fields b and c, and sets key c.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class UnpluggedFantasyAccountStateBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public UnpluggedFantasyAccountStateBuilder() {
        super(UnpluggedFantasyAccountStateEntity.DEFAULT_INSTANCE);
    }

    public int getB() {
        return ((UnpluggedFantasyAccountStateEntity) instance).b;
    }

    public String getC() {
        return ((UnpluggedFantasyAccountStateEntity) instance).c;
    }

    /**
     * copyOnWrite gives the builder its own instance before any change; value.getClass() throws on
     * null before a field is touched, and OR-ing bit 1 into b marks c as present.
     */
    public UnpluggedFantasyAccountStateBuilder setC(String value) {
        copyOnWrite();
        value.getClass();
        ((UnpluggedFantasyAccountStateEntity) instance).b |= 1;
        ((UnpluggedFantasyAccountStateEntity) instance).c = value;
        return this;
    }
}
