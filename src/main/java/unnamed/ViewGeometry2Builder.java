package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ViewGeometry2 that starts from that message's default instance
 * (ElementsTreeBinder.buildViewGeometry fills it).
 */
public final class ViewGeometry2Builder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public ViewGeometry2Builder() {
        super(ViewGeometry2.DEFAULT_INSTANCE);
    }
}
