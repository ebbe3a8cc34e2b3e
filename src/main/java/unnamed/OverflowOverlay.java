/*
 * Overflow overlay contract that adds primary and secondary items, visibility, animation, reset,
 * video type and a controls bridge to the core, track and quality-menu callbacks.
 */
package unnamed;

import android.view.animation.Animation;

public interface OverflowOverlay extends OverlayCore, TrackListener, QualityMenuController {
void addPrimaryItems(final OverlayItem... items);

void addSecondaryItems(final OverlayItem... items);

void hide();

void setAnimation(final Animation animation);

void reset();

void setVideoType(final VideoType videoType);

void show();

void setControlsBridge(final ControlsBridge controlsBridge);
}
