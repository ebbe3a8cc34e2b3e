/*
 * Holds one Provider in a final field; nothing is looked up until a caller invokes its get.
 */
package unnamed;

import javax.inject.Provider;

public final class SyncManagerHolder {

  public final Provider provider;

  public SyncManagerHolder(Provider provider2) {
    provider = provider2;
  }
}
