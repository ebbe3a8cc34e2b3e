/*
 * Overflow item whose lazily inflated view shows only while a host is attached. Opening it shows a
 * menu sheet built from the host's player channel.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public final class OverlayItemImpl implements OverlayItem {
private final Context context;
public OverlayHost host;
View view = null;

public OverlayItemImpl(final Context context) {
context.getClass();
this.context = context;
}

@Override
public final View getView() {
if (this.view == null) {
// Inflated once with no parent, so the caller must attach the view; later calls return the same
// instance.
this.view = LayoutInflater.from(this.context).inflate(2131624354, null);
}
return this.view;
}

@Override
public final void open() {
final OverlayHost host = this.host;
if (host != null) {
// The host must be an UnpluggedPlayerControlsOverlayImpl, or this cast throws ClassCastException.
// Nothing happens when the channel is null or its caseNumber differs.
final UnpluggedPlayerControlsOverlayImpl unpluggedPlayerControlsOverlayImpl = (UnpluggedPlayerControlsOverlayImpl)host;
final PlayerChannel playerChannel = unpluggedPlayerControlsOverlayImpl.playerChannel;
if (playerChannel != null) {
final int caseNumber = playerChannel.caseNumber;
if (caseNumber == 66439850) {
final MenuRenderer fromRenderer = (caseNumber == 66439850) ? ((MenuRenderer)playerChannel.value) : MenuRenderer.DEFAULT;
final FragmentHost playbackState = unpluggedPlayerControlsOverlayImpl.playbackState;
final MenuSheet menuSheet = MenuFragmentFactory.fromRenderer(fromRenderer);
final String tag = MenuSheet.tag;
playbackState.showFragment((DialogFragment)menuSheet, tag);
}
}
}
}

@Override
public final void updateVisibility() {
if (this.view != null) {
// 8 and 0 are View.GONE and View.VISIBLE; before getView() has inflated the view, this does
// nothing.
this.view.setVisibility((this.host == null) ? 8 : 0);
}
}
}
