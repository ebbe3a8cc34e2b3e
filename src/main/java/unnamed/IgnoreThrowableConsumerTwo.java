/*
 * ValueConsumer that discards a Throwable; any other argument type fails the cast.
 */
package unnamed;

public final class IgnoreThrowableConsumerTwo implements ValueConsumer
{
    @Override
    public final void accept(Object t)
    {
        Throwable throwable = (Throwable) t;
    }
}
