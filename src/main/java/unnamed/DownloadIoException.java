/*
 * An IOException subclass with no fields or constructors of its own, usable only through its
 * implicit no-argument constructor.
 */
package unnamed;

import java.io.IOException;

public final class DownloadIoException extends IOException {}
