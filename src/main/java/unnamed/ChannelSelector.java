/*
 * Picks one of two lazily supplied stream channels by testing a flag, so only the chosen
 * supplier's get is invoked.
 */
package unnamed;

import dagger.Lazy;

public final class ChannelSelector {
   public static StreamChannel selectByFlag(FlagBuffer flags, int flagId, Lazy defaultSupplier, Lazy flaggedSupplier) {
      StreamChannel channel;
      if (flags.has(flagId)) {
         channel = (StreamChannel)flaggedSupplier.get();
      } else {
         channel = (StreamChannel)defaultSupplier.get();
      }

      return channel;
   }
}
