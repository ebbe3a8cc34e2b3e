/*
 * Writes a pixel value into the full-span flags of the current component: setValue reads a float
 * from the message's native memory, scales it by display density, rounds it and stores it at
 * index. It creates options and flags on first use.
 */
package unnamed;

import com.facebook.litho.Component;

import java.util.Set;

import libcore.io.Memory;

public final class DimensionUpdater implements DimensionListener {
  public final CommandDispatcher2 sourceProvider;

  public DimensionUpdater(CommandDispatcher2 sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final void setValue(int index, MessageBase8 message) {
    Set liveInstances = ElementsTreeBinder.liveInstances;
    Component.Builder command = this.sourceProvider.current();
    ViewResources resources = command.resources;
    // The float is read from native memory 12 bytes past the message address.
    float value = Float.intBitsToFloat(Memory.peekInt(message.address + 12L, false)) * resources.androidResources.getDisplayMetrics().density;
    Component result = command.elementsOptions;
    if (result.options == null) {
      result.options = new ElementsOptions(0);
    }

    ElementsOptions options = result.options;
    if (options.flags == null) {
      options.flags = new ElementsFlags(0);
    }

    // Round half away from zero.
    double rounding;
    // After scaling, 26.25 becomes 26.75 and truncates to 26, and -3.5 becomes -4.0; 0 takes the
    // -0.5 branch yet still truncates to 0.
    if (value > 0.0F) {
      rounding = 0.5D;
    } else {
      rounding = -0.5D;
    }

    options.flags.setFullSpanValue(index, (int) ((double) value + rounding));
  }
}
