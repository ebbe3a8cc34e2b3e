/*
 * Task whose a() asks the manager's profile store to delete the profile named at construction,
 * passing true, and returns the deletion future unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class WebViewClearDataTask implements bbfl {
    public WebViewClearDataTask(WebViewDataStoreManager service, String profileName) {
        this.service = service;
        this.profileName = profileName;
    }

    public final WebViewDataStoreManager service;
    public final String profileName;

    @Override 
    public final ListenableFuture a() {
        return service.store.deleteProfile(profileName, true);
    }
}
