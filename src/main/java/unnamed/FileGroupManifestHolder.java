package unnamed;

import com.google.common.base.Supplier;

/**
 * A file group whose manifestSupplier supplies its parsed FileGroupManifest.
 */
public class FileGroupManifestHolder {
    public Supplier manifestSupplier;
}
