/*
 * IOException subclass that adds no fields or methods, so these failures can be caught by type.
 */
package unnamed;

import java.io.IOException;

public final class DataTransferException extends IOException {}
