/*
 * Parses a protobuf message from a list of buffers, streaming them through a BufferQueueStream
 * read by a CodedInputStream with a 4096-byte buffer.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtoParser3 {

  public static MessageLite parseFrom(
      ImmutableList data,
      Parser parser,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    Object message;
    // An empty list is parsed as an empty byte array through parseFrom, which does not skip the
    // initialization check the way parsePartialFrom does.
    if (data.isEmpty()) {
      message =
          parser.parseFrom(new byte[0], extensionRegistry);
    } else {
      BufferQueueStream inputStream = new BufferQueueStream(data);
      CodedInputStream input = CodedInputStream.newInstance(inputStream, 4096);
      message = parser.parsePartialFrom(input, extensionRegistry);
      // A nonzero last tag means parsing stopped on an end-group tag rather than at end of input,
      // so the data is rejected.
      if (input.getLastTag() != 0) {
        throw new InvalidProtocolBufferException(
            "Protocol message end-group tag did not match expected tag.");
      }
    }
    return (MessageLite) message;
  }

}
