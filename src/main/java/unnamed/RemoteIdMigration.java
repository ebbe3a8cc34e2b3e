/*
 * Copies the remote_id preference into a RemoteId message built on the given schema. The key is
 * first checked against allowedKeys, where null allows every key and a set lacking it throws
 * IllegalArgumentException.
 */
package unnamed;

import com.google.common.base.Strings;
import android.content.SharedPreferences;

import com.google.protobuf.MessageLite;

import java.util.Set;

public final class RemoteIdMigration
    implements PreferenceMigrator {
  
  private static final String REMOTE_ID = "remote_id";
  
  @Override
  public final MessageLite migrate(final MigrationParams migrationParams,
      final MessageLite schema) {
    final RemoteIdBuilder builder = (RemoteIdBuilder) ((RemoteId) schema).toBuilder();
    
    Set allowedKeys = migrationParams.allowedKeys;
    if (allowedKeys == null || allowedKeys.contains(REMOTE_ID)) {
      SharedPreferences prefs = migrationParams.prefs;
      // An absent preference reads as the empty string, and it still overwrites the schema's
      // remoteId and sets bit 1.
      String remoteId = prefs.getString(REMOTE_ID, "");
      builder.copyOnWrite();
      ((RemoteId) builder.instance).bitField0 |= 1;
      ((RemoteId) builder.instance).remoteId = remoteId;
    } else {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", REMOTE_ID));
    }
    return (RemoteId) builder.build();
  }
}
