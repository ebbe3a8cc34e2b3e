package unnamed;

/**
 * Builds a new ControllerBundle on every get() call, asking each of the four providers exactly
 * once.
 */
public final class ControllerBundleProvider implements Provider2 {

    private final InjectProvider cpu_provider;
    private final InjectProvider eng_provider;
    private final InjectProvider vg_provider;
    private final InjectProvider animation_provider;

    public ControllerBundleProvider(final InjectProvider cpu_provider, final InjectProvider eng_provider, final InjectProvider vg_provider, final InjectProvider animation_provider) {
        this.cpu_provider = cpu_provider;
        this.eng_provider = eng_provider;
        this.vg_provider = vg_provider;
        this.animation_provider = animation_provider;
    }

    @Override
    public final ControllerBundle get() {
        // Each cast throws ClassCastException if a provider yields something other than a
        // SettingControl. The argument order must match ControllerBundle's constructor.
        final SettingControl cpu_consumer = (SettingControl) this.cpu_provider.get();
        final SettingControl eng_consumer = (SettingControl) this.eng_provider.get();
        final SettingControl vg_consumer = (SettingControl) this.vg_provider.get();
        final SettingControl animation_consumer = (SettingControl) this.animation_provider.get();
        return new ControllerBundle(cpu_consumer, eng_consumer, vg_consumer, animation_consumer);
    }
}
