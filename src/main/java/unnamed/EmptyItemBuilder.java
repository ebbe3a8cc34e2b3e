package unnamed;

public final class EmptyItemBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
    /**
     * Every builder starts from the shared default EmptyItem instance.
     */
    public EmptyItemBuilder()
    {
        super(EmptyItem.DEFAULT_INSTANCE);
    }
}
