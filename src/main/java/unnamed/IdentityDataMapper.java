/*
 * Passes the identity fixed at construction, together with the entry's playlist record and entity
 * metadata, to OfflineTransferRepositoryImpl.recordFrom and returns what it builds.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class IdentityDataMapper implements Scheduler3 {
   public final Identity identity;

   public IdentityDataMapper(Identity identity) {
      this.identity = identity;
   }

   @Override
   public final Object apply(Object input) {
      IdentityEntry entry = (IdentityEntry)input;
      PlaylistRecord record = (PlaylistRecord)entry.getRecord();
      EntityData meta = entry.getMeta();
      return OfflineTransferRepositoryImpl.recordFrom(this.identity, record, meta);
   }
}
