/*
 * Builds VisibilityFlag messages; each builder starts from the shared, registered VisibilityFlag
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class VisibilityFlagBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public VisibilityFlagBuilder()
	{
        super(VisibilityFlag.defaultInstance);
    }
}
