/*
 * Writes ad control-flow messages to ECatcherLog under the ad category. Each message starts with
 * "[Control flow] " and, when a slot is given, the slot's AdLogFormatter description.
 * isControlFlowLayer tells whether a slot sits on one of the two control-flow manager layers.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

public final class ControlFlowLog {

	public ControlFlowLog() {}

	/**
	 * A null slot gives just the prefix and the text. A null str is written as "null".
	 */
	public static void logControlFlow(ECatcherLog$Level level, AbstractAdSlot adSlot2, String str) {
		String message;
		if (adSlot2 == null) {
			message = "[Control flow] ".concat(String.valueOf(str));
		} else {
			message = "[Control flow] " + AdLogFormatter.describe(adSlot2) + ": " + str;
		}
		ECatcherLog.log(level, ECatcherLog$Category.ad, message);
	}

	/**
	 * adLayout is read only when the slot is non-null, and it must then be non-null. Its trigger
	 * names are appended in the order normal, skip, mute, user-cancelled.
	 */
	public static void logControlFlowDetail(ECatcherLog$Level level, AbstractAdSlot adSlot2, AdLayout adLayout, String str) {
		String message;
		if (adSlot2 == null) {
			message = "[Control flow] ".concat(String.valueOf(str));
		} else {
			String describe = AdLogFormatter.describe(adSlot2);
			StringBuilder sb = new StringBuilder();
			sb.append(adLayout.getLayoutType().name());
			sb.append(' ');
			ImmutableList.Builder triggerLists = ImmutableList.builder();
			triggerLists.addAll(adLayout.getNormalTriggers());
			triggerLists.addAll(adLayout.getSkipTriggers());
			triggerLists.addAll(adLayout.getMuteTriggers());
			triggerLists.addAll(adLayout.getUserCancelledTriggers());
			AdLogFormatter.appendNames(sb, triggerLists.build());
			message = "[Control flow] " + describe + ", " + sb.toString() + ": " + str;
		}
		ECatcherLog.log(level, ECatcherLog$Category.ad, message);
	}

	/**
	 * Returns false for a null slot. Returns true only when the slot's manager layer equals the
	 * number of the external or the surface control-flow layer.
	 */
	public static boolean isControlFlowLayer(AbstractAdSlot adSlot2) {
		return adSlot2 != null && (adSlot2.getManagerLayer() == LayerType.CONTROL_FLOW_MANAGER_LAYER_EXTERNAL.number
				|| adSlot2.getManagerLayer() == LayerType.CONTROL_FLOW_MANAGER_LAYER_SURFACE.number);
	}

	public static final void logError(String str) {
		ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(String.valueOf(str)));
	}

	/**
	 * The int argument is ignored; AdLoggerFactory builds instances with 0.
	 */
	public ControlFlowLog(int i) {}
}
