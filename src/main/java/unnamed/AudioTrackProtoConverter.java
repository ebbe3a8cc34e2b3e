/*
 * Converts an AudioTrackInfo into an AudioTrackProto by copying its id, display name and auto-dub
 * flag into a fresh builder and building it. Each field is written through the builder's instance
 * after copyOnWrite, and the matching presence bit is set with it.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class AudioTrackProtoConverter implements Function {
    /**
     * The input must be an AudioTrackInfo or the cast throws. The id is marked with presence bit
     * 2, the display name with bit 1 and isAutoDubbed with bit 8.
     */
    @Override
    public final Object apply(Object audioTrack) {
        AudioTrackInfo info = (AudioTrackInfo) audioTrack;
        AudioTrackProtoBuilder builder = (AudioTrackProtoBuilder) AudioTrackProto.DEFAULT_INSTANCE.createBuilder();

        String id = info.id;
        // copyOnWrite is called before each write so that builder.instance can be changed.
        builder.copyOnWrite();
        AudioTrackProto instance = (AudioTrackProto) builder.instance;
        // getClass() fails with a NullPointerException on a null id. The same check guards
        // displayName below.
        id.getClass();
        instance.presenceBits |= 2;
        instance.id = id;
        String displayName = info.displayName;
        builder.copyOnWrite();
        AudioTrackProto instance1 = (AudioTrackProto) builder.instance;
        displayName.getClass();
        instance1.presenceBits |= 1;
        instance1.displayName = displayName;
        boolean isAutoDubbed = info.isAutoDubbed;
        builder.copyOnWrite();
        AudioTrackProto instance2 = (AudioTrackProto) builder.instance;
        instance2.presenceBits |= 8;
        instance2.isAutoDubbed = isAutoDubbed;

        return (AudioTrackProto) builder.build();
    }

    /**
     * andThen and compose delegate to the desugared default-method helpers.
     */
    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
