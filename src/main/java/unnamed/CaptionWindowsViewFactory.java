/*
 * Creates a CaptionWindowsView for the context and hides it from accessibility services.
 */
package unnamed;

import android.content.Context;

public final class CaptionWindowsViewFactory implements Provider2 {
  private final InjectProvider contextProvider;

  public CaptionWindowsViewFactory(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    CaptionWindowsView captionWindowsView = new CaptionWindowsView((Context)this.contextProvider.get());
    // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services do not report this view.
    captionWindowsView.setImportantForAccessibility(2);
    return captionWindowsView;
  }
}
