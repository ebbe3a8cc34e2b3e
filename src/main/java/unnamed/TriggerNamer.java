package unnamed;

/**
 * Makes the id of a new ad trigger of a given type (MediaAdTriggerFactory's triggers).
 */
public interface TriggerNamer {
  String createTriggerId(TriggerType type);
}
