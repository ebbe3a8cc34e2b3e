package unnamed;

/**
 * Builder for SegmentMap that starts from its shared default instance.
 */
public final class SegmentMapBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    public SegmentMapBuilder() {
        super(SegmentMap.DEFAULT_INSTANCE);
    }

}
