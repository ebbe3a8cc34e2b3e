/*
 * Holds an InputStream for a snapshot and closes it quietly, ignoring any IOException from close.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class FileSnapshot implements unnamed.Snapshot2
{
    private final InputStream stream;

    public FileSnapshot(InputStream stream) 
    {
        this.stream = stream;
    }

    @Override
    public final InputStream getInputStream() 
    {
        return this.stream;
    }

    @Override
    public final void close() 
    {
        final Closeable closeable = this.stream;
        try 
        { 
            closeable.close(); 
        } 
        catch (IOException e) 
        { 
        }
    }
}
