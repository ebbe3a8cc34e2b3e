// Stand-in for j$.nio.file.Files of the desugared JDK runtime; hands on to java.nio.file.Files.
package j$.nio.file;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Path;
import java.util.Map;

public final class Files {
    private Files() {
    }

    /**
     * Takes only StandardCopyOption here; the desugared library's Files.move accepts any
     * CopyOption.
     */
    public static Path move(Path source, Path target, StandardCopyOption... options) throws IOException {
        CopyOption[] javaOptions = new CopyOption[options.length];
        for (int i = 0; i < options.length; i++) {
            javaOptions[i] = java.nio.file.StandardCopyOption.valueOf(options[i].name());
        }
        return java.nio.file.Files.move(source, target, javaOptions);
    }

    public static Map<String, Object> readAttributes(Path path, String attributes) throws IOException {
        return java.nio.file.Files.readAttributes(path, attributes);
    }
}
