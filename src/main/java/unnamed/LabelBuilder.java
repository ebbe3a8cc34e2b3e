/*
 * Builds Label messages; each builder starts from the shared, registered Label default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LabelBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public LabelBuilder()
	{
        super(Label.defaultInstance);
    }
}
