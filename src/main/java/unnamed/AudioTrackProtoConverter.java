package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps an AudioTrackInfo to an AudioTrackProto. Any other input type fails with
 * ClassCastException.
 */
public final class AudioTrackProtoConverter implements Function {
    @Override
    public final Object apply(Object audioTrack) {
        AudioTrackInfo info = (AudioTrackInfo) audioTrack;
        AudioTrackProtoBuilder builder = (AudioTrackProtoBuilder) AudioTrackProto.DEFAULT_INSTANCE.newBuilderForType();

        String id = info.id;
        // setId throws NullPointerException on a null id, so a null never reaches the message.
        // displayName is guarded the same way; the boolean needs no check.
        builder.setId(id);
        String displayName = info.displayName;
        builder.setDisplayName(displayName);
        boolean isAutoDubbed = info.isAutoDubbed;
        builder.setIsAutoDubbed(isAutoDubbed);

        return (AudioTrackProto) builder.build();
    }

    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
