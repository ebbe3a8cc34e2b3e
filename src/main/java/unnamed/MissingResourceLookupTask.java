/*
 * Runnable that looks one name up in a handler's store and appends that resource's entry to a
 * shared list. DataPushMissingResourceHandler builds it and reads its fields directly.
 */
package unnamed;

import java.util.ArrayList;

public final class MissingResourceLookupTask implements Runnable {
    public final DataPushMissingResourceHandler handler;
    public final ArrayList results;
    public final String resourceName;

    public MissingResourceLookupTask(DataPushMissingResourceHandler dataPushMissingResourceHandlerImpl, ArrayList arrayList, String str) {
        this.handler = dataPushMissingResourceHandlerImpl;
        this.results = arrayList;
        this.resourceName = str;
    }

    @Override
    public final void run() {
        DataPushMissingResourceHandler dataPushMissingResourceHandlerImpl = this.handler;
        ArrayList arrayList = this.results;
        String str = this.resourceName;
        try {
            // A null result from findResource throws here and is swallowed like a failed read, so
            // nothing is added.
            arrayList.add(dataPushMissingResourceHandlerImpl.store.findResource(str).toResourceEntry());
        } catch (Exception e) {
            // Resources that cannot be loaded are left out of the results.
        }
    }
}
