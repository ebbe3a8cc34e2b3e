/*
 * Marker interface that adds nothing to HolderBase; it only narrows the type.
 */
package unnamed;

public interface HolderExtension extends HolderBase {

}
