/*
 * Applies each LayoutSnapshot to the PanelPresenter's views. It decides whether the panel is
 * shown, binds the current entry's header and content, and then sets backgrounds, the sheet's
 * bottom margin and the final layout. Inputs come from two places: the snapshot gives the bounds
 * width, the open and docked flags and the page delegate, and the presenter gives containers, flag
 * readers and the navigator. Several steps are gated by experiment flags read through the
 * presenter's FlagReaders. A flag counts only when it is present, boolean-typed (valueCase 1) and
 * true. Nothing happens until both containers and the navigator exist.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public final class PanelLayoutConsumer implements ValueConsumer {
   public final PanelPresenter state;

   public PanelLayoutConsumer(PanelPresenter state) {
      this.state = state;
   }

   @Override
   public final void accept(Object value) {
      LayoutSnapshot snapshot = (LayoutSnapshot)value;
      int width = snapshot.bounds().width();
      // The delegate is read without a presence check because PanelStateFilter upstream drops
      // snapshots that have none.
      int preferredWidth = ((PageDelegate)snapshot.delegate().get()).preferredWidth();
      PanelPresenter state = this.state;
      int widthThreshold = state.widthThreshold;
      Context context = state.context;
      // PanelViews combines the bounds width, the delegate's preferred width and the presenter
      // threshold into wide, which feeds the final applyLayout call.
      boolean wide = PanelViews.isWideLayout(context, width, preferredWidth, widthThreshold);
      boolean open = snapshot.isOpen();
      boolean docked = snapshot.isDocked();
      // Does nothing until both containers exist, and the inner check makes it do nothing while
      // the navigator is null.
      if (state.panelContainer != null && state.contentContainer != null) {
         PanelNavigator navigator = state.navigator;
         if (navigator != null) {
            // current is the entry to display. topEntry is the stack's top mapped through
            // PanelStateMapper, and it is absent when peek finds an empty stack.
            Maybes current = navigator.currentEntry();
            BackStack top = (BackStack)state.navigator.stack.peek();
            Maybes topEntry = (top == null ? AbsentMaybe.INSTANCE : new MaybeOf(top)).transform(new PanelStateMapper());
            FlagReader clickFlags = state.clickFlags;
            if (clickFlags.startOffset + 6 >= 0) {
               boolean enabled = Flags.state.enabled;
            }

            FlagLoadState flagState = Flags.state;
            boolean enabled = flagState.enabled;
            ConfigSnapshot clickSnapshot = clickFlags.snapshot;
            // wrapContent becomes 1 only when the click flag is on, compactMode is set, a top
            // entry exists and that entry's snap states include WRAP_CONTENT; every other path
            // leaves it 0.
            int wrapContent;
            if (clickSnapshot != null) {
               ExperimentConfig config = clickSnapshot.current().experimentConfig;
               if (config == null) {
                  // A snapshot without an experiment config reads from the default instance, so
                  // the lookup still runs and a missing flag simply counts as off.
                  config = ExperimentConfig.DEFAULT_INSTANCE;
               }

               config.getClass();
               ExperimentFlag flag = (ExperimentFlag)config.flags.get(45650612L);
               if (flag == null) {
                  flag = null;
               }

               if (flag != null && flag.valueCase == 1 && (Boolean)flag.value && state.compactMode && topEntry.isPresent()) {
                  EngagementStateMachine entry = (EngagementStateMachine)topEntry.get();
                  EngagementPanelModel model = ((BasePageDelegate)((EngagementStateMachine)topEntry.get()).host).renderer;
                  // Snap states come from the renderer when it has any, otherwise
                  // PanelDefaults.EMPTY_SNAP_STATES, so a null renderer never matches
                  // WRAP_CONTENT.
                  if ((model != null && model.snapStates.size() > 0 ? FrozenSet.copyOf(new EnumListView(model.snapStates, EngagementPanelModel.snapStatesConverter)) : PanelDefaults.EMPTY_SNAP_STATES)
                        .contains(PanelSnapState.ENGAGEMENT_PANEL_SNAP_STATE_WRAP_CONTENT)) {
                     wrapContent = 1;
                  } else {
                     wrapContent = 0;
                  }
               } else {
                  wrapContent = 0;
               }
            } else {
               wrapContent = 0;
            }

            // In wrap-content mode a view inside the panel container becomes clickable and sends
            // its clicks to a PanelClickListener bound to the presenter.
            if (wrapContent != 0) {
               View clickTarget = state.panelContainer.findViewById(2131428281);
               clickTarget.setClickable(true);
               clickTarget.setOnClickListener(new PanelClickListener(state));
            }

            int gone = 8;
            // The panel is hidden (GONE) when it is closed and not in wrap-content mode, or when
            // there is no current entry. For example, open=false and wrapContent=1 with a current
            // entry still shows the panel.
            if (!open && wrapContent == 0 || !current.isPresent()) {
               state.panelContainer.setVisibility(8);
               FlagReader layoutFlags = state.layoutFlags;
               if (layoutFlags.startOffset + 15 >= 0) {
                  boolean layoutEnabled = flagState.enabled;
               }

               boolean layoutEnabled = flagState.enabled;
               ConfigSnapshot layoutSnapshot = layoutFlags.snapshot;
               if (layoutSnapshot != null) {
                  ExperimentConfig config = layoutSnapshot.current().experimentConfig;
                  if (config == null) {
                     config = ExperimentConfig.DEFAULT_INSTANCE;
                  }

                  config.getClass();
                  ExperimentFlag flag = (ExperimentFlag)config.flags.get(45400573L);
                  if (flag == null) {
                     flag = null;
                  }

                  // With this layout flag on, hiding the panel also empties the content container;
                  // with it off, the old content views stay attached.
                  if (flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
                     state.contentContainer.removeAllViews();
                  }
               }
            } else {
               state.panelContainer.setVisibility(0);
               // The current entry's host must be a PanelController, because it is cast to one
               // below.
               PageDelegate delegate = ((EngagementStateMachine)current.get()).host;
               boolean hidesHeader = PanelViews.hidesHeader(delegate);
               FrameLayout header = state.headerContainer;
               if (header != null) {
                  // The header is GONE when the delegate hides headers and VISIBLE otherwise.
                  header.setVisibility(true != hidesHeader ? 0 : 8);
               }

               FrameLayout headerContainer = state.headerContainer;
               PanelController controller = (PanelController)delegate;
               PanelViews.bindHeader(headerContainer, controller.header);
               ViewHost viewHost = controller.header;
               if (viewHost != null) {
                  // The handle is visible only if the header's view host asks for it and the
                  // header is not hidden.
                  int showHandle = viewHost.showsHandle() && !hidesHeader ? 1 : 0;
                  View handleView = state.handleView;
                  if (handleView != null) {
                     handleView.setVisibility(1 == showHandle ? 0 : gone);
                  }

                  Maybes stack = state.navigator.currentStack();
                  // Back is enabled only when the current stack holds more than one entry. For
                  // example, 2 entries enable it, while 1 entry or no stack disables it.
                  viewHost.setBackEnabled(stack.isPresent() && ((BackStack)stack.get()).entries.size() > 1);
               }

               // Clearing the container first leaves only the controller's view attached.
               // ensureContentView is called before each read of contentView.
               state.contentContainer.removeAllViews();
               ViewGroup contentContainer = state.contentContainer;
               controller.ensureContentView();
               PanelViews.attachContent(contentContainer, controller.contentView);
               FlagReader backgroundFlags = state.backgroundFlags;
               if (backgroundFlags.startOffset + 241 >= 0) {
                  boolean backgroundEnabled = flagState.enabled;
               }

               boolean backgroundEnabled = flagState.enabled;
               ConfigSnapshot backgroundSnapshot = backgroundFlags.snapshot;
               if (backgroundSnapshot != null) {
                  ExperimentConfig config = backgroundSnapshot.current().experimentConfig;
                  if (config == null) {
                     config = ExperimentConfig.DEFAULT_INSTANCE;
                  }

                  config.getClass();
                  ExperimentFlag flag = (ExperimentFlag)config.flags.get(45711405L);
                  if (flag == null) {
                     flag = null;
                  }

                  if (flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
                     // Display mode 3 makes the sheet and backdrop backgrounds fully transparent
                     // (alpha 0) and removes the body's BELOW rule. Any other mode restores alpha
                     // 255 and places the body below another view again.
                     if (delegate.getDisplayMode() == 3) {
                        View sheetView = state.sheetView;
                        if (sheetView != null) {
                           sheetView.getBackground().setAlpha(0);
                        }

                        View backdropView = state.backdropView;
                        if (backdropView != null) {
                           backdropView.getBackground().setAlpha(0);
                        }

                        RelativeLayout panelContainer = state.panelContainer;
                        if (panelContainer != null) {
                           View body = panelContainer.findViewById(2131429188);
                           // The params are set back on the view so that the changed rule triggers
                           // a new layout pass.
                           RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)body.getLayoutParams();
                           if (layoutParams != null) {
                              layoutParams.removeRule(3);
                              body.setLayoutParams(layoutParams);
                           }
                        }
                     } else {
                        View sheetView = state.sheetView;
                        if (sheetView != null) {
                           sheetView.getBackground().setAlpha(255);
                        }

                        View backdropView = state.backdropView;
                        if (backdropView != null) {
                           backdropView.getBackground().setAlpha(255);
                        }

                        RelativeLayout panelContainer = state.panelContainer;
                        if (panelContainer != null) {
                           View body = panelContainer.findViewById(2131429188);
                           RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)body.getLayoutParams();
                           if (layoutParams != null) {
                              layoutParams.addRule(3, 2131428557);
                              body.setLayoutParams(layoutParams);
                           }
                        }
                     }
                  }
               }

               SnapStateResolver resolver = state.snapStateResolver;
               // Expansion is evaluated for the current configuration orientation, so a rotation
               // can change the resolved PanelState.
               boolean expanded = delegate.isExpandedFor(context.getResources().getConfiguration().orientation);
               EngagementPanelModel model = ((BasePageDelegate)delegate).renderer;
               // The resolver maps expansion plus the snap states to a PanelState. WRAP_CONTENT
               // clears the container background to color 0; any other state uses the presenter's
               // backgroundColor.
               PanelState panelState = resolver.resolve(expanded, model != null && model.snapStates.size() > 0 ? FrozenSet.copyOf(new EnumListView(model.snapStates, EngagementPanelModel.snapStatesConverter)) : PanelDefaults.EMPTY_SNAP_STATES);
               PanelState wrapState = PanelState.WRAP_CONTENT;
               if (panelState == wrapState) {
                  state.panelContainer.setBackgroundColor(0);
               } else {
                  state.panelContainer.setBackgroundColor(state.backgroundColor);
               }

               RelativeLayout panelContainer = state.panelContainer;
               controller.ensureContentView();
               View content = controller.contentView;
               FlagReader layoutFlags = state.layoutFlags;
               if (layoutFlags.startOffset + 26 >= 0) {
                  boolean marginEnabled = flagState.enabled;
               }

               boolean marginEnabled = flagState.enabled;
               ConfigSnapshot layoutSnapshot = layoutFlags.snapshot;
               // With the margin flag on, the bottom margin is always recomputed. With it off, it
               // is recomputed only when the state is WRAP_CONTENT or wrapContent is set;
               // otherwise the margin is left as it was.
               applyMargin: {
                  computeMargin: {
                     if (layoutSnapshot != null) {
                        ExperimentConfig config = layoutSnapshot.current().experimentConfig;
                        if (config == null) {
                           config = ExperimentConfig.DEFAULT_INSTANCE;
                        }

                        config.getClass();
                        ExperimentFlag flag = (ExperimentFlag)config.flags.get(45418396L);
                        if (flag == null) {
                           flag = null;
                        }

                        if (flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
                           break computeMargin;
                        }
                     }

                     if (panelState != wrapState && wrapContent == 0) {
                        break applyMargin;
                     }
                  }

                  // The bottom value depends on the state ordinal. Ordinal 2 uses the offset
                  // provider, or 0 in compactMode; 3 uses the container's bottom; 4 subtracts the
                  // footer height plus the header height and a dimension from that bottom; any
                  // other ordinal gives 0. For example, bottom 1000, footer 100, header 80 and
                  // dimension 16 give 1000-(100+96)=804.
                  int ordinal = panelState.ordinal();
                  int bottom;
                  if (ordinal != 2) {
                     if (ordinal == 3) {
                        bottom = panelContainer.getBottom();
                     } else if (ordinal == 4) {
                        View footer = content.findViewById(2131428278);
                        FrameLayout headerView = state.headerContainer;
                        // With no header container the header part is 0, so only the footer height
                        // is subtracted.
                        int headerHeight = headerView == null ? 0
                              : headerView.getResources().getDimensionPixelSize(2131168014) + state.headerContainer.getHeight();
                        bottom = panelContainer.getBottom() - (footer.getHeight() + headerHeight);
                     } else {
                        bottom = 0;
                     }
                  } else if (!state.compactMode) {
                     bottom = state.offsetProvider.getOffset();
                  } else {
                     bottom = 0;
                  }

                  View sheetView = state.sheetView;
                  sheetView.getClass();
                  BottomOffset offset = new BottomOffset(bottom);
                  // The sheet must not be null (getClass throws otherwise), and the margin is
                  // applied only once the sheet already has layout params.
                  if (sheetView.getLayoutParams() != null) {
                     MarginAnimator.apply(sheetView, new ViewLayoutTarget(ViewGroup.MarginLayoutParams.class, sheetView), offset,
                           ViewGroup.MarginLayoutParams.class);
                  }
               }

               int overlayMode = delegate.getOverlayMode();
               FlagReader overlayFlags = state.overlayFlags;
               if (overlayFlags.startOffset + 228 >= 0) {
                  boolean overlayEnabled = flagState.enabled;
               }

               boolean overlayEnabled = flagState.enabled;
               ConfigSnapshot overlaySnapshot = overlayFlags.snapshot;
               boolean overlay;
               if (overlaySnapshot != null) {
                  ExperimentConfig config = overlaySnapshot.current().experimentConfig;
                  if (config == null) {
                     config = ExperimentConfig.DEFAULT_INSTANCE;
                  }

                  config.getClass();
                  ExperimentFlag flag = (ExperimentFlag)config.flags.get(45828593L);
                  if (flag == null) {
                     flag = null;
                  }

                  // overlay is true only when the overlay flag is on and the delegate's overlay
                  // mode is 2.
                  if (flag != null && flag.valueCase == 1 && (Boolean)flag.value && overlayMode == 2) {
                     overlay = true;
                  } else {
                     overlay = false;
                  }
               } else {
                  overlay = false;
               }

               // Final layout combines expansion for the current orientation, the docked flag,
               // wide and overlay with the sheet, content container and panel host.
               PanelViews.applyLayout(context, delegate.isExpandedFor(context.getResources().getConfiguration().orientation), docked, true, wide, state.sheetView, state.contentContainer, state.panelHost, overlay);
            }
         }
      }
   }
}
