package unnamed;

public final class ResponseCallback5 implements ResultCallback4 {
  public final RendererCommandHandler owner;
  public final RendererContext extras;

  public ResponseCallback5(RendererCommandHandler owner, RendererContext extras) {
    this.owner = owner;
    this.extras = extras;
  }

  @Override
  public final void onResult(int i) {
    // Only result code 2 forwards the renderer to the cache store. Every other code is ignored.
    if (i == 2) {
      RendererContext extras = this.extras;
      RendererCommandHandler owner = this.owner;
      owner.cacheStore.handle(extras);
    }
  }
}
