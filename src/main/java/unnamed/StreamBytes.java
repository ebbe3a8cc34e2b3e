package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

/** Efficient conversion of {@link ByteString}. */
public final class StreamBytes {
  public static final int NO_FLAGS = 0;

  /**
   * Null when ByteArrayInputStream has no "buf" field. In that case readBytes always copies.
   */
  private static final Field bufField = findBufField();

  /** Read bytes from a ByteString in the most efficient way possible. */
  static byte[] readBytes(ByteString bs) {
    InputStream stream = bs.newInput();
    if (bufField != null && stream instanceof ByteArrayInputStream) {
      try {
        byte[] bytes = (byte[]) bufField.get(stream);
        // A null buffer, or one that holds more than this ByteString, falls back to copying.
        // Size 0 returns the shared empty array instead of allocating.
        if (bytes == null || bytes.length != bs.size()) {
          int size = bs.size();
          if (size == 0) {
            return EmptyByteArrays.EMPTY;
          } else {
            byte[] copy = new byte[size];
            bs.copyTo(copy, 0, 0, size);
            return copy;
          }
        }
        return bytes;
      } catch (IllegalAccessException ignore) {
        // Falls back to copying the bytes below.
      }
    }
    int size = bs.size();
    if (size == 0) {
      return EmptyByteArrays.EMPTY;
    } else {
      byte[] copy = new byte[size];
      bs.copyTo(copy, 0, 0, size);
      return copy;
    }
  }

  private static Field findBufField() {
    try {
      Field field = ByteArrayInputStream.class.getDeclaredField("buf");
      field.setAccessible(true);
      return field;
    } catch (NoSuchFieldException ignored) {
      return null;
    }
  }

  static {
    { Map map = new ExtensionRegistryLite().c; ExtensionDescriptor2 extensionDescriptor = ElementExtensions.extension; map.put(new ExtensionKey(extensionDescriptor.containingType, extensionDescriptor.descriptor.number), extensionDescriptor); }
  }
}
