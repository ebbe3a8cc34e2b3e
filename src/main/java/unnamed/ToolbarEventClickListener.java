/*
 * Click handler that builds a Command carrying a default EndpointExtension and routes it through
 * the toolbar's click tracker.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;
import com.google.protobuf.GeneratedMessageLite;

public final class ToolbarEventClickListener implements View.OnClickListener {
  public final UnpluggedToolbar toolbar;

  public ToolbarEventClickListener(UnpluggedToolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public final void onClick(View view) {
    ResolverCommandRouter clickTracker = this.toolbar.clickTracker;
    CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
    ExtensionDescriptor2 extensionDescriptor = EndpointExtensions.descriptor;
    EndpointExtension endpointExtension = EndpointExtension.defaultInstance;
    // checkIsLite casts the descriptor to its lite form. The check that follows rejects an
    // extension declared for a different message type.
    ExtensionDescriptor2 liteDescriptor = GeneratedMessageLite.checkIsLite(extensionDescriptor);
    if (liteDescriptor.containingTypeDefaultInstance != commandBuilder.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    // copyOnWrite comes before mutableExtensions so the shared default Command stays untouched.
    commandBuilder.copyOnWrite();
    commandBuilder.mutableExtensions().setField(liteDescriptor.descriptor, liteDescriptor.toFieldValue(endpointExtension));
    // A fresh Command is built and routed on each click.
    clickTracker.route((Command) commandBuilder.build());
  }
}
