/*
 * Callable that returns the directory it was built with, after reading
 * SequenceStore.CLASS_INIT_MARKER, which forces SequenceStore's class initialization to have run.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

public final class DirectoryCallable implements Callable {
    public final File directory;

    public DirectoryCallable(File file) {
        this.directory = file;
    }

    @Override
    public final Object call() {
        int initMarker = SequenceStore.CLASS_INIT_MARKER;
        return this.directory;
    }
}
