package unnamed;

import java.io.File;
import java.security.GeneralSecurityException;

/** Checks a written program file; forPath names the file at a path. */
public interface FileValidator {
    boolean verify(File file) throws GeneralSecurityException;

    static File forPath(String path) {
        return new File(path);
    }
}
