package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.List;

public final class WebViewDefaultProfileTask implements bbfl {
    public WebViewDefaultProfileTask(WebViewDataStoreManager service) {
        this.service = service;
    }

    public final WebViewDataStoreManager service;

    @Override 
    public final ListenableFuture a() {
        // Every profile except "Default" is deleted with its data; "Default" is the one kept.
        // Arrays.asList gives a fixed-size list, so it cannot be extended in place.
        List profiles = Arrays.asList(new String[]{"Default"});
        return service.store.deleteProfilesExcept(profiles, true);
    }
}
