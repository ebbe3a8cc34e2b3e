package unnamed;

public final class AssistedComponentProvider implements Provider2 {
    private final InstanceProvider moduleProvider;
    private final InstanceProvider argProvider;

    public AssistedComponentProvider(InstanceProvider moduleProvider, InstanceProvider argProvider) {
        this.moduleProvider = moduleProvider;
        this.argProvider = argProvider;
    }

    /**
     * moduleProvider must be a ProviderModule. Its five providers are passed on unresolved, and
     * argProvider itself, not its value, goes to create.
     */
    @Override
    public final Object get() {
        ProviderModule module = (ProviderModule)this.moduleProvider;
        InstanceProvider first = module.firstProvider;
        InstanceProvider second = module.secondProvider;
        InstanceProvider third = module.thirdProvider;
        InstanceProvider fourth = module.fourthProvider;
        InstanceProvider fifth = module.fifthProvider;
        return new AssistedComponentFactory(first, second, third, fourth, fifth).create(argProvider);
    }
}
