/*
 * Mutable builder for ClientEventContextValue whose callers set its public fields directly;
 * initBits records the required properties, bit 1 for timestamp and bit 2 for isPageSystem.
 */
package unnamed;

import j$.util.Optional;

public final class ClientEventOptionsBuilderImpl extends ClientEventOptionsBuilder {
   public long timestamp;
   public byte initBits;
   public Optional identity;
   public Optional visitorContext;

   public ClientEventOptionsBuilderImpl() {
      this.identity = Optional.empty();
      this.visitorContext = Optional.empty();
   }

   @Override
   public final ClientEventOptions build() {
      // Both bits must be set (value 3); with only bit 1 set, build throws "Missing required
      // properties: isPageSystem".
      if (this.initBits == 3) {
         return new ClientEventContextValue(this.timestamp, this.identity, this.visitorContext);
      } else {
         StringBuilder missing = new StringBuilder();
         if ((this.initBits & 1) == 0) {
            missing.append(" timestamp");
         }

         if ((this.initBits & 2) == 0) {
            missing.append(" isPageSystem");
         }

         String missingProperties = missing.toString();
         throw new IllegalStateException("Missing required properties:".concat(missingProperties));
      }
   }
}
