/*
 * Holds no state; its constructor only rejects a null holder, because getClass() on null throws
 * NullPointerException.
 */
package unnamed;

public final class AdsProviderWrapper {
   public AdsProviderWrapper(ProviderHolder holder) {
      holder.getClass();
   }
}
