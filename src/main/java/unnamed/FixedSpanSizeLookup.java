/*
 * Marker interface that FlowSizeCalculator checks for before it assigns an item provider.
 */
package unnamed;

public interface FixedSpanSizeLookup extends SpanSizeLookup {}
