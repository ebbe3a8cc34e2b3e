package unnamed;

import java.util.Set;

/**
 * Settings that AdOverlayConfigBuilder's copy constructor reads back.
 */
public final class AdOverlayConfig {
	Set allowedIds;

	Set blockedIds;

	Set pendingIds;

	int limit;

	int count;

	boolean visible;

	CarTextSpanValidator mode;

	int level;

	boolean enabled;

	boolean active;

	boolean pinned;
}
