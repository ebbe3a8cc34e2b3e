package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the MdxContinueWatchingState default instance.
 */
public final class MdxContinueWatchingStateBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public MdxContinueWatchingStateBuilder() {
        super(MdxContinueWatchingState.DEFAULT_INSTANCE);
    }

    public MdxContinueWatchingStateBuilder setDisabledByUser(boolean value) {
        copyOnWrite();
        ((MdxContinueWatchingState) instance).bitField0 |= 8;
        ((MdxContinueWatchingState) instance).disabledByUser = value;
        return this;
    }

    public MdxContinueWatchingStateBuilder setContinueWatchingVisible(boolean value) {
        copyOnWrite();
        ((MdxContinueWatchingState) instance).bitField0 |= 4;
        ((MdxContinueWatchingState) instance).continueWatchingVisible = value;
        return this;
    }

    public MdxContinueWatchingStateBuilder setContinueWatchingLastShown(long value) {
        copyOnWrite();
        ((MdxContinueWatchingState) instance).bitField0 |= 2;
        ((MdxContinueWatchingState) instance).continueWatchingLastShown = value;
        return this;
    }

    public MdxContinueWatchingStateBuilder setContinueWatchingRouteId(String value) {
        copyOnWrite();
        ((MdxContinueWatchingState) instance).bitField0 |= 1;
        ((MdxContinueWatchingState) instance).continueWatchingRouteId = value;
        return this;
    }
}
