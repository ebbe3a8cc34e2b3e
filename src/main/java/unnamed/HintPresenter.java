/*
 * Shows app-tour hint tooltips anchored to views and fills the tooltip's title and button views
 * from a hint message. showHint answers CANT_SHOW at once when a precondition fails, and otherwise
 * returns a Maybe built from a ContextualAppTourShower bound to this presenter, with
 * AppTourDismissAction attached. dismissHint counts each dismissal in hintStore under the hint id
 * and rebinds the views through bindHintViews. bindHintViews first rebuilds the hint with cleared
 * item flags via clearItemFlags, then sets text, buttons and listeners, using buildButtonStyle
 * when client flag 45373121 is on. popup and anchorView are shared state read by both showHint and
 * dismissHint.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import androidx.fragment.app.FragmentActivity;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Presenter for showing an app hint tooltip implementation.
 */
public final class HintPresenter implements TooltipStepPresenter {

  public final LifecycleOwner activity;
  public final ViewUtils uiContext;
  public final ListeningScheduledExecutorService scheduler;
  public final BackPressHandler2 backPressHandler;
  /**
   * Keyed by hint id; dismissHint keeps one int count per hint here.
   */
  public final ClientSettingsStore hintStore;
  public final ActivityHolder4 activityHolder;
  /**
   * Read only in bindHintViews, for the client flag that restyles tooltip buttons.
   */
  private final ConfigFlags2 experimentsHolder;

  /**
   * One Rect reused by every showHint call and overwritten by getGlobalVisibleRect.
   */
  private final Rect visibleRect = new Rect();

  /**
   * The current tooltip; while its view is shown, showHint refuses a new hint and dismissHint is
   * allowed to act.
   */
  public HintTooltip popup;
  /**
   * dismissHint rebinds views inside this view; while it is null, dismissHint does nothing.
   */
  public View anchorView;
  public BackCallbackHolder backCallback;
  public ListenableFuture pendingFuture;
  public bvkg pendingResult;

  public HintPresenter(
      FragmentActivity activity,
      ViewUtils uiContext,
      ListeningScheduledExecutorService scheduler,
      BackPressHandler2 backPressHandler,
      ClientSettingsStore hintStore,
      ActivityHolder4 activityHolder,
      ConfigFlags2 experimentsHolder) {
    // Placeholder values keep these fields non-null before any hint is shown: the shared disabled
    // back callback, an already completed future holding null, and a no-op listener.
    this.backCallback = BackPressHandler2.DISABLED;
    this.pendingFuture = Futures.immediateFuture(null);
    this.pendingResult = new NoOpListener9();
    this.activity = activity;
    this.uiContext = uiContext;
    this.scheduler = scheduler;
    this.backPressHandler = backPressHandler;
    this.hintStore = hintStore;
    this.activityHolder = activityHolder;
    this.experimentsHolder = experimentsHolder;
  }

  @Override
  public final Maybe showHint(
      HintRenderer hint, int style, View anchorView, boolean playAnimations, boolean ignoreTapToWatch) {
    // Check if you can show the popup.
    Context context = anchorView.getContext();
    if (context == null) {
      return new MaybeJust(TooltipResult.CANT_SHOW);
    }
    // Touch exploration blocks the hint unless ignoreTapToWatch is true; HintSequencer passes
    // true, so hints it shows skip this check.
    if (!ignoreTapToWatch && AccessibilityUtils.isTouchExplorationEnabled(context)) {
      return new MaybeJust(TooltipResult.CANT_SHOW);
    }
    // getGlobalVisibleRect returns false when no part of the anchor is visible on screen, so a
    // hidden or scrolled-off anchor gets CANT_SHOW.
    if (!anchorView.getGlobalVisibleRect(visibleRect)) {
      return new MaybeJust(TooltipResult.CANT_SHOW);
    }
    // Only one tooltip at a time: a popup whose view is still shown blocks the new request.
    if (popup != null && popup.view.isShown()) {
      return new MaybeJust(TooltipResult.CANT_SHOW);
    }

    // The shower receives this presenter, the hint, style, anchor and animation flag;
    // MaybeDoOnLifecycle wraps it with an empty consumer and an AppTourDismissAction bound to this
    // presenter.
    return new MaybeDoOnLifecycle(
        new MaybeCreate(
            new ContextualAppTourShower(this, hint, style, anchorView, playAnimations)),
        Functions.EMPTY_CONSUMER,
        new AppTourDismissAction(this));
  }

  @Override
  public final void dismissHint(HintRenderer hint) {
    // Example: a stored count of 2 under the hint id becomes 3, then the views are rebound on
    // anchorView.
    if (popup != null && popup.view.isShown() && anchorView != null) {
      String hintId = hint.hintId;
      hintStore.putInt(hintId, hintStore.getInt(hintId) + 1);
      bindHintViews(hint, anchorView);
    }
  }

  /**
   * Takes the inner renderer from the hint's content, clears item flags in its title and subtitle
   * runs, rebuilds the outer hint around it, then binds title text, up to two buttons and their
   * click listeners into the views found under view.
   */
  public final void bindHintViews(HintRenderer hint, View view) {
    HintContent hintRenderer = hint.content;
    if (hintRenderer == null) {
      hintRenderer = HintContent.DEFAULT_INSTANCE;
    }
    // Uses the inner renderer when the content case is 106514900, else the default instance, and
    // edits a builder copy so the caller's message stays unchanged.
    HintRendererBuilder builder =
        (HintRendererBuilder)
            (hintRenderer.contentCase == 106514900
                    ? (HintRenderer) hintRenderer.content
                    : HintRenderer.DEFAULT_INSTANCE)
                .toBuilder();
    HintRenderer current = (HintRenderer) builder.instance;
    // Bit 2 marks a title; it is replaced with a copy whose runs have item flags cleared.
    if ((current.bitField0 & 2) != 0) {
      TextContent titleText = current.titleText;
      TextContent cleared = clearItemFlags(titleText == null ? TextContent.DEFAULT_INSTANCE : titleText);
      // copyOnWrite gives the builder its own mutable instance before the field is written, so
      // messages shared with the source are not altered.
      builder.copyOnWrite();
      HintRenderer target = (HintRenderer) builder.instance;
      // getClass() throws NullPointerException when cleared is null, before any field is set.
      cleared.getClass();
      target.titleText = cleared;
      target.bitField0 |= 2;
    }
    current = (HintRenderer) builder.instance;
    // Bit 4 marks a subtitle and gets the same treatment as the title.
    if ((current.bitField0 & 4) != 0) {
      TextContent subtitleText = current.subtitleText;
      TextContent cleared =
          clearItemFlags(subtitleText == null ? TextContent.DEFAULT_INSTANCE : subtitleText);
      builder.copyOnWrite();
      HintRenderer target = (HintRenderer) builder.instance;
      cleared.getClass();
      target.subtitleText = cleared;
      target.bitField0 |= 4;
    }
    // Rebuilds the outer hint so its content holds the edited renderer under case 106514900, and
    // sets content presence with bit 2; everything below reads this rebuilt hint, not the
    // argument.
    HintBuilder hintBuilder = (HintBuilder) hint.toBuilder();
    HintContent originalContent = hint.content;
    HintContentBuilder contentBuilder =
        (HintContentBuilder)
            (originalContent == null ? HintContent.DEFAULT_INSTANCE : originalContent).toBuilder();
    contentBuilder.copyOnWrite();
    HintContent contentInstance = (HintContent) contentBuilder.instance;
    HintRenderer builtRenderer = (HintRenderer) builder.build();
    builtRenderer.getClass();
    contentInstance.content = builtRenderer;
    contentInstance.contentCase = 106514900;
    hintBuilder.copyOnWrite();
    HintRenderer hintInstance = (HintRenderer) hintBuilder.instance;
    HintContent builtContent = (HintContent) contentBuilder.build();
    builtContent.getClass();
    hintInstance.content = builtContent;
    hintInstance.bitField0 |= 2;
    hint = (HintRenderer) hintBuilder.build();

    // view must contain the title and both button ids, because the results are used without a null
    // check.
    TextView titleView = (TextView) view.findViewById(R.id.tooltip_title);
    TextView primaryButton = (TextView) view.findViewById(R.id.tooltip_button_primary);
    TextView secondaryButton = (TextView) view.findViewById(R.id.tooltip_button_secondary);
    HintContent content = hint.content;
    if ((content == null ? HintContent.DEFAULT_INSTANCE : content).contentCase == 106514900) {
      if (content == null) {
        content = HintContent.DEFAULT_INSTANCE;
      }
      HintRenderer timedTooltipRenderer =
          content.contentCase == 106514900
              ? (HintRenderer) content.content
              : HintRenderer.DEFAULT_INSTANCE;

      // The title wins: with bits 2 and 4 both set only the title is shown, the subtitle fills the
      // title view only when there is no title, and with neither the text is left as it was.
      if ((timedTooltipRenderer.bitField0 & 2) != 0) {
        TextContent titleText = timedTooltipRenderer.titleText;
        if (titleText == null) {
          titleText = TextContent.DEFAULT_INSTANCE;
        }
        titleView.setText(FormattedStringUtils.buildSpanned(titleText, null, null, null));
      } else if ((timedTooltipRenderer.bitField0 & 4) != 0) {
        TextContent subtitleText = timedTooltipRenderer.subtitleText;
        if (subtitleText == null) {
          subtitleText = TextContent.DEFAULT_INSTANCE;
        }
        titleView.setText(FormattedStringUtils.buildSpanned(subtitleText, null, null, null));
      }

      // Bit 0x400 means a primary button; its renderer is read only when the holder's case is
      // 47244396, otherwise the default instance is used.
      if ((timedTooltipRenderer.bitField0 & 0x400) != 0) {
        primaryButton.setVisibility(View.VISIBLE);
        HintButton primaryButtonHolder = timedTooltipRenderer.primaryButton;
        if (primaryButtonHolder == null) {
          primaryButtonHolder = HintButton.DEFAULT_INSTANCE;
        }
        ButtonRenderer primaryButtonRenderer =
            primaryButtonHolder.rendererCase == 47244396
                ? (ButtonRenderer) primaryButtonHolder.renderer
                : ButtonRenderer.DEFAULT_INSTANCE;

        // Restyles the button when the client flag 45373121 is set to true.
        ConfigState configState = experimentsHolder.flagSource.configState;
        ConfigSnapshotProvider snapshotProvider = configState.snapshotProvider;
        // Without a snapshot provider the flag check is skipped and the button keeps its default
        // look.
        if (snapshotProvider != null) {
          ClientFlags clientFlags = snapshotProvider.getSnapshot().clientFlags;
          if (clientFlags == null) {
            clientFlags = ClientFlags.DEFAULT_INSTANCE;
          }
          ExperimentFlag flagValue = (ExperimentFlag) clientFlags.flags.get(45373121L);
          // The flag counts as on only when present, holding value case 1, and true; the element
          // model is bound only to UnpluggedButton views, while the text color is set on any
          // TextView.
          if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
            if (primaryButton instanceof UnpluggedButton) {
              ((UnpluggedButton) primaryButton).bindElementModel(buildButtonStyle(primaryButtonRenderer), null);
            }
            primaryButton.setTextColor(ThemeColors.resolveColor(primaryButton.getContext(), R.attr.photosDynamicGlass));
          }
        }

        TextContent primaryText = null;
        // Bit 8 marks button text; without it null is passed to buildSpanned.
        if ((primaryButtonRenderer.bitField0 & 8) != 0) {
          primaryText = primaryButtonRenderer.text;
          if (primaryText == null) {
            primaryText = TextContent.DEFAULT_INSTANCE;
          }
        }
        primaryButton.setText(FormattedStringUtils.buildSpanned(primaryText, null, null, null));

        // The continue listener receives this presenter and the title view.
        AppTourContinueListener listener = new AppTourContinueListener(this, titleView);
        primaryButton.setOnClickListener(listener);
      } else {
        primaryButton.setVisibility(View.GONE);
      }

      // Bit 0x200 means a secondary button, read and styled the same way as the primary one.
      if ((timedTooltipRenderer.bitField0 & 0x200) != 0) {
        secondaryButton.setVisibility(View.VISIBLE);
        HintButton secondaryButtonHolder = timedTooltipRenderer.secondaryButton;
        if (secondaryButtonHolder == null) {
          secondaryButtonHolder = HintButton.DEFAULT_INSTANCE;
        }
        ButtonRenderer secondaryButtonRenderer =
            secondaryButtonHolder.rendererCase == 47244396
                ? (ButtonRenderer) secondaryButtonHolder.renderer
                : ButtonRenderer.DEFAULT_INSTANCE;

        // Restyles the button when the client flag 45373121 is set to true.
        ConfigState configState = experimentsHolder.flagSource.configState;
        ConfigSnapshotProvider snapshotProvider = configState.snapshotProvider;
        if (snapshotProvider != null) {
          ClientFlags clientFlags = snapshotProvider.getSnapshot().clientFlags;
          if (clientFlags == null) {
            clientFlags = ClientFlags.DEFAULT_INSTANCE;
          }
          ExperimentFlag flagValue = (ExperimentFlag) clientFlags.flags.get(45373121L);
          if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
            if (secondaryButton instanceof UnpluggedButton) {
              ((UnpluggedButton) secondaryButton).bindElementModel(buildButtonStyle(secondaryButtonRenderer), null);
            }
            secondaryButton.setTextColor(ThemeColors.resolveColor(secondaryButton.getContext(), R.attr.photosDynamicGlass));
          }
        }

        TextContent secondaryText = null;
        if ((secondaryButtonRenderer.bitField0 & 8) != 0) {
          secondaryText = secondaryButtonRenderer.text;
          if (secondaryText == null) {
            secondaryText = TextContent.DEFAULT_INSTANCE;
          }
        }
        secondaryButton.setText(FormattedStringUtils.buildSpanned(secondaryText, null, null, null));

        // Unlike the primary button, this listener receives only the presenter.
        AppTourTimeoutClickListener listener = new AppTourTimeoutClickListener(this);
        secondaryButton.setOnClickListener(listener);
      } else {
        secondaryButton.setVisibility(View.GONE);
      }

      int buttonBits = timedTooltipRenderer.bitField0;
      // With neither button bit the whole button row is hidden; for example bitField0 = 0x2 hides
      // tooltip_buttons, while either 0x400 or 0x200 alone keeps it visible.
      if ((buttonBits & 0x400) == 0 && (buttonBits & 0x200) == 0) {
        view.findViewById(R.id.tooltip_buttons).setVisibility(View.GONE);
      }

    } else {
      titleView.setVisibility(View.GONE);
      primaryButton.setVisibility(View.GONE);
      secondaryButton.setVisibility(View.GONE);
    }
  }

  /**
   * Builds the element model for a restyled button with type 7 and format 1; the button text is
   * copied into payload, with presence bit 0x40, only when the renderer has bit 8.
   */
  private static ImpressionLog buildButtonStyle(ButtonRenderer buttonRenderer) {
    ImpressionBuilder builder = (ImpressionBuilder) ImpressionLog.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ImpressionLog instance = (ImpressionLog) builder.instance;
    instance.type = 7;
    instance.format = 1;
    if ((buttonRenderer.bitField0 & 8) != 0) {
      TextContent text = buttonRenderer.text;
      if (text == null) {
        text = TextContent.DEFAULT_INSTANCE;
      }
      builder.copyOnWrite();
      ImpressionLog payloadInstance = (ImpressionLog) builder.instance;
      text.getClass();
      payloadInstance.payload = text;
      payloadInstance.bitField0 |= 0x40;
    }

    return (ImpressionLog) builder.build();
  }

  /**
   * Returns a copy of textContent whose runs are rebuilt in the same order, each with bit 0x100
   * and itemFlags cleared; for example a run with itemFlags 5 comes back with 0, and an empty runs
   * list yields an empty list.
   */
  private static TextContent clearItemFlags(TextContent textContent) {
    TextContentBuilder builder = (TextContentBuilder) textContent.toBuilder();
    builder.copyOnWrite();
    ((TextContent) builder.instance).runs = TextContent.emptyProtobufList();

    for (Object item : textContent.runs) {
      ErrorReportEntryBuilder runBuilder = (ErrorReportEntryBuilder) ((ErrorReportEntry) item).toBuilder();
      runBuilder.copyOnWrite();
      ErrorReportEntry runInstance = (ErrorReportEntry) runBuilder.instance;
      runInstance.bitField0 &= ~0x100;
      runInstance.itemFlags = 0;
      ErrorReportEntry run = (ErrorReportEntry) runBuilder.build();
      builder.copyOnWrite();
      TextContent instance = (TextContent) builder.instance;
      run.getClass();
      ProtobufList runs = instance.runs;
      // The list from emptyProtobufList cannot be modified, so a mutable copy is made before the
      // first add and reused by later adds.
      if (!runs.isModifiable()) {
        instance.runs = GeneratedMessageLite.mutableCopy(runs);
      }
      instance.runs.add(run);
    }

    return (TextContent) builder.build();
  }
}
