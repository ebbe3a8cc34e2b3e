/*
 * Converts a finished file result into a Bitmap by decoding the stream read from its descriptor,
 * or yields null when the result carries no descriptor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import com.google.common.base.Function;

public final class BitmapDecoder implements Function {
  @Override
  public final Object apply(Object obj) {
    Bitmap bitmap;
    FileResultHolder result = (FileResultHolder) obj;
    int flags = OneGoogleClient.NO_FLAGS;
    ParcelFileDescriptor descriptor = result.getDescriptor();
    if (descriptor == null) {
      bitmap = null;
    } else {
      // The auto-close stream closes the descriptor when the block exits; an IOException from that
      // close is rethrown unchecked.
      try (ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream =
          new ParcelFileDescriptor.AutoCloseInputStream(descriptor)) {
        bitmap = BitmapFactory.decodeStream(autoCloseInputStream);
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }
    return bitmap;
  }
}
