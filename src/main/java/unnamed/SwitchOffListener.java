/*
 * Confirmation callback that turns the switch off through setCheckedSilently and, when the toggle
 * item carries a payload, posts that payload on the fragment's event bus. The payload is first
 * passed to prepareEvent, then wrapped in an EventDispatcher with EventBus.defaultKey and posted
 * through TaskWrapper.wrap. A null payload changes only the switch.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedSwitchCompat;

public final class SwitchOffListener implements ConfirmCallback {
	public final ToggleControl item;
	public final UnpluggedRecyclerFragment owner;
	public final UnpluggedSwitchCompat switchView;

	public SwitchOffListener(UnpluggedRecyclerFragment owner, UnpluggedSwitchCompat switchView, ToggleControl item) {
		this.owner = owner;
		this.switchView = switchView;
		this.item = item;
	}

	@Override public final void onConfirm() {
		this.switchView.setCheckedSilently(false);
		Object payload = this.item.payload;
		if (payload != null) {
			var fragment = this.owner;
			Class payloadClass = payload.getClass();
			var eventBus = fragment.eventBus;
			Object provider = EventBus.defaultKey;
			payloadClass.getSimpleName();
			eventBus.prepareEvent(payload);
			var dispatcher = eventBus.holder;
			eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, provider, payload)), false);
		}
	}
}
