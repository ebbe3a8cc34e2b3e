/*
 * Recovery mapper for ProgramFailureException in the fetch chain: it turns the failure into a
 * ProviderState with f set to 4 and bit 8 set in b, instead of a failed future.
 */
package unnamed;

public final class FailureToResponse implements Mapper
{
    @Override
    public final Object apply(Object o)
    {
        ProgramFailureException failure = (ProgramFailureException) o;
        ProviderStateBuilder builder = ProviderState.DEFAULT_INSTANCE.newBuilderForType();
        builder.copyOnWrite();
        ProviderState instance = (ProviderState) builder.instance;
        instance.f = 4;
        instance.b |= 8;
        return (ProviderState) builder.build();
    }
}
