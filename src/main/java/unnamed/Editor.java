/*
 * Write side of one cache edit: stream the value, then commit it.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public interface Editor {
    void commit() throws IOException;

    OutputStream newOutputStream() throws FileNotFoundException;
}
