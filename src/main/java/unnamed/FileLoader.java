/*
 * Reads a whole file into a byte array sized from the file's length and passes it to
 * StateBytes.packBytes to produce the function's result. A missing file quietly yields null. Any
 * other failure wraps the file in a CrashFile, hands it to CrashFileDeleter.handle with the stored
 * error sink, and also yields null.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.function.Function;

public final class FileLoader implements Function {

    public final ErrorSink errorSink;

    public FileLoader(ErrorSink errorSink) {
        this.errorSink = errorSink;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object input) {
        File file = (File) input;
        try {
            try (InputStream in = new FileInputStream(file)) {
                // File.length() returns a long, and this cast keeps only its low 32 bits. The
                // buffer size is fixed once, from the length when the file is opened.
                int maxSize = (int) file.length();
                byte[] bytes = new byte[maxSize];
                int bytesRead = 0;
                int len;
                // Each read fills the part of the buffer not yet written. Once the buffer is full,
                // the requested length is 0, so read returns 0 and the loop ends. An empty file
                // therefore finishes on the first pass.
                do {
                    len = in.read(bytes, bytesRead, maxSize - bytesRead);
                    bytesRead += len;
                } while (0 != len);
                return StateBytes.packBytes(bytes);
            }
        } catch (FileNotFoundException e) {
            // Do nothing
        } catch (Throwable e) {
            // Any other failure: hand the file to the error sink
            ErrorSink errorSink = this.errorSink;
            CrashFile cf = new CrashFile(file);
            CrashFileDeleter.handle(cf, errorSink);
        }
        return null;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

}
