/*
 * Builds ActionEntry messages; each builder starts from the shared, registered ActionEntry default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ActionEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ActionEntryBuilder()
	{
        super(ActionEntry.defaultInstance);
    }
}
