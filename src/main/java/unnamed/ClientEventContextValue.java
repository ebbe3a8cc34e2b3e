/*
 * Immutable value holding an event timestamp plus an optional identity and visitor context,
 * returned by ClientEventOptionsBuilderImpl.build. Equality and hashing cover exactly those three
 * fields and accept any ClientEventOptions through its accessors. isPageSystem is not stored, and
 * toString always prints it as false.
 */
package unnamed;

import j$.util.Optional;

final class ClientEventContextValue extends ClientEventOptions {
   public final Optional identity;
   public final long timestamp;
   public final Optional visitorContext;

   public ClientEventContextValue(long timestamp, Optional identity, Optional visitorContext) {
      this.timestamp = timestamp;
      this.identity = identity;
      this.visitorContext = visitorContext;
   }

   @Override
   public final Optional identity() {
      return this.identity;
   }

   @Override
   public final long timestampMillis() {
      return this.timestamp;
   }

   @Override
   public final void validate() {
   }

   @Override
   public final Optional visitorInfo() {
      return this.visitorContext;
   }

   @Override
   public final boolean equals(Object other) {
      // True for the same instance; otherwise the other object must be a ClientEventOptions whose
      // timestamp, identity and visitor context all match, and its validate is called before true
      // is returned.
      boolean equal = true;
      if (other != this) {
         if (other instanceof ClientEventOptions) {
            ClientEventOptions options = (ClientEventOptions)other;
            if (this.timestamp == options.timestampMillis() && this.identity.equals(options.identity())
                    && this.visitorContext.equals(options.visitorInfo())) {
               options.validate();
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      long timestamp = this.timestamp;
      // Folds the long into an int as Long.hashCode does; for example timestamp -1 gives
      // 0xFFFFFFFF00000000 after the XOR, whose low word, and so the hash start, is 0.
      int hash = (int)(timestamp ^ timestamp >>> 32);
      hash = (((hash ^ 1000003) * 1000003 ^ this.identity.hashCode()) * 1000003
              ^ this.visitorContext.hashCode()) * 1000003;
      // 1237 is Boolean.hashCode(false), folding in the constant isPageSystem value that toString
      // prints.
      return 1237 ^ hash;
   }

   @Override
   public final String toString() {
      long timestamp = this.timestamp;
      Optional identity = this.identity;
      Optional visitorContext = this.visitorContext;
      String identityText = String.valueOf(identity);
      String visitorText = String.valueOf(visitorContext);
      StringBuilder builder = new StringBuilder();
      builder.append("ClientEventContext{timestamp=");
      builder.append(timestamp);
      builder.append(", identity=");
      builder.append(identityText);
      builder.append(", visitorContext=");
      builder.append(visitorText);
      builder.append(", isPageSystem=");
      builder.append(false);
      builder.append("}");
      return builder.toString();
   }
}
