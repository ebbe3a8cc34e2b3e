/*
 * Writes a byte array to a fixed file, asks the validator to verify that file by its absolute
 * path, then deletes the file and returns the verification result. An IO or security failure
 * during the write or the verification is logged and yields false. Deletion is attempted whether
 * or not verification succeeded, and a SecurityException from it is ignored.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.io.FileWriteMode;
import com.google.common.io.Files;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

public final class ConfigFileWriter
{
    private final File file;
    private final FileValidator validator;
    private final Metrics3 traceLogger;

    public ConfigFileWriter(File file, FileValidator validator, Metrics3 traceLogger)
    {
        this.file = file;
        this.validator = validator;
        this.traceLogger = traceLogger;
    }

    public final boolean writeAndVerify(byte[] bytes)
    {
        boolean verified = false;
        try
        {
            File file = this.file;
            Files.createParentDirs(file);
            // The mode list is empty, so APPEND is absent and the stream truncates any existing
            // file instead of appending to it.
            FileWriteMode[] options = new FileWriteMode[0];
            file.getClass();
            ImmutableSet optionSet = ImmutableSet.copyOf(options);
            try (OutputStream stream = new FileOutputStream(file, optionSet.contains(FileWriteMode.APPEND)))
            {
                stream.write(bytes);
            }

            // Try-with-resources has closed the stream by this point, so the validator sees the
            // fully written bytes.
            verified = validator.verify(FileValidator.forPath(this.file.getAbsolutePath()));
        }
        catch (GeneralSecurityException | IOException exception)
        {
            this.traceLogger.logger.logEvent(2026, -1L, exception, null);
        }

        try
        {
            this.file.delete();
        }
        catch (SecurityException exception)
        {
        }

        return verified;
    }
}
