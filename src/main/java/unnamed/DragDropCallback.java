/*
 * Handles vertical drag reordering of list rows whose holder is a DimensionedView and ignores all
 * other rows. As a row passes another, d moves its entry in the RecyclerComponent. While the row
 * is held, k lifts it to its drag elevation. b then resets the row and reports to the
 * CommandHandler: if renderData's command carries the labelExtension, the GuideStation models are
 * rebuilt in their current list order and sent with the command.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

public final class DragDropCallback extends vf {

	private static final batd log = batd.c();
	private final RecyclerComponent listOrder;
	private final CommandHandler interactionLogger;
	public final ClientConfig2 settings;

	public RecyclerView recyclerView;
	final vl dragHelper;
	public ExtensionHolder6 renderData;

	public DragDropCallback(RecyclerComponent itemAdapter, CommandHandler interactionLogger, ClientConfig2 settings) {
		dragHelper = new vl(this);
		this.listOrder = itemAdapter;
		this.interactionLogger = interactionLogger;
		this.settings = settings;
	}

	// Drag up and down, no swipe.
	@Override
	public int f() {
		return 196611;
	}

	@Override
	public boolean c() {
		return false;
	}

	@Override
	public boolean e(ti viewHolder) {
		return viewHolder instanceof DimensionedView;
	}

	@Override
	public void k(RecyclerView recyclerView, ti viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
		if (!(viewHolder instanceof DimensionedView)) return;

		View itemView = viewHolder.a;

		vm.b(recyclerView, itemView, dX, dY, isCurrentlyActive);

		// Action state 2 is an active drag.
		if (actionState == 2 && isCurrentlyActive) {
			float elevation = ((DimensionedView) viewHolder).getDragElevation();
			itemView.setElevation(elevation);
		}
	}

	@Override
	public void b(RecyclerView recyclerView, ti viewHolder) {
		if (!(viewHolder instanceof DimensionedView)) return;

		View itemView = viewHolder.a;
		vm.a(itemView);
		itemView.setElevation(0f);

		// Without render data or a command there is nothing to report, so only the visual reset
		// above happens.
		if (renderData == null || renderData.extension == null) return;

		Map<String, Object> extraMap = new HashMap<>();

		Command command = this.renderData.extension;
		bdhp extension = GeneratedMessageLite.checkIsLite(LabelMessage.labelExtension);
		// The extension from checkIsLite must belong to the command's own message type; a mismatch
		// throws rather than reading the wrong field.
		if (extension.a != command.getDefaultInstanceForType()) {
			throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
		}
		if (command.p.m(extension.d)) {
			List<GuideStation> newOrder = new ArrayList<>();
			int nonStationCount = 0;
			// Walks the list in its current, already reordered order; for example [header, A, B]
			// yields newOrder [A, B] with nonStationCount 1.
			for (DisplayItem item : (List<DisplayItem>) listOrder.getItemList()) {
				if (item.getModel() instanceof GuideStationBuilder) {
					newOrder.add((GuideStation) ((GuideStationBuilder) item.getModel()).build());
				} else {
					nonStationCount++;
				}
			}
			// Exactly one non-station row is expected; any other count is only logged, and the
			// order is still sent.
			if (nonStationCount != 1) {
				((basz) ((basz) log.e()).j(
						"com/google/android/apps/youtube/unplugged/adapters/impl/DragDropHelper",
						"getUpdateLiveGuideOrderExtra",
						186,
						"DragDropHelper.java"))
						.r("Unexpected number=%s of DisplayItems that are not stations",
								nonStationCount);
			}
			extraMap.put("extra_tag_key", new ItemListHolder2(newOrder));
		}

		String defaultKey = CommandExtras.DEFAULT_KEY;
		Map extras = new HashMap<>();
		extras.putAll(extraMap);
		// The flag is added on every report, whether or not the station order entry is present.
		extras.put(CommandExtras.FLAG_KEY, Boolean.TRUE);
		interactionLogger.handle(this.renderData.extension, extras);
	}

	@Override
	public boolean d(RecyclerView recyclerView, ti viewHolder, ti target) {
		// Each move is applied to the list at once, using the adapter positions of the dragged and
		// target rows; returning true accepts the move.
		listOrder.moveItem(viewHolder.dM(), target.dM());
		return true;
	}

	@Override
	public void h() {
	}

	@Override
	public void i() {
	}
}
