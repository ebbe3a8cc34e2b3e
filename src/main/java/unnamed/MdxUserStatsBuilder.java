package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the MdxUserStats default instance.
 */
public final class MdxUserStatsBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public MdxUserStatsBuilder() {
        super(MdxUserStats.defaultInstance);
    }

    public MdxUserStatsBuilder setUpdateTime(long value) {
        copyOnWrite();
        // The write also sets the field's presence bit: 2 for d.
        ((MdxUserStats) instance).b |= 2;
        ((MdxUserStats) instance).d = value;
        return this;
    }
}
