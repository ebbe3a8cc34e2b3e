package unnamed;

import com.facebook.litho.Component;

import libcore.io.Memory;

/**
 * Writes values to the output {@link ElementsOptions} while converting them from dp to px. */
public final class DensityDimensionWriter implements DimensionSink {
  public final ElementCommand owner;

  public DensityDimensionWriter(ElementCommand optionsWriter) {
    this.owner = optionsWriter;
  }

  /**
   * Reads a dp float from {@code rowIndex}, converts it to px and stores it, rounded, under
   * {@code columnValue}.
   */
  @Override
  public final void write(int columnValue, MessageBase8 rowIndex) {
    // The dp value is stored as raw float bits at offset 12 of the row message and is
    // reinterpreted, not converted.
    float rowValue = Float.intBitsToFloat(Memory.peekInt(rowIndex.pointer + 12L, false));
    float scaledData =
        rowValue * owner.binding.context.getDisplayMetrics().density;
    Component result = owner.result;
    // Options and the dimension map are created only when absent, so dimensions already written
    // stay in place.
    if (result.options == null) {
      result.options = new ElementsOptions(0);
    }
    ElementsOptions options = result.options;
    if (options.dimensions == null) {
      options.dimensions = new DimensionValues();
    }
    // Round half away from zero.
    double rounding = scaledData > 0.0F ? 0.5 : -0.5;
    // Example: 2.3dp at density 2.0 is 4.6, plus 0.5 gives 5.1, so 5 is stored; -4.6 minus 0.5
    // gives -5.
    options.dimensions.put(columnValue, (int) (scaledData + rounding));
  }
}
