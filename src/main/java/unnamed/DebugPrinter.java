package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Collects a debug command's output lines; toString gives the text printed so far.
 */
public final class DebugPrinter {
    private final StringWriter buffer = new StringWriter();
    private final PrintWriter writer = new PrintWriter(buffer);

    public final void println(String line) {
        writer.println(line);
    }

    @Override
    public final String toString() {
        writer.flush();
        return buffer.toString();
    }
}
