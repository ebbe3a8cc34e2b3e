/*
 * A mutable copy of an AdOverlayConfig's fields. The no-arg constructor starts with a limit of
 * Integer.MAX_VALUE, a count of 0, visible false, DEFAULT mode and empty sets.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class AdOverlayConfigBuilder {
	final Set allowedIds = new HashSet(); 
	final Set blockedIds = new HashSet(); 
	final Set pendingIds = new HashSet(); 
	int limit = Integer.MAX_VALUE; 
	int count = 0; 
	boolean visible = false; 
	CarTextSpanValidator mode = CarTextSpanValidator.DEFAULT;

	int level; 

	boolean enabled; 

	boolean active; 

	boolean pinned; 

	public AdOverlayConfigBuilder(AdOverlayConfig adOverlayConfig) {
		// A null config throws NullPointerException here, before any field is copied.
		adOverlayConfig.getClass();
		limit = adOverlayConfig.limit;
		count = adOverlayConfig.count;
		level = adOverlayConfig.level;
		mode = adOverlayConfig.mode;
		// The ids are copied into this builder's own sets, so adding or removing ids here leaves
		// the config's sets unchanged.
		allowedIds.addAll(adOverlayConfig.allowedIds);
		blockedIds.addAll(adOverlayConfig.blockedIds);
		pendingIds.addAll(adOverlayConfig.pendingIds);
		enabled = adOverlayConfig.enabled;
		active = adOverlayConfig.active;
		pinned = adOverlayConfig.pinned;
		visible = adOverlayConfig.visible;
	}
	public AdOverlayConfigBuilder() {}
}
