/*
 * Empty interface marked with InterfaceMarker; it declares no members of its own.
 */
package unnamed;

@InterfaceMarker
public interface SlotItem {
}
