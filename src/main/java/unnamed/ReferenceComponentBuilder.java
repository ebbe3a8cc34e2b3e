/*
 * Litho-style builder that returns the wrapped ReferenceComponent after checking the two required
 * props named in stateKeys against changedFlags.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

public final class ReferenceComponentBuilder extends Component.Builder {
  final ReferenceComponent spec;

  public final String[] stateKeys = {"controllerSupplier", "conversionContext"};
  public final BitSet changedFlags = new BitSet(2);
  public ReferenceComponentBuilder(ComponentContext context, ReferenceComponent componentSpec) {
    super(context, componentSpec);
    this.spec = componentSpec;
    this.changedFlags.clear();
  }

  @Override
  public final Component build() {
    checkRequired(2, this.changedFlags, this.stateKeys);
    // Returns the same spec instance on every build rather than a copy.
    return spec;
  }
}
