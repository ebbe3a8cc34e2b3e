/*
 * Value holder for the two identity fields, with value-based equals, hashCode and toString. Both
 * fields are expected to be non-null, since equals, hashCode and toString call methods on them.
 */
package unnamed;

import j$.util.Optional;

public final class ClearcutIdentityInfoImpl extends ClearcutIdentityInfo {
   public final String obfuscatedGaiaId;
   public final Optional madisonObfuscatedGaiaId;

   public ClearcutIdentityInfoImpl(String obfuscatedGaiaId, Optional madisonObfuscatedGaiaId) {
      this.obfuscatedGaiaId = obfuscatedGaiaId;
      this.madisonObfuscatedGaiaId = madisonObfuscatedGaiaId;
   }

   @Override
   public final Optional madisonObfuscatedGaiaId() {
      return this.madisonObfuscatedGaiaId;
   }

   @Override
   public final String obfuscatedGaiaId() {
      return this.obfuscatedGaiaId;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result;
      // Matches any ClearcutIdentityInfo and compares through its accessors, so instances of other
      // subclasses with the same values count as equal.
      if (obj == this) {
         result = true;
      } else if (obj instanceof ClearcutIdentityInfo) {
         ClearcutIdentityInfo other = (ClearcutIdentityInfo)obj;
         result = this.obfuscatedGaiaId.equals(other.obfuscatedGaiaId()) && this.madisonObfuscatedGaiaId.equals(other.madisonObfuscatedGaiaId());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Combines the two field hashes with the multiplier 1000003, so changing either field
      // changes the hash in the usual case.
      return (this.obfuscatedGaiaId.hashCode() ^ 1000003) * 1000003 ^ this.madisonObfuscatedGaiaId.hashCode();
   }

   @Override
   public final String toString() {
      String madison = this.madisonObfuscatedGaiaId.toString();
      String gaiaId = this.obfuscatedGaiaId;
      // 52 is only a starting capacity. The builder grows when the text is longer, and
      // String.valueOf makes the length call work even for a null id.
      StringBuilder builder = new StringBuilder(
         52 + String.valueOf(gaiaId).length() + madison.length()
      );
      builder.append("ClearcutIdentityInfo{obfuscatedGaiaId=");
      builder.append(gaiaId);
      builder.append(", madisonObfuscatedGaiaId=");
      builder.append(madison);
      builder.append("}");
      return builder.toString();
   }
}
