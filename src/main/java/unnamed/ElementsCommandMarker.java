/*
 * Marker type with no members; ElementsCommandPayload implements it.
 */
package unnamed;

public interface ElementsCommandMarker {
}
