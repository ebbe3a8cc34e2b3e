package unnamed;

public final class PageConfigBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
    /**
     * Every builder starts from the shared default PageConfig instance.
     */
    public PageConfigBuilder()
    {
        super(PageConfig.DEFAULT_INSTANCE);
    }
}
