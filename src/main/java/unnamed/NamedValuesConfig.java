/*
 * Abstract getters for a list of named values, a weighted flag and labels.
 */
package unnamed;

import java.util.List;

public abstract class NamedValuesConfig {
  public abstract List getNamedValues();

  public abstract boolean isWeighted();

  public abstract List getLabels();
}
