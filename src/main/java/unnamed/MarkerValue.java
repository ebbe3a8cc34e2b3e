/*
 * Declares nothing beyond ExtensionMessage7; LayerValue.getMarker returns this type.
 */
package unnamed;

public interface MarkerValue extends ExtensionMessage7 {
}
