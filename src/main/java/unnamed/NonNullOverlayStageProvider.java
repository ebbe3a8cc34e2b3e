/*
 * Provider that fetches a PlayerOverlayStage from the wrapped provider and throws
 * NullPointerException instead of returning null, so callers never receive a null stage.
 */
package unnamed;

public final class NonNullOverlayStageProvider implements Provider2 {
    private final InjectProvider provider;

    public NonNullOverlayStageProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        PlayerOverlayStage stage = ((PlayerOverlayStage)provider.get());
        if (stage == null) {
            throw new NullPointerException();
        }
        return stage;
    }

}
