package unnamed;

import android.content.pm.PackageManager;

/**
 * Reads phenotype registration data of installed packages through the package manager.
 */
public final class ResourceReader {
    public final PackageManager packageManager;

    public ResourceReader(PackageManager packageManager) {
        this.packageManager = packageManager;
    }
}
