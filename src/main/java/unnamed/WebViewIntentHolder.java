/*
 * Immutable value holding a target Uri, two Intents and a host string, exposed through the
 * ShareIntentProvider getters. createIntent returns the original Intent, createChooserIntent
 * returns the sanitized one, and getTitle returns the host. equals and hashCode compare all four
 * values null-safely.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

final class WebViewIntentHolder extends ShareIntentProvider {
   public final Uri targetUri;
   private final Intent originalIntent;
   public final Intent sanitizedIntent;
   public final String targetHost;

   /**
    * Any argument may be null; equals, hashCode and toString all handle null fields.
    */
   public WebViewIntentHolder(Uri targetUri, Intent originalIntent, Intent sanitizedIntent, String targetHost) {
      this.targetUri = targetUri;
      this.originalIntent = originalIntent;
      this.sanitizedIntent = sanitizedIntent;
      this.targetHost = targetHost;
   }

   @Override
   public final Uri getUri() {
      return this.targetUri;
   }

   @Override
   public final Intent createIntent() {
      // Returns the same stored Intent on every call rather than a new one, so changes made by a
      // caller are seen by later callers.
      return this.originalIntent;
   }

   @Override
   public final Intent createChooserIntent() {
      return this.sanitizedIntent;
   }

   @Override
   public final String getTitle() {
      return this.targetHost;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         boolean result;
         // Any ShareIntentProvider can be equal to this object, because comparison goes through
         // its getters rather than its fields.
         if (other instanceof ShareIntentProvider) {
            ShareIntentProvider holder = (ShareIntentProvider)other;
            // Intent does not override equals, so the two Intents compare by identity: separately
            // built Intents with the same contents make the holders unequal.
            return (this.targetUri == null ? holder.getUri() == null : this.targetUri.equals(holder.getUri())) && (this.originalIntent == null ? holder.createIntent() == null : this.originalIntent.equals(holder.createIntent())) && (this.sanitizedIntent == null ? holder.createChooserIntent() == null : this.sanitizedIntent.equals(holder.createChooserIntent())) && (this.targetHost == null ? holder.getTitle() == null : this.targetHost.equals(holder.getTitle()));
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int uriHash = this.targetUri == null ? 0 : this.targetUri.hashCode();
      int originalHash = this.originalIntent == null ? 0 : this.originalIntent.hashCode();
      int sanitizedHash = this.sanitizedIntent == null ? 0 : this.sanitizedIntent.hashCode();
      int hostHash = this.targetHost == null ? 0 : this.targetHost.hashCode();
      // Starts with the Uri hash XOR 1000003. For each following field it multiplies by 1000003
      // and XORs in that field's hash, with int overflow wrapping. The result therefore depends on
      // field order, and equal fields give equal hashes.
      return (((uriHash ^ 1000003) * 1000003 ^ originalHash) * 1000003 ^ sanitizedHash) * 1000003 ^ hostHash;
   }

   @Override
   public final String toString() {
      Intent sanitized = this.sanitizedIntent;
      Intent original = this.originalIntent;
      Uri uri = this.targetUri;
      // Nulls print as "null"; the Intents appear through their own toString.
      return "WebViewIntentHolder{targetUri=" + uri + ", originalIntent=" + original + ", sanitizedIntent=" + sanitized + ", targetHost=" + this.targetHost + "}";
   }
}
