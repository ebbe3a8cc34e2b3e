/*
 * Turns caption events into UnpluggedError values and extracts a PlayerStateMessage from a
 * watch-next response. getEndScreen uses the model's playlist when it is present. Otherwise it
 * walks the panel items under the response container and takes the command list from the first
 * panel video renderer whose settings carry the command-list extension. Both paths end in
 * findPlayerStateMessage.
 */
package unnamed;


import com.google.android.apps.youtube.unplugged.net.UnpluggedError;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import java.util.List;

public final class WatchNextHelper {
	/**
	 * The result depends on the event. A null event gives an error built from 0. An event whose
	 * exception has a NetworkRequestException as its cause wraps that cause. Any other event,
	 * including one with no exception, uses the event's type.
	 */
	public static UnpluggedError toUnpluggedError(CaptionEvent captionEvent) {
		UnpluggedError unpluggedError;
		if (captionEvent == null) {
			unpluggedError = new UnpluggedError(0);
		} else {
			Throwable throwable = captionEvent.exception;
			// Only the direct cause is checked, not the exception itself or any deeper cause.
			if (throwable == null || !(throwable.getCause() instanceof NetworkRequestException)) {
				unpluggedError = new UnpluggedError(captionEvent.type, null);
			} else {
				NetworkRequestException cause = (NetworkRequestException) throwable.getCause();
				unpluggedError = new UnpluggedError(cause);
			}
		}
		return unpluggedError;
	}

	public static PlayerStateMessage getEndScreen(WatchNextResponseModel watchNextResponseModel) {
		if (watchNextResponseModel == null) {
			return null;
		}
		WatchPlaylist playlist = watchNextResponseModel.playlist;
		if (playlist == null) {
			WatchNextRequest2 watchNextRequest2 = watchNextResponseModel.response;
			List list = null;
			// Bit 2 marks the container as present. Without it list stays null and the method
			// returns null.
			if ((watchNextRequest2.bitField0 & 2) != 0) {
				WatchNextContainer watchNextContainer = watchNextRequest2.container;
				if (watchNextContainer == null) {
					watchNextContainer = WatchNextContainer.DEFAULT_INSTANCE;
				}
				WatchNextData watchNextData = watchNextContainer.tag == 51779735 ? (WatchNextData) watchNextContainer.value : WatchNextData.DEFAULT_INSTANCE;
				PlaylistPanel playlistPanel = watchNextData.playlistPanel;
				// Items are taken only when the panel's case is 91700600; a null panel falls back
				// to the default both times it is read.
				if ((playlistPanel == null ? PlaylistPanel.DEFAULT_INSTANCE : playlistPanel).tag == 91700600) {
					PlaylistPanel playlistPanel2 = watchNextData.playlistPanel;
					if (playlistPanel2 == null) {
						playlistPanel2 = PlaylistPanel.DEFAULT_INSTANCE;
					}
					list = (playlistPanel2.tag == 91700600 ? (PanelItemList2) playlistPanel2.value : PanelItemList2.DEFAULT_INSTANCE).items;
				}
			}
			if (list != null) {
				Iterator iterator = list.iterator();
				PanelVideoRenderer renderer;
				ExtendableSettings settings;
				// Items of another case are read as the default renderer, whose default settings
				// carry no extension, so the loop passes over them.
				do {
					// Running out of items returns null directly; control never reaches the code
					// after the loop.
					if (!iterator.hasNext()) {
						return null;
					}
					PanelItem next = (PanelItem) iterator.next();
					if (next.tag == 174760621) {
						renderer = (PanelVideoRenderer) next.value;
					} else {
						renderer = PanelVideoRenderer.DEFAULT_INSTANCE;
					}
					settings = renderer.settings;
					if (settings == null) {
						settings = ExtendableSettings.DEFAULT_INSTANCE;
					}
				} while (!settings.hasExtension(CommandListExtension.EXTENSION));
				ExtendableSettings settings2 = renderer.settings;
				if (settings2 == null) {
					settings2 = ExtendableSettings.DEFAULT_INSTANCE;
				}
				CommandList commandList = (CommandList) settings2.getExtension(CommandListExtension.EXTENSION);
				return findPlayerStateMessage(commandList.commands);
			}
		} else {
			// A non-null playlist skips the panel search entirely.
			return findPlayerStateMessage(playlist.commandList.commands);
		}
		return null;
	}

	/**
	 * Returns the player state of the first command, in list order, with bit 0x200000 set. A
	 * matching command whose playerState is unset gives the default instance, so null means no
	 * command had the bit.
	 */
	private static PlayerStateMessage findPlayerStateMessage(List list) {
		Iterator it = list.iterator();
		while (it.hasNext()) {
			GeneratedSettingsMessage generatedSettingsMessage = (GeneratedSettingsMessage) it.next();
			if ((generatedSettingsMessage.flags & 0x200000) != 0) {
				PlayerStateMessage playerStateMessage = generatedSettingsMessage.playerState;
				if (playerStateMessage == null) {
					playerStateMessage = PlayerStateMessage.DEFAULT_INSTANCE;
				}
				return playerStateMessage;
			}
		}
		return null;
	}
}
