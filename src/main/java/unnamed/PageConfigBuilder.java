package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PageConfigBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
    /**
     * Every builder starts from the shared default PageConfig instance.
     */
    public PageConfigBuilder()
    {
        super(PageConfig.DEFAULT_INSTANCE);
    }
}
