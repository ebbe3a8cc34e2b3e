/*
 * Interface exposing a protobuf GeneratedExtension and an associated data object.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public interface Target2 {
    GeneratedExtension getConfig();

    Object getData();
}
