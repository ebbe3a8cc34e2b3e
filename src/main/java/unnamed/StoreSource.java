/*
 * Single-method interface for types that supply a SyncStateStore through getStore.
 */
package unnamed;

interface StoreSource {
  SyncStateStore getStore();
}
