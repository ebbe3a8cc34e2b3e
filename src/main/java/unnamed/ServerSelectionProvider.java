/*
 * Reads the server choice stored in SharedPreferences under SyncWatchServerSelection and turns it
 * into a ServerSelection. A missing key yields the name of DEFAULT. An unrecognized string is
 * logged together with the list of valid names and then replaced by DEFAULT, so bad stored text
 * does not surface as an exception.
 */
package unnamed;

import android.content.SharedPreferences;

import j$.util.DesugarArrays;
import j$.util.stream.Collectors;

public final class ServerSelectionProvider implements Provider2 {
    private final InjectProvider preferencesProvider;

    public ServerSelectionProvider(InjectProvider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        InjectProvider provider = this.preferencesProvider;
        SharedPreferences prefs = (SharedPreferences) provider.get();

        String key = "SyncWatchServerSelection";
        ServerSelection defaultVal = ServerSelection.DEFAULT;
        String defaultName = defaultVal.name();

        // Values are matched by exact, case-sensitive enum name; e.g. "STAGING" maps to STAGING,
        // but "staging" falls into the catch block.
        String rawValue = prefs.getString(key, defaultName);
        ServerSelection selection;

        try {
            Class enumClass = ServerSelection.class;
            selection = (ServerSelection) Enum.valueOf(enumClass, rawValue);
        } catch (IllegalArgumentException e) {
            ((bars) ((bars) ((bars) SyncWatchLog.logger.d().h(bate.a, "SyncWatchModule")).i(e))
                    .j("com/google/android/libraries/youtube/mdx/syncwatch/module/SyncWatchModule",
                            "provideSyncWatchServerSelection", 42, "SyncWatchModule.java"))
                    .B("Bogus value in shared preferences for key %s value %s, returning default value. Supported values: %s",
                            "SyncWatchServerSelection", rawValue,
                            DesugarArrays.stream(ServerSelection.values()).map(new ServerSelectionNameMapper())
                                    .collect(Collectors.joining(", ")));

            // Callers keep working with PRODUCTION when the stored string is not a constant name.
            selection = ServerSelection.DEFAULT;
        }

        // getClass() serves as a non-null check on the result before it is returned.
        selection.getClass();
        return selection;
    }
}
