/*
 * Configures a WebView with a PermissionWebChromeClient that is tied to this activity. It also
 * gives the client a commit check for fragment transactions and a static map from WebView media
 * resources to Android permissions.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.webkit.WebView;

import javax.inject.Provider;

import com.google.common.collect.ImmutableMap;
import androidx.fragment.app.FragmentManager;

public final class WebChromeClientInstaller implements WebViewConfigurer {
    /**
     * Only these two resources have a mapping; any other resource is skipped by the client's
     * mapped path.
     */
    public static final ImmutableMap permissionSet = ImmutableMap.of("android.webkit.resource.VIDEO_CAPTURE", "android.permission.CAMERA", "android.webkit.resource.AUDIO_CAPTURE", "android.permission.RECORD_AUDIO");

    public final FragmentActivity activity;
    /**
     * The client casts this provider's value to read its flag snapshot.
     */
    public final Provider permissionProvider;

    public WebChromeClientInstaller(FragmentActivity activity, Provider permissionProvider) {
        this.activity = activity;
        this.permissionProvider = permissionProvider;
    }

    public final boolean canCommit(FragmentManager fragmentManager) {
        // Committing after state is saved or on a destroyed manager throws IllegalStateException,
        // so every add or remove in this code checks this first.
        return fragmentManager != null && !this.activity.isFinishing() && !fragmentManager.isStateSaved() && !fragmentManager.isDestroyed();
    }

    @Override
    public final void configure(WebView webView) {
        webView.setWebChromeClient(new PermissionWebChromeClient(this));
    }
}
