/*
 * Each get call returns a new bwjd.
 */
package unnamed;

public final class OfflineDefaultsFactory implements Provider2 {
   @Override
   public final Object get() {
      return new bwjd();
   }
}
