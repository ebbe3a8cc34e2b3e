package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;

/**
 * Drives the time bars of the player controls: the main and compact bars it is made with, an
 * optional secondary and overlay bar, one model for each, their style and content type, and the
 * latest times pushed to them (ms).
 */
public final class UnpluggedTimeBarController {
    public static final batd LOGGER = batd.c();

    public final Context context;
    public final DeviceSettings deviceSettings;
    public final UnpluggedTimeBar mainTimeBar;
    public final UnpluggedTimeBar compactTimeBar;
    public UnpluggedTimeBar secondaryTimeBar;
    public UnpluggedTimeBar overlayTimeBar;
    public final TimeBarModel mainModel = new TimeBarModel();
    public final TimeBarModel compactModel = new TimeBarModel();
    public final TimeBarModel secondaryModel = new TimeBarModel();
    public final TimeBarModel overlayModel = new TimeBarModel();
    public ControlsStyle style = ControlsStyle.DEFAULT;
    public ContentType contentType = ContentType.UNKNOWN;
    public long playerTimeMs;
    public long positionMs;
    public long windowStartMs;
    public long windowEndMs;
    public long bufferedMs;

    public UnpluggedTimeBarController(Context context, UnpluggedTimeBar mainTimeBar, UnpluggedTimeBar compactTimeBar,
            DeviceSettings deviceSettings) {
        this.context = context;
        this.mainTimeBar = mainTimeBar;
        this.compactTimeBar = compactTimeBar;
        this.deviceSettings = deviceSettings;
    }

    /** Applies a style to one bar and its model: a bar that is absent is skipped, the others redraw. */
    public void applyStyle(ControlsStyle style, View timeBar, TimeBarModel model) {
        if (timeBar != null) {
            timeBar.invalidate();
        }
    }

    /** Shows the main bar when the style shows a time bar, and the compact bar otherwise. */
    public void updateVisibility() {
        if (mainTimeBar != null) {
            mainTimeBar.setVisibility(style.showTimeBar ? 0 : 8);
        }
        if (compactTimeBar != null) {
            compactTimeBar.setVisibility(style.showTimeBar ? 8 : 0);
        }
    }

    /** Keeps the latest times and redraws the bars. */
    public void updateTimes(long playerTimeMs, long positionMs, long windowStartMs, long windowEndMs, long bufferedMs) {
        this.playerTimeMs = playerTimeMs;
        this.positionMs = positionMs;
        this.windowStartMs = windowStartMs;
        this.windowEndMs = windowEndMs;
        this.bufferedMs = bufferedMs;
        View[] bars = {mainTimeBar, compactTimeBar, secondaryTimeBar, overlayTimeBar};
        for (View bar : bars) {
            if (bar != null) {
                bar.invalidate();
            }
        }
    }
}
