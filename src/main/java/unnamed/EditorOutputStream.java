/*
 * Wraps the temporary file stream of a CacheEditor. Every IOException from close, flush or either
 * write is swallowed and recorded as hasErrors on the editor, so commit discards the edit instead
 * of the writer seeing an exception.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class EditorOutputStream extends FilterOutputStream 
{
    final CacheEditor editor;

    public EditorOutputStream(CacheEditor editor, OutputStream out) 
    {
        super(out);
        this.editor = editor;
    }

    @Override
    public final void close() 
    { 
        try 
        { 
            out.close(); 
        } 
        catch (IOException e) 
        { 
            // Even a failed close marks the edit as bad, because the file may not be complete on
            // disk.
            editor.hasErrors = true; 
        } 
    }

    @Override
    public final void flush() 
    { 
        try 
        { 
            out.flush(); 
        } 
        catch (IOException e) 
        { 
            editor.hasErrors = true; 
        } 
    }

    @Override
    public final void write(int oneByte) 
    {
        try 
        { 
            out.write(oneByte); 
        } 
        catch (IOException e) 
        { 
            editor.hasErrors = true; 
        } 
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) 
    {
        try 
        { 
            out.write(buffer, offset, length); 
        } 
        catch (IOException e) 
        { 
            editor.hasErrors = true; 
        } 
    }
}
