/*
 * Copies the continue-watching preferences into an MdxContinueWatchingState built on top of the
 * given schema. ContinueWatchingStoreProvider wraps an instance of it in ClientListenerAdapter and
 * registers the same four keys. Keys are checked and read in a fixed order: disabled_by_user,
 * visible, last_shown, then route_id. A refused key throws after the earlier fields were written,
 * and those writes are lost with the builder.
 */
package unnamed;

import com.google.common.base.Strings;
import android.content.SharedPreferences;

import com.google.protobuf.MessageLite;

import java.util.Set;

public final class MdxContinueWatchingMigration
    implements PreferenceMigrator {
  
  /**
   * These key strings must match the ones ContinueWatchingStoreProvider passes to
   * setPreferenceKeys.
   */
  private static final String MDX_DISABLED_BY_USER = "mdx.disabled_by_user";
  private static final String MDX_CONTINUE_WATCHING_VISIBLE = "mdx.continue_watching_visible";
  private static final String MDX_CONTINUE_WATCHING_LAST_SHOWN = "mdx.continue_watching_last_shown";
  private static final String MDX_CONTINUE_WATCHING_ROUTE_ID = "mdx.continue_watching_route_id";
  
  /**
   * Copies four prefs into MdxContinueWatchingState. Each key is checked against allowedKeys (null allows all)
   * before it is read. The first disallowed key throws IllegalArgumentException and nothing is
   * returned.
   */
  @Override
  public final MessageLite migrate(final MigrationParams migrationParams,
      final MessageLite schema) {
    // Starting from the schema's builder means any field this method does not write keeps the
    // schema's value.
    final MdxContinueWatchingStateBuilder builder = (MdxContinueWatchingStateBuilder) ((MdxContinueWatchingState) schema).toBuilder();
    
    Set allowedKeys = migrationParams.allowedKeys;
    if (allowedKeys == null || allowedKeys.contains(MDX_DISABLED_BY_USER)) {
      SharedPreferences prefs = migrationParams.prefs;
      // An absent boolean reads as false and an absent timestamp as 0, yet the field and its
      // presence bit are still set, overwriting any schema value.
      boolean disabledByUser = prefs.getBoolean(MDX_DISABLED_BY_USER, false);
      // The presence bits are 8 for disabledByUser, 4 for continueWatchingVisible, 2 for
      // continueWatchingLastShown and 1 for continueWatchingRouteId.
      builder.copyOnWrite();
      ((MdxContinueWatchingState) builder.instance).bitField0 |= 8;
      ((MdxContinueWatchingState) builder.instance).disabledByUser = disabledByUser;
    } else {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", MDX_DISABLED_BY_USER));
    }
    
    if (allowedKeys == null || allowedKeys.contains(MDX_CONTINUE_WATCHING_VISIBLE)) {
      SharedPreferences prefs = migrationParams.prefs;
      boolean continueWatchingVisible = prefs.getBoolean(MDX_CONTINUE_WATCHING_VISIBLE, false);
      builder.copyOnWrite();
      ((MdxContinueWatchingState) builder.instance).bitField0 |= 4;
      ((MdxContinueWatchingState) builder.instance).continueWatchingVisible = continueWatchingVisible;
    } else {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", MDX_CONTINUE_WATCHING_VISIBLE));
    }
    
    if (allowedKeys == null || allowedKeys.contains(MDX_CONTINUE_WATCHING_LAST_SHOWN)) {
      SharedPreferences prefs = migrationParams.prefs;
      long continueWatchingLastShown = prefs.getLong(MDX_CONTINUE_WATCHING_LAST_SHOWN, 0L);
      builder.copyOnWrite();
      ((MdxContinueWatchingState) builder.instance).bitField0 |= 2;
      ((MdxContinueWatchingState) builder.instance).continueWatchingLastShown = continueWatchingLastShown;
    } else {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", MDX_CONTINUE_WATCHING_LAST_SHOWN));
    }
    
    if (allowedKeys == null || allowedKeys.contains(MDX_CONTINUE_WATCHING_ROUTE_ID)) {
      SharedPreferences prefs = migrationParams.prefs;
      String continueWatchingRouteId = prefs.getString(MDX_CONTINUE_WATCHING_ROUTE_ID, null);
      // The route id is the only value skipped when absent: with no stored string, the schema's
      // route id and bit 1 stay as they were.
      if (continueWatchingRouteId != null) {
        builder.copyOnWrite();
        ((MdxContinueWatchingState) builder.instance).bitField0 |= 1;
        ((MdxContinueWatchingState) builder.instance).continueWatchingRouteId = continueWatchingRouteId;
      }
    } else {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", MDX_CONTINUE_WATCHING_ROUTE_ID));
    }
    return (MdxContinueWatchingState) builder.build();
  }
}
