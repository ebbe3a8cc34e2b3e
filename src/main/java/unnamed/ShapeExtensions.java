/*
 * Holds one extension descriptor, built once at class initialization, with field number 172660663
 * and values read as ByteString; the two nulls give no message default instance and no enum map,
 * which a bytes field needs neither of.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat.FieldType;

public final class ShapeExtensions
{
    /**
     * Singular bytes extension on Command, defaulting to the empty ByteString.
     */
    public static final GeneratedExtension shapeExtension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, ByteString.EMPTY, null, null, 172660663, FieldType.BYTES, ByteString.class);
}
