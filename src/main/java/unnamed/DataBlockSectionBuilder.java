/*
 * Builder for DataBlockSection messages, seeded from DataBlockSection.defaultInstance, which that
 * class creates and registers when loaded.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DataBlockSectionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public DataBlockSectionBuilder()
	{
        super(DataBlockSection.defaultInstance);
    }
}
