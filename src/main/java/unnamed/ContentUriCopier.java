/*
 * Acts as a single-value source whose subscribe copies a content Uri's bytes into a new
 * cache-directory temp file in 8192-byte chunks. Errors go to the emitter, or to ErrorReporter6
 * when tryOnError refuses them.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ContentUriCopier implements SingleSource {
  public final Context context;
  public final Uri uri;

  public ContentUriCopier(Context context, Uri uri) {
    this.context = context;
    this.uri = uri;
  }

  /**
   * Copies the content URI to a temporary local file in the app's cache directory and emits the
   * file's URI.
   */
  @Override
  public final void subscribe(SingleEmitter emitter) {
    try (InputStream inputStream =
        ContentStreams.openInputStream(context, uri, SourcePolicy.EXTERNAL)) {
      // A null stream becomes an IOException that is reported only while the emitter is not
      // disposed, and no temp file is created.
      if (inputStream == null) {
        if (emitter.get() != DisposableHelper.DISPOSED) {
          IOException e = new IOException("Failed to open input stream for content URI: " + uri);
          if (!emitter.tryOnError(e)) {
            ErrorReporter6.onError(e);
          }
        }
        return;
      }

      File tempFile = File.createTempFile("rich_content_", null, context.getCacheDir());
      try (FileOutputStream out = new FileOutputStream(tempFile)) {
        byte[] buf = new byte[8192];
        while (true) {
          int len = inputStream.read(buf);
          if (len == -1) {
            // Disposal is checked before every write and again at end of input, so a cancelled
            // subscriber receives nothing and the partial file is deleted.
            if (emitter.get() == DisposableHelper.DISPOSED) {
              tempFile.delete();
            } else {
              emitter.onSuccess(Uri.fromFile(tempFile));
            }
            break;
          }
          if (emitter.get() == DisposableHelper.DISPOSED) {
            tempFile.delete();
            break;
          }
          out.write(buf, 0, len);
        }
      } catch (SecurityException | IOException e) {
        tempFile.delete();
        throw e;
      }
    } catch (IOException e) {
      if (emitter.get() != DisposableHelper.DISPOSED && !emitter.tryOnError(e)) {
        ErrorReporter6.onError(e);
      }
    }
  }
}
