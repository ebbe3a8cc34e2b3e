package unnamed;

import java.util.concurrent.Executor;

/**
 * The defaults future callbacks read under this name (PollHandler, DeviceDiscoveryListener): the
 * callback executor and the consumer for failures the caller does not handle, as CallbackDefaults holds them.
 */
public interface Threading {
  Executor foregroundNotificationProvider = CallbackDefaults.executor;

  ErrorAwareConsumer DEFAULT_ERROR_CONSUMER = CallbackDefaults.errorConsumer;
}
