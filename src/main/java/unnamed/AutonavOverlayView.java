/*
 * Custom view for the autonav end screen. It inflates its layout through a view holder and wires
 * thumbnail clicks to AutonavCloseClickListener and action-text clicks to
 * AutonavActionClickListener. setDisplayStyle, fed by AutonavPlugin's mode stream, chooses which
 * children show. updateProgress drives the progress bar and fires the application's ReadyListener2
 * once. The listeners set, activeState, displayStyle and endscreenShown are shared with the click
 * handlers and the plugin.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public final class AutonavOverlayView extends ViewHostFrameLayout implements ViewHost2 {
  private static final PrimesLogger LOGGER = PrimesLogger.create();
  private final View container;
  public Command command;
  private final ImageView thumbnail;
  private final ProgressBar progressBar;
  private final TextView actionText;
  public final ViewHolderBase viewHolder;
  public final ValueListMapper listBuilder;
  /**
   * Holds the OverlayListener instances that both click listeners iterate.
   */
  public final Set listeners;
  /**
   * Set by AutonavPlugin.createPlugin and cleared by StateClearRunnable; while non-null, a close
   * click in style 2 resets the player UI instead.
   */
  public AutonavState activeState;
  /**
   * Holds the last style passed to setDisplayStyle, stored even when the view is hidden or the
   * value is unknown; the close click reads it.
   */
  public int displayStyle = 0;
  /**
   * Guards the one-time onReady call shared by updateProgress and the close click.
   */
  public boolean endscreenShown = false;

  public AutonavOverlayView(Context context, ValueListMapper listBuilder, ViewHolderCreator viewHolderCreator, InteractionLogger interactionLogger) {
    super(context);
    this.listBuilder = listBuilder;
    this.listeners = new HashSet();

    ViewHolderFactoryConfigBuilderImpl configBuilder = new ViewHolderFactoryConfigBuilderImpl();
    configBuilder.compound = false;
    configBuilder.layout = 2131624008;
    configBuilder.attachToRoot = true;
    configBuilder.initBits = 7;
    configBuilder.interactionLogger = interactionLogger;
    // The findViewById lookups below depend on the view holder having already inflated the layout
    // into this view.
    viewHolder = viewHolderCreator.createViewHolder(this, configBuilder.build());
    container = findViewById(2131430031);

    progressBar = ((ProgressBar) findViewById(2131427967));
    thumbnail = (ImageView) findViewById(2131429250);
    thumbnail.setOnClickListener(new AutonavCloseClickListener(this));
    actionText = (TextView) findViewById(2131427754);
    actionText.setOnClickListener(new AutonavActionClickListener(this));
  }

  public final void setDisplayStyle(int displayStyle) {
    this.displayStyle = displayStyle;
    // When the view is not VISIBLE, only the field is updated and the children keep their current
    // visibility.
    if (getVisibility() == View.VISIBLE) {
      // Styles 0 and 1 show all four children, 2 keeps only the progress bar and thumbnail, and 3
      // hides everything; any other value is logged and changes no child.
      switch (displayStyle) {
        case 0:
        case 1:
          container.setVisibility(View.VISIBLE);
          actionText.setVisibility(View.VISIBLE);
          progressBar.setVisibility(View.VISIBLE);
          thumbnail.setVisibility(View.VISIBLE);
          break;
        case 2:
          container.setVisibility(View.GONE);
          actionText.setVisibility(View.GONE);
          progressBar.setVisibility(View.VISIBLE);
          thumbnail.setVisibility(View.VISIBLE);
          break;
        case 3:
          container.setVisibility(View.GONE);
          actionText.setVisibility(View.GONE);
          progressBar.setVisibility(View.GONE);
          thumbnail.setVisibility(View.GONE);
          break;
        default:
          LOGGER.severe()
              .at("com/google/android/apps/youtube/unplugged/player/overlay/UnpluggedAutonavOverlay",
              "setDisplayStyle", 141, "UnpluggedAutonavOverlay.java")
              .log("setDisplayStyle called with unknown value: %d", displayStyle);
      }
    }
  }

  @Override
  public final ViewGroup.LayoutParams createLayoutParams() {
    // -1 is MATCH_PARENT, so the overlay fills its parent in both directions.
    return new ViewGroup.LayoutParams(-1, -1);
  }

  public final void updateProgress(long totalTime, long currentTime) {
    // The second argument is the bar's max and the first its progress. onReady fires once when
    // fewer than 500 units remain: for example, (9600, 10000) leaves 400 and fires, while (9000,
    // 10000) leaves 1000 and does not.
    if (currentTime > 0 && currentTime - totalTime < 500 && !endscreenShown) {
      ((ReadyListener2) ReadyListener2.class.cast(ObjectUnwrapper.unwrap(ApplicationHolder.wrap(getContext().getApplicationContext())))).onReady();
      endscreenShown = true;
    }

    // The long-to-int casts wrap any value above Integer.MAX_VALUE.
    progressBar.setMax((int) currentTime);
    progressBar.setProgress((int) totalTime);
  }

  @Override
  public final String getLabel() {
    return "player_overlay_player_autonav_endscreen";
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Reports a touch as handled only when the action is 1 (ACTION_UP).
    return event.getAction() == 1;
  }
}
