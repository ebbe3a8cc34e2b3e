/*
 * Mapper that ignores its input, logs a warning in the account category when the store's
 * logEnabled flag is set, and returns null in every case.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

public final class LogIncognitoFetchFailure implements Mapper {
    public final IncognitoAccountStore store;

    public LogIncognitoFetchFailure(IncognitoAccountStore incognitoAccountStore) {
        this.store = incognitoAccountStore;
    }

    @Override
    public final Object apply(Object obj) {
        // The flag is read on every call, so a change to it on the store applies to later calls.
        if (this.store.logEnabled) {
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.account, "Fail to fetch incognito previousSignedInIdentity");
        }
        return null;
    }
}
