/*
 * Empty marker type, passed as the last argument when StreamRenderer creates renderers.
 */
package unnamed;

public interface PlayerEventMarker {
}
