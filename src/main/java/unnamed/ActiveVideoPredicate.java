package unnamed;

public final class ActiveVideoPredicate extends AbstractEventRouter implements Bindable {
    private final LazyProvider stateProvider;

    public ActiveVideoPredicate(LazyProvider contextProvider, LazyProvider stateProvider) {
        super(contextProvider);
        this.stateProvider = stateProvider;
    }

    @Override
    public final bvlc[] bind(BindTarget eventSources) {
        throw null;
    }

    @Override
    public final boolean matches(Object value) {
        SeekConfig seekConfig = ((ExtensionFieldExtractor2) this.stateProvider.get()).extractConfig((Command) value);
        return (seekConfig == null || seekConfig.hidden) ? false : true;
    }
}
