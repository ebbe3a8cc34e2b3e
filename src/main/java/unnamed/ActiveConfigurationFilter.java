package unnamed;

/**
 * Maps an ActiveConfigurationChangedEvent to the skip silence model of its configuration: the
 * override if there is one, else the default.
 */
public final class ActiveConfigurationFilter implements Scheduler3 {
    @Override
    public final Object apply(Object event) {
        ActiveConfigurationChangedEvent configurationEvent = (ActiveConfigurationChangedEvent) event;
        return configurationEvent.configuration.settingFor(SkipSilenceSettingModel.class);
    }
}
