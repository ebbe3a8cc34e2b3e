package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Moves values kept in SharedPreferences into a proto message: given the migration's parameters
 * and the current message, returns the migrated message.
 */
public interface PreferenceMigrator {
    MessageLite migrate(MigrationParams migrationParams, MessageLite messageLite);
}
