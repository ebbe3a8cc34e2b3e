/*
 * Turns a Base64 string into a message using the given parser and extension registry, returning
 * null when decoding or parsing fails.
 */
package unnamed;

import com.google.protobuf.Parser;
import android.util.Base64;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtoDecoder {
  /** Decodes a base 64 encoded message into a protocol buffer. */
  public static MessageLite decode(
      String s,
      Parser parser,
      ExtensionRegistryLite extensionRegistry) {
    MessageLite parsedMessage = null;
    try {
      // Flag 8 is Base64.URL_SAFE, so the string is decoded with the '-' and '_' alphabet.
      parsedMessage =
          (MessageLite) parser.parseFrom(Base64.decode(s, 8), extensionRegistry);
    } catch (IllegalArgumentException e) {
      // Only Base64 errors are logged, with the input string in the message; a parse failure
      // returns null without logging.
      ECatcherLog.log(
          ECatcherLog$Level.ERROR,
          ECatcherLog$Category.innertube,
          new StringBuilder(String.valueOf(s).length() + 46)
              .append("Unable to decode ")
              .append(s)
              .toString(),
          e);
    } catch (InvalidProtocolBufferException e) {

    }
    return parsedMessage;
  }
}
