package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The triggers a RegistryTriggerAdapter has registered, as TriggerEntry values keyed by their label.
 */
public final class TriggerRegistry {
  public final Map entries = new HashMap();

  /** The registered entries, in a new list the caller may change. */
  public List getEntries() {
    return new ArrayList(entries.values());
  }
}
