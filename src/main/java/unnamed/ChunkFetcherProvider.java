/*
 * Only holds the PanelService that PanelService.b builds a ChunkFetcherHolder around.
 */
package unnamed;

public final class ChunkFetcherProvider implements ListenerMarker {
   public final PanelService service;

   public ChunkFetcherProvider(PanelService service) {
      this.service = service;
   }
}
