package unnamed;

import java.util.List;

/**
 * Told which registered triggers (TriggerEntry values) have fired, in order; RegistryTriggerAdapter
 * reaches it through its provider.
 */
public interface TriggerActivationHandler {
  void activate(List entries);
}
