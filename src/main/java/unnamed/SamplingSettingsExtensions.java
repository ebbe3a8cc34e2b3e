/*
 * Declares a singular extension attaching a SamplingSettings message to ViewNode messages under
 * field number 100000015, defaulting to the SamplingSettings default instance; the null enum map
 * fits a message-typed extension.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class SamplingSettingsExtensions {

  public static final GeneratedExtension samplingExtension =
      GeneratedMessageLite.newSingularGeneratedExtension(
          ViewNode.defaultInstance,
          SamplingSettings.defaultInstance,
          SamplingSettings.defaultInstance,
          null,
          100000015,
          FieldType.MESSAGE,
          SamplingSettings.class);
}
