// Stand-in for com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse (internal protobuf
// Android helper, served by no registry): a Parcelable that carries a protobuf-lite message through
// a Parcel or Bundle. Real work, handed on to protobuf-javalite: the message is written as its wire
// bytes (length, then bytes; -1 for none) and parsed back with the prototype's parser.
package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

public final class ProtoParsers$InternalDontUse implements Parcelable {
  public static final Parcelable.Creator CREATOR =
      new Parcelable.Creator<ProtoParsers$InternalDontUse>() {
        @Override
        public ProtoParsers$InternalDontUse createFromParcel(Parcel parcel) {
          int length = parcel.readInt();
          byte[] bytes = null;
          if (length >= 0) {
            bytes = new byte[length];
            if (length > 0) {
              parcel.readByteArray(bytes);
            }
          }
          return new ProtoParsers$InternalDontUse(bytes, null);
        }

        @Override
        public ProtoParsers$InternalDontUse[] newArray(int size) {
          return new ProtoParsers$InternalDontUse[size];
        }
      };

  private byte[] bytes;
  private MessageLite message;

  public ProtoParsers$InternalDontUse(byte[] bytes, MessageLite message) {
    this.bytes = bytes;
    this.message = message;
  }

  /** The message, parsed from the bytes with {@code prototype}'s parser on first use; null if none. */
  public MessageLite b(MessageLite prototype, ExtensionRegistryLite registry) {
    if (message == null && bytes != null) {
      try {
        message = prototype.getParserForType().parseFrom(bytes, registry);
      } catch (InvalidProtocolBufferException e) {
        throw new IllegalStateException(e);
      }
    }
    return message;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (bytes == null && message != null) {
      bytes = message.toByteArray();
    }
    if (bytes == null) {
      parcel.writeInt(-1);
      return;
    }
    parcel.writeInt(bytes.length);
    if (bytes.length > 0) {
      parcel.writeByteArray(bytes);
    }
  }
}
