/*
 * Produces the set of preference keys that take part in backup by reflecting over the declared
 * fields of ClientKeys and BackupKeys.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.application.backup.UnpluggedBackupAgent;
import com.google.android.libraries.backup.Backup;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class BackupKeysSupplier implements Function0 {
    @Override
    public final Object invoke() {
        batd backupLogger = UnpluggedBackupAgent.backupLogger;
        Class[] classArr = {ClientKeys.class, BackupKeys.class};
        // A HashSet, so a key declared in both classes is stored once.
        Set<String> hashSet = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            Class cls = classArr[i];
            for (Field field : cls.getDeclaredFields()) {
                // Only String fields annotated with Backup count; field.get(null) reads a static
                // value, so an instance field here would throw NullPointerException.
                if (field.isAnnotationPresent(Backup.class) && field.getType().equals(String.class)) {
                    try {
                        hashSet.add((String) field.get(null));
                    } catch (IllegalAccessException e) {
                        // Rethrown unchecked because invoke() from Function0 declares no checked
                        // exceptions.
                        throw new IllegalArgumentException(e);
                    }
                }
            }
        }
        return new BackupKeySet(hashSet);
    }
}
