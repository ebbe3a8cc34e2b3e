/*
 * Supplies an AppVersion whose name is the override from overrideProvider when that override is
 * present and non-empty, and otherwise the versionName of the PackageInfo from
 * packageInfoProvider.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import j$.util.Optional;

public final class AppVersionProvider implements Provider2 {
    private final InjectProvider overrideProvider;
    private final InjectProvider packageInfoProvider;

    public AppVersionProvider(InjectProvider packageInfoProvider, InjectProvider overrideProvider) {
        this.packageInfoProvider = packageInfoProvider;
        this.overrideProvider = overrideProvider;
    }

    @Override
    public final Object get() {
        PackageInfo packageInfo = (PackageInfo) this.packageInfoProvider.get();
        Optional present = (Optional) ((OptionalHolder2) this.overrideProvider).value;
        // An empty override counts as absent: Optional.of("") becomes Optional.empty(), so orElse
        // falls back to packageInfo.versionName.
        AppVersion appVersion = new AppVersion((String) (true != present.isPresent() || !TextUtils.isEmpty((CharSequence) present.get()) ? present : Optional.empty()).orElse(packageInfo.versionName));
        return appVersion;
    }
}
