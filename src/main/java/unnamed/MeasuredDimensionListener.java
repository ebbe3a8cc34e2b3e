/*
 * Converts a measured dimension read from native memory into device pixels and stores it, under
 * the callback's type, in the built component's options flags, creating the options and flags if
 * they are absent.
 */
package unnamed;

import com.facebook.litho.Component;

import libcore.io.Memory;

public final class MeasuredDimensionListener implements DimensionCallback {
  public final TextComponentBuilderImpl builder;

  public MeasuredDimensionListener(TextComponentBuilderImpl builder) {
    this.builder = builder;
  }

  @Override
  public final void onDimension(int type, DimensionValue dimension) {
    float width = Float.intBitsToFloat(Memory.peekInt(dimension.pointer + 12L, false));
    ComponentBuilder componentBuilder = this.builder;
    float res = width * componentBuilder.context.resources.getDisplayMetrics().density;
    Component result = componentBuilder.result;
    if (result.options == null) {
      result.options = new ElementsOptions(0);
    }

    ElementsOptions options = result.options;
    if (options.flags == null) {
      options.flags = new ElementsFlags(0);
    }

    // The int cast truncates toward zero, so adding ±0.5 first rounds half away from zero: 2.5
    // gives 3, −2.5 gives −3 and 2.4 gives 2.
    double offset = res > 0.0F ? 0.5 : -0.5;
    double value = res;
    options.flags.setMeasured(type, (int) (value + offset));
  }
}
