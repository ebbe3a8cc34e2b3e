/*
 * Creates a ProgressLabelFormatter from the context's Resources, the player scope, and a
 * ProgressReader over the controls overlay's progressModel.
 */
package unnamed;

import android.content.Context;

public final class ProgressLabelFormatterFactory implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider playerScopeProvider;
  private final InjectProvider overlayProvider;

  public ProgressLabelFormatterFactory(InjectProvider contextProvider, InjectProvider playerScopeProvider, InjectProvider overlayProvider) {
    this.contextProvider = contextProvider;
    this.playerScopeProvider = playerScopeProvider;
    this.overlayProvider = overlayProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context)this.contextProvider.get();
    PlayerScope playerScope = ((PlayerServices)((PlayerScopeModule)this.playerScopeProvider).servicesProvider.get()).scope();
    // A null scope throws NullPointerException before the overlay is resolved.
    playerScope.getClass();
    UnpluggedPlayerControlsOverlayImpl unpluggedPlayerControlsOverlayImpl = (UnpluggedPlayerControlsOverlayImpl)this.overlayProvider.get();
    // Only the overlay's progressModel is wrapped; the formatter never receives the overlay
    // itself.
    ProgressReader progressReader = new ProgressReader(unpluggedPlayerControlsOverlayImpl.progressModel);
    // Only the Resources are passed on, not the Context.
    return new ProgressLabelFormatter(context.getResources(), playerScope, progressReader);
  }
}
