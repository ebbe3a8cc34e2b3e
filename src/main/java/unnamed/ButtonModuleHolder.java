package unnamed;

/**
 * Holds the ButtonModule the app component gives injected buttons (InjectedButton reads it as
 * appComponent.buttonModuleHolder's module and builds each button's FeatureFlags from it).
 */
public final class ButtonModuleHolder {
    /** The ButtonModule held. */
    public final Object module;

    public ButtonModuleHolder(Object module) {
        this.module = module;
    }
}
