/*
 * Runnable that applies one config file to the signal provider when run; ConfigApplier reads its
 * two fields and calls applyConfig directly instead of running it.
 */
package unnamed;

public final class ConfigApplyTask implements Runnable
{
    public final SignalProviderImpl manager;
    public final ConfigFile config;

    public ConfigApplyTask(SignalProviderImpl manager, ConfigFile config)
    {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public final void run()
    {
        manager.applyConfig(config);
    }
}
