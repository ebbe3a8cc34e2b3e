package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Every lookup ignores its arguments and returns a fresh DefaultParser, never a cached one.
 */
final class MessageFactory implements Resolver2
{
    @Override
    public final ViewModel findByType(Class type)
    {
        return new DefaultParser();
    }

    @Override
    public final ViewModel findByTypeWith(Class type, CreationExtras2 extras)
    {
        return new DefaultParser();
    }

    @Override
    public final ViewModel findByProto(Descriptor2 descriptor, CreationExtras2 extras)
    {
        return new DefaultParser();
    }

    public MessageFactory()
    {
    }
}
