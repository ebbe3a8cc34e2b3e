/*
 * Contract for adapters that are entered with a value-getter map and later exited.
 */
package unnamed;

public interface SlotAdapter {
  void enter2(ValueGetterMap valueGetters);
  void exit2();
}
