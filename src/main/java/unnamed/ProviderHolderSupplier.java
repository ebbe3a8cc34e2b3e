package unnamed;

/**
 * Supplies a ProviderHolder7 on request.
 */
public interface ProviderHolderSupplier
{
    ProviderHolder7 getHolder();
}
