/*
 * Supplies a single String key through getKey(); nothing here constrains its format.
 */
package unnamed;

public interface DownloadKeyProvider {
  String getKey();
}
