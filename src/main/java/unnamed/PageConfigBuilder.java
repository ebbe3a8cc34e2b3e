/*
 * Builder for PageConfig that starts from its shared DEFAULT_INSTANCE and adds no setters of its
 * own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public PageConfigBuilder()
    {
        super(PageConfig.DEFAULT_INSTANCE);
    }
}
