/*
 * Completes RendererCommandHandler's display-only path. When the dispatcher reports result code 2,
 * the captured payload is stored in the owner's cacheStore, and any other code drops it.
 */
package unnamed;

public final class ResponseCallback5 implements ResultCallback4 {
  public final RendererCommandHandler owner;
  public final PushPayload extras;

  public ResponseCallback5(RendererCommandHandler owner, PushPayload extras) {
    this.owner = owner;
    this.extras = extras;
  }

  @Override
  public final void onResult(int i) {
    if (i == 2) {
      PushPayload extras = this.extras;
      RendererCommandHandler owner = this.owner;
      owner.cacheStore.handle(extras);
    }
  }
}
