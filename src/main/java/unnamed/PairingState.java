/*
 * Connection and TV flags fixed at construction plus a mutable status code, which
 * PairingStateViewHolder reads to choose its status text.
 */
package unnamed;

public final class PairingState {
   protected final boolean isConnected;
   protected final boolean isTv;
   protected int statusCode;

   public PairingState(boolean connected, boolean tv) {
      this.isConnected = connected;
      this.isTv = tv;
   }
}
