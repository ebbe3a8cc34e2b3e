/*
 * Holds a single DataLayer reference so it can be passed around.
 */
package unnamed;

final class DataLayerHolder {
  final DataLayer dataLayer;
  public DataLayerHolder(DataLayer dataLayer) {
    this.dataLayer = dataLayer;
  }
}
