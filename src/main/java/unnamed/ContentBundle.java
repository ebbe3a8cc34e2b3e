package unnamed;

/**
 * The bundle a ProviderBundle builds from its twelve sources. Nothing reads a source back from
 * it, so it keeps none.
 */
public final class ContentBundle {
    public ContentBundle(InjectProvider providerA, InjectProvider providerB, InjectProvider providerC,
            InjectProvider providerD, InjectProvider providerE, InjectProvider providerF,
            InjectProvider providerG, InjectProvider providerH, InjectProvider providerI,
            InjectProvider providerJ, InjectProvider providerK, InjectProvider providerL) {
    }
}
