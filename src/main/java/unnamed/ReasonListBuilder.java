package unnamed;

/**
 * Builder for ReasonList, seeded from its default instance.
 */
public final class ReasonListBuilder extends FieldlessMessage.FieldlessBuilder<ReasonList, ReasonListBuilder> {
    public ReasonListBuilder() {
        super(ReasonList.DEFAULT_INSTANCE);
    }
}
