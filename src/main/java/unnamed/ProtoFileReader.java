/*
 * Reads and writes a file of length-prefixed protobuf messages. The constructor loads the whole
 * file into data and skips an optional four-byte header. parseMessage then reads messages in order
 * from position, advancing it past each one, and writeMessage emits the matching format. Checked
 * exceptions are rethrown without wrapping.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ProtoFileReader
{
  public byte[] data;
  public int position = 0;
  public byte type;
  public byte flags;
  
  public ProtoFileReader(File file)
  {
      try {
          int bytesRead;
          try (InputStream inputStream = new FileInputStream(file)) {
              bytesRead = 0;
              // The buffer is sized from file.length(), so the loop stops when it is full (read
              // returns 0) or at end of stream (read returns -1).
              data = new byte[(int) file.length()];
              int result;
              while ((result = inputStream.read(data, bytesRead, data.length - bytesRead)) > 0) {
                  bytesRead += result;
              }
          }

          // A header of three 0xFF bytes is followed by a type byte
          if (bytesRead >= 4 && (this.data[0] & this.data[1] & this.data[2]) == -1) {
              type = this.data[3];
              this.position += 4;
          }
      } catch (Throwable throwable) {
          throw rethrowUnchecked(throwable);
      }
  }
  
  static void writeMessage(OutputStream paramOutputStream, MessageLite paramMessageLite)
    throws IOException
  {
    if (paramMessageLite == null)
    {
      // A null message is written as a zero length with no body.
      paramOutputStream.write(0);
      paramOutputStream.write(0);
      paramOutputStream.write(0);
      return;
    }
    byte[] bytes = paramMessageLite.toByteArray();
    int i = bytes.length;
    // Example: 300 bytes (0x12C) are written as 0x2C, 0x01, 0x00; the three-byte prefix holds
    // lengths up to 16,777,215.
    paramOutputStream.write(i & 0xFF);
    paramOutputStream.write(i >> 8 & 0xFF);
    paramOutputStream.write(i >> 16 & 0xFF);
    paramOutputStream.write(bytes);
  }
  
  public final MessageLite parseMessage(MessageLite paramMessageLite, ExtensionRegistryLite paramExtensionRegistryLite)
  {
    int i = position;
    int j = data[i] & 0xFF;
    int k = data[(i + 1)] & 0xFF;
    int m = data[(i + 2)] & 0xFF;
    position = (i + 3);
    // Messages are prefixed with a 3-byte little-endian length
    int length = j | k << 8 | m << 16;
    Object parsed;
    try {
      parsed = paramMessageLite.getParserForType().parseFrom(data, position, length, paramExtensionRegistryLite);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
    position += length;
    return (MessageLite) parsed;
  }
  
  /**
   * Casting to the generic T lets a checked Throwable escape without a throws clause; the method
   * never returns, and callers write throw only to satisfy the compiler.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable paramThrowable)
    throws T
  {
    throw (T) paramThrowable;
  }
}
