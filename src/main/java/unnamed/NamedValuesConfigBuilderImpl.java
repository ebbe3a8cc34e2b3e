/*
 * Mutable builder. Callers set the public fields, and bit 0x1 of initBits records that isWeighted
 * was set. build then returns a NamedValuesConfigValue or throws.
 */
package unnamed;

import java.util.List;

public final class NamedValuesConfigBuilderImpl extends NamedValuesConfigBuilder {

  public List namedValues;
  public boolean isWeighted;
  public List labels;
  public byte initBits;

  public NamedValuesConfigBuilderImpl() {
  }

  @Override
  public final NamedValuesConfig build() {
    if ((initBits == 0x1) && (namedValues != null)) {
      return new NamedValuesConfigValue(namedValues, isWeighted, labels);
    }
    StringBuilder sb = new StringBuilder();
    if (namedValues == null) {
      sb.append(" namedValues");
    }
    // A missing isWeighted is reported only when initBits is exactly 0. labels is optional and
    // never checked.
    if (initBits == 0) {
      sb.append(" isWeighted");
    }
    throw new IllegalStateException("Missing required properties:" + sb);
  }

}
