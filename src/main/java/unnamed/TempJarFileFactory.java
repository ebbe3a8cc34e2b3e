/*
 * Supplies the file path drgd/pcam.jar.tmp under the directory from the injected provider; it only
 * builds the path and creates nothing on disk.
 */
package unnamed;

import java.io.File;

public final class TempJarFileFactory implements Provider2
{
    private final InjectProvider parentSupplier;

    public TempJarFileFactory(InjectProvider parentSupplier)
    {
        this.parentSupplier = parentSupplier;
    }

    @Override
    public final Object get()
    {
        File parentDir = (File) parentSupplier.get();
        File drgdDir = new File(parentDir, "drgd");
        return new File(drgdDir, "pcam.jar.tmp");
    }
}
