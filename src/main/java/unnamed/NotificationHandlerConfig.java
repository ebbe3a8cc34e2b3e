/*
 * Holds the pieces used to build notification handlers and checks, when constructed, that the
 * handler set chosen by an experiment flag is not empty.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

import javax.inject.Provider;

public final class NotificationHandlerConfig {
  public final Context context;
  public final ClientFactory clientFactory;
  public final NotificationChannelDecorator serviceFactory;
  public final Set primaryHandlers;
  public final Set secondaryHandlers;
  public final Provider handlerProvider;
  public final ConfigLoader logger;
  public final DataBuilder buildSettings;

  public NotificationHandlerConfig(Context context, ClientFactory clientFactory, NotificationChannelDecorator serviceFactory, Set primaryHandlers, Set secondaryHandlers, Provider handlerProvider, ConfigLoader logger, DataBuilder buildSettings) {
    if (buildSettings.offset + 9 >= 0) {
      boolean ready = FlagState.state.ready;
    }
    boolean ready = FlagState.state.ready;
    boolean isEnabled = false;
    // isEnabled is true only when a config source exists, flag 45530965 is present, its value case
    // is 1 and its value is true; in every other case, including no config source, the secondary
    // set is checked.
    ConfigSource configSource = buildSettings.configSource;
    if (configSource != null) {
      ExperimentConfig experimentConfig = configSource.getConfig().flagSettings;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      experimentConfig.getClass();
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45530965L);
      if (flag == null) {
        flag = null;
      }
      if ((flag != null) && flag.valueCase == 1 && (Boolean) flag.value) {
        isEnabled = true;
      }
    }
    // The flag decides which handler set has to be non-empty.
    if (isEnabled) {
      if (primaryHandlers.isEmpty()) {
        throw new IllegalArgumentException();
      }
    } else if (secondaryHandlers.isEmpty()) {
      throw new IllegalArgumentException();
    }
    this.context = context;
    this.clientFactory = clientFactory;
    this.serviceFactory = serviceFactory;
    this.primaryHandlers = primaryHandlers;
    this.secondaryHandlers = secondaryHandlers;
    this.handlerProvider = handlerProvider;
    this.logger = logger;
    this.buildSettings = buildSettings;
  }
}
