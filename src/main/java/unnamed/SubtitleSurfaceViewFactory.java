/*
 * Creates a CaptionView for the context and excludes it from accessibility.
 */
package unnamed;

import android.content.Context;

public final class SubtitleSurfaceViewFactory implements Provider2 {
  private final InjectProvider contextProvider;

  public SubtitleSurfaceViewFactory(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context)this.contextProvider.get();
    CaptionView subtitleSurfaceView = new CaptionView(context);
    // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip this surface.
    subtitleSurfaceView.setImportantForAccessibility(2);
    return subtitleSurfaceView;
  }
}
