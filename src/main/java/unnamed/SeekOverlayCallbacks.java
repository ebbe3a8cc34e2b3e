/*
 * Interface with no methods, so an implementer provides no members.
 */
package unnamed;

public interface SeekOverlayCallbacks {
}
