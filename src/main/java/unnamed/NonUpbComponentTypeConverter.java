package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Component type converter for environments without Upb; every conversion throws. */
public final class NonUpbComponentTypeConverter implements ComponentProvider4 {
  @Override
  public Component.Builder convert(
      ComponentContext renderBase, ConversionContext tree, ElementModel contract) {
    // This always throws, so Upb component types must never be routed to this converter.
    throw new UnsupportedOperationException(
        "Invoking Upb ComponentType converter in non-Upb environment");
  }
}
