/*
 * Immutable NamedValuesConfig with value equality over a required namedValues list, the weighted
 * flag and an optional labels list. A null namedValues makes equals, hashCode and toString throw
 * NullPointerException.
 */
package unnamed;

import java.util.List;

public final class NamedValuesConfigValue extends NamedValuesConfig {

  public final List namedValues;
  private final boolean isWeighted;
  public final List labels;

  public NamedValuesConfigValue(
      List namedValues,
      boolean isWeighted,
      List labels) {
    this.namedValues = namedValues;
    this.isWeighted = isWeighted;
    this.labels = labels;
  }

  @Override
  public List getNamedValues() {
    return namedValues;
  }

  @Override
  public boolean isWeighted() {
    return isWeighted;
  }

  @Override
  public List getLabels() {
    return labels;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NamedValuesConfig) {
      NamedValuesConfig that = (NamedValuesConfig) o;
      // Compares against any NamedValuesConfig through its getters. A null labels list equals only
      // another null labels list.
      return (this.namedValues.equals(that.getNamedValues()))
           && (this.isWeighted == that.isWeighted())
           && ((this.labels == null) ? (that.getLabels() == null) : this.labels.equals(that.getLabels()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= namedValues.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the hashes Boolean.hashCode gives for true and false.
    h$ ^= isWeighted ? 1231 : 1237;
    h$ *= 1000003;
    // A null labels list contributes 0, consistent with equals.
    h$ ^= (labels == null) ? 0 : labels.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // The prefix is NamedValuesConfig, the abstract type's name, and labels may print as null.
    return "NamedValuesConfig{"
         + "namedValues=" + namedValues.toString() + ", "
         + "isWeighted=" + isWeighted + ", "
         + "labels=" + labels
        + "}";
  }

}
