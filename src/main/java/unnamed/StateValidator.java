/*
 * Gate in the fetch chain: source types with ordinals 1 to 5 pass and yield 0. Any other ordinal,
 * such as 0, logs event 15203 with the type's name and throws ProgramFailureException, which
 * FailureToResponse later turns into a ProviderState.
 */
package unnamed;

public final class StateValidator implements Mapper
{
    public final ProgramFetcherImpl fetcher;

    public StateValidator(ProgramFetcherImpl fetcher)
    {
        this.fetcher = fetcher;
    }

    @Override
    public final Object apply(Object o)
    {
        SourceType sourceType = (SourceType) o;
        int code = FetchConstants.CODE;
        int ordinal = sourceType.ordinal();
        if (ordinal != 1
                && ordinal != 2
                && ordinal != 3
                && ordinal != 4
                && ordinal != 5)
        {
            ProgramFetcherImpl fetcher = this.fetcher;
            String name = sourceType.name();
            fetcher.traceLogger.logger.logEvent(15203, -1L, null, name);
            throw new ProgramFailureException();
        }
        return 0;
    }
}
