/*
 * An empty type; ProtoListController adds one as its leading renderer.
 */
package unnamed;

public final class PlaceholderModel {
}
