/*
 * Builds the list of profile names to keep, "Default" plus every name in the ProfileList map, and
 * passes it with false to the store's deleteProfilesExcept, returning that future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import com.google.common.util.concurrent.AsyncFunction;

public final class ProfileNamesFunction implements AsyncFunction {
    public final WebViewDataStoreManager manager;
    
    public ProfileNamesFunction(WebViewDataStoreManager manager) {
        this.manager = manager;
    }
    
    @Override
    public final ListenableFuture apply(Object obj) {
        ProfileList profileList = (ProfileList)obj;
        List list = new ArrayList();
        // Example: profiles {a=p1, b=p2} give ["Default", "p1", "p2"], with the map's values in
        // its iteration order; duplicate values stay as repeated entries.
        list.add("Default");
        Map map = profileList.profiles;
        Map unmodifiableMap = DesugarCollections.unmodifiableMap(map);
        Collection values = unmodifiableMap.values();
        list.addAll(values);
        list.toString();
        ProfileStoreManager store = manager.store;
        ListenableFuture future = store.deleteProfilesExcept(list, false);
        return future;
    } 
}
