/*
 * Marker interface that adds nothing to SpecMarker.
 */
package unnamed;

public interface ComponentMarker extends SpecMarker
{
}
