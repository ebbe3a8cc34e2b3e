/*
 * Callable that returns the File it was built with, unchanged, on every call.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

public final class FileSupplier implements Callable {
	public final File file;

	public FileSupplier(File file) {
		this.file = file;
	}

	@Override
	public final Object call() {
		return this.file;
	}
}
