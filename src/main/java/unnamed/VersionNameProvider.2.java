package unnamed;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import j$.util.Optional;

public final class VersionNameProvider implements Provider2 {
    private final DependencyProvider overrideProvider;
    private final DependencyProvider packageInfoProvider;

    public VersionNameProvider(DependencyProvider packageInfoProvider, DependencyProvider overrideProvider) {
        this.packageInfoProvider = (DependencyProvider) packageInfoProvider;
        this.overrideProvider = (DependencyProvider) overrideProvider;
    }

    @Override
    public final Object get() {
        PackageInfo packageInfo = (PackageInfo) this.packageInfoProvider.get();
        Optional present = (Optional) ((OptionalHolder2) this.overrideProvider).value;
        // An override that is present but empty counts as absent, so the installed versionName is
        // used. A present, non-empty override always wins over versionName.
        AppVersion appVersion = new AppVersion((String) (true != present.isPresent() || !TextUtils.isEmpty((CharSequence) present.get()) ? present : Optional.empty()).orElse(packageInfo.versionName));
        return appVersion;
    }
}
