/*
 * Each get call returns a new bwja built with TransferActivity.INACTIVE.
 */
package unnamed;

public final class InactiveOfflineStateFactory implements Provider2 {
   @Override
   public final Object get() {
      TransferActivity initialState = TransferActivity.INACTIVE;
      return new bwja(initialState);
   }
}
