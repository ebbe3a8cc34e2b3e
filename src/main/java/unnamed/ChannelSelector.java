package unnamed;

public final class ChannelSelector {
   /**
    * Only the supplier matching the flag state is called; the other is never invoked.
    */
   public static StreamChannel selectByFlag(Flags flags, int flagId, ChannelSupplier defaultSupplier, ChannelSupplier flaggedSupplier) {
      StreamChannel channel;
      if (flags.has(flagId)) {
         channel = (StreamChannel)flaggedSupplier.get();
      } else {
         channel = (StreamChannel)defaultSupplier.get();
      }

      return channel;
   }
}
