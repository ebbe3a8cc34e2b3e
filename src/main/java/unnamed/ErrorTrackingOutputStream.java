/*
 * Wraps the temporary-file stream so that each IOException is swallowed and recorded in the
 * editor's hasErrors flag, which commit checks before deciding whether to discard the entry.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class ErrorTrackingOutputStream extends FilterOutputStream {
    final EditorImpl editor;

    public ErrorTrackingOutputStream(EditorImpl editor, OutputStream outputStream) {
        super(outputStream);
        this.editor = editor;
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (IOException e) {
            this.editor.hasErrors = true;
        }
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException e) {
            this.editor.hasErrors = true;
        }
    }

    @Override
    public final void write(int i) {
        try {
            this.out.write(i);
        } catch (IOException e) {
            this.editor.hasErrors = true;
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        try {
            this.out.write(buffer, offset, length);
        } catch (IOException e) {
            this.editor.hasErrors = true;
        }
    }
}
