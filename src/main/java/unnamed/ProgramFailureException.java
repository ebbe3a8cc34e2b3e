/*
 * Unchecked marker thrown by StateValidator; FailureToResponse turns it into a ProviderState.
 */
package unnamed;

final class ProgramFailureException extends RuntimeException
{
    public ProgramFailureException()
    {
    }
}
