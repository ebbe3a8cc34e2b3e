/*
 * Concrete class whose only role is to implement ComponentMarker.
 */
package unnamed;

public class TooltipMarker implements ComponentMarker {}
