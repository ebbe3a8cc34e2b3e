/*
 * Lists the network kinds a DownloadConstraints set can name; the shared constants in
 * DownloadConstraints use only ANY.
 */
package unnamed;

public enum NetworkType {
  ANY,
  BLUETOOTH,
  ETHERNET,
  CELLULAR,
  WIFI;
}
