/*
 * Opens a startup database whose name is derived from the current process name. The process name
 * is read once from Application.getProcessName and cached in ProcessNames. Characters other than
 * letters, digits, '-', '_' and ':' are then replaced with '_' before the name is appended to the
 * fixed prefix.
 */
package unnamed;

import android.app.Application;

import java.util.Objects;
import java.util.regex.Pattern;

public final class StartupDatabaseProvider implements Provider2 {
    private final InjectProvider dbProvider;
    private final InjectProvider configProvider;

    public StartupDatabaseProvider(InjectProvider dbProvider, InjectProvider configProvider) {
        this.dbProvider = dbProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        ApplicationHandle applicationHandle = ((ApplicationHolder) this.dbProvider).handle;
        DatabaseArgs databaseArgs = (DatabaseArgs) this.configProvider;
        StartupDatabase startupDatabase = new StartupDatabase(databaseArgs.context, databaseArgs.config, databaseArgs.executor);

        String processName = ProcessNames.processName;
        if (processName == null) {
            ProcessNames.processName = Application.getProcessName();
            processName = ProcessNames.processName;
        }
        processName.getClass();
        // For example, a process name "a.b:c" becomes "a_b:c", which gives the database name
        // "StartupAfterPackageReplacedImplDatabase_a_b:c".
        String sanitizedProcessName = new bwua(Objects.requireNonNull(Pattern.compile("[^A-Za-z0-9\\-_:]"))).a.matcher(processName).replaceAll("_");
        sanitizedProcessName.getClass();

        return startupDatabase.open("StartupAfterPackageReplacedImplDatabase_".concat(sanitizedProcessName), ForegroundServiceComponent.foregroundNotificationProvider);
    }
}
