/*
 * Reacts to MDX "TV found for sign-in" events. Events whose shouldHandle() is false are dropped.
 * Source 0 tries to show a tooltip anchored to the toolbar avatar of the current page, and any
 * other source shows a TvFoundNotice through the navigator held in eventBus. The tooltip path
 * builds InteractionLoggingData, which wraps ClientInteractionData, which wraps MdxLoggingData
 * carrying the constructor's session id, and it must run on the main thread.
 */
package com.google.android.apps.youtube.unplugged.features.main;

import android.os.Looper;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;
import com.google.android.apps.youtube.unplugged.widget.CircularImageView;

import javax.inject.Provider;

import unnamed.ClientInteractionData;
import unnamed.ClientInteractionDataBuilder;
import unnamed.ContentFragment;
import unnamed.Subscribe;
import unnamed.FragmentNavigator;
import unnamed.FragmentNavigatorProvider;
import unnamed.InteractionLoggingData;
import unnamed.InteractionLoggingDataBuilder;
import unnamed.MdxLoggingData;
import unnamed.MdxLoggingDataBuilder;
import unnamed.MdxSessionId;
import unnamed.MdxSessionIdConverter;
import unnamed.MdxTvFoundEvent;
import unnamed.NavigationTab;
import unnamed.ToolbarFragment;
import unnamed.ToolbarTooltip;
import unnamed.TvFoundNotice;

/**
 * Listener for MDX TV found for sign-in events.
 */
public final class MdxTvFoundForSignInListener {
  /**
   * Used only for non-zero sources, to show the TvFoundNotice.
   */
  private final FragmentNavigator eventBus;
  /**
   * Must be a FragmentNavigatorProvider whose delegate yields a FragmentNavigator, since the
   * handler casts both. It is resolved again on each event, so the current fragment is read at
   * event time.
   */
  private final Provider navigationProvider;
  /**
   * Converted to an MdxSessionId on each tooltip attempt that finds a toolbar, and stored in the
   * logging data.
   */
  private final String sessionId;

  public MdxTvFoundForSignInListener(
      FragmentNavigator eventBus, Provider navigationProvider, String sessionId) {
    this.eventBus = eventBus;
    this.navigationProvider = navigationProvider;
    this.sessionId = sessionId;
  }

  @Subscribe
  public void handleMdxTvFoundForSignInEvent(MdxTvFoundEvent event) {
    if (!event.shouldHandle()) {
      return;
    }
    if (event.getSource() == 0) {
      // Show a tooltip on the toolbar of the current page.
      FragmentNavigator broadcaster =
          (FragmentNavigator) ((FragmentNavigatorProvider) navigationProvider).delegate.get();
      // Only ToolbarFragment pages have a toolbar. For any other fragment, a null fragment or a
      // null toolbar, the event is dropped with neither tooltip nor notice.
      ContentFragment frag = broadcaster.getCurrentFragment();
      UnpluggedToolbar toolbar = null;
      if (frag instanceof ToolbarFragment) {
        toolbar = ((ToolbarFragment) frag).getToolbar();
      }
      if (toolbar == null) {
        return;
      }

      // Build the interaction logging data carrying the MDX session id.
      InteractionLoggingDataBuilder interactionLogDataBuilder =
          (InteractionLoggingDataBuilder) InteractionLoggingData.DEFAULT_INSTANCE.createBuilder();

      MdxLoggingDataBuilder interactionLogExtension =
          (MdxLoggingDataBuilder) MdxLoggingData.DEFAULT_INSTANCE.createBuilder();
      MdxSessionId mdxSessionId = MdxSessionIdConverter.convert(this.sessionId);
      // Each builder gets copyOnWrite() before its instance is written directly. The getClass()
      // calls below act as null checks and throw NullPointerException on a null value.
      interactionLogExtension.copyOnWrite();
      MdxLoggingData interactionLogExtensionData = (MdxLoggingData) interactionLogExtension.instance;
      mdxSessionId.getClass();
      interactionLogExtensionData.sessionId = mdxSessionId;
      // Marks sessionId as set in the presence bits, alongside assigning the field.
      interactionLogExtensionData.bitField0 |= 2;
      MdxLoggingData interactionLogData = (MdxLoggingData) interactionLogExtension.build();

      ClientInteractionDataBuilder cgcInteractionGesture =
          (ClientInteractionDataBuilder) ClientInteractionData.DEFAULT_INSTANCE.createBuilder();
      cgcInteractionGesture.copyOnWrite();
      ClientInteractionData cgcGesture = (ClientInteractionData) cgcInteractionGesture.instance;
      interactionLogData.getClass();
      cgcGesture.data = interactionLogData;
      // Records which case the data field holds, matching the MdxLoggingData assigned just above.
      cgcGesture.dataCase = 106514900;

      interactionLogDataBuilder.copyOnWrite();
      InteractionLoggingData interactionLogDataProto =
          (InteractionLoggingData) interactionLogDataBuilder.instance;
      ClientInteractionData cgcInteractionGestureProto =
          (ClientInteractionData) cgcInteractionGesture.build();
      cgcInteractionGestureProto.getClass();
      interactionLogDataProto.clientData = cgcInteractionGestureProto;
      interactionLogDataProto.bitField0 |= 2;
      InteractionLoggingData finalInteractionLogData =
          (InteractionLoggingData) interactionLogDataBuilder.build();
      // The tooltip is attempted only when the toolbar still references one, the HOME tab is
      // selected, and the avatar exists and is VISIBLE (0).
      ToolbarTooltip interactionLogger = (ToolbarTooltip) toolbar.tooltipReference.get();
      if (interactionLogger != null && toolbar.selectedTab == NavigationTab.HOME
          && toolbar.avatarView != null && toolbar.avatarView.getVisibility() == 0) {
        CircularImageView avatarView = toolbar.avatarView;
        // The tooltip may only be touched on the main thread.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
          throw new IllegalArgumentException();
        }
        // If showing is already true, nothing happens. Otherwise it is set to true, and the
        // tooltip is shown with the logging data when canShow() allows it. When canShow() refuses,
        // showing is reset to false after a second main-thread check.
        if (!interactionLogger.showing) {
          interactionLogger.showing = true;
          if (interactionLogger.canShow(finalInteractionLogData, avatarView)) {
            interactionLogger.show(finalInteractionLogData, 2, toolbar.avatarView, null);
            return;
          }
          if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalArgumentException();
          }
          if (interactionLogger.showing) {
            interactionLogger.showing = false;
            return;
          }
        }
      }
    } else {
      this.eventBus.show(new TvFoundNotice(), TvFoundNotice.TAG);
    }
  }
}
