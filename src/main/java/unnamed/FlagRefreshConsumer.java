package unnamed;

public final class FlagRefreshConsumer implements ValueConsumer {
    public final AbstractExperimentFlags self;

    /**
     * The emitted value is ignored; any emission triggers a flag refresh.
     */
    @Override
    public final void accept(final Object o) {
        this.self.refreshFlags();
    }

    public FlagRefreshConsumer(final AbstractExperimentFlags abstractExperimentFlags) {
        super();
        this.self = abstractExperimentFlags;
    }
}
