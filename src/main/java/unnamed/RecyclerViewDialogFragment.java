/*
 * Renders a renderer message as a titled, two-button dialog above a list. onAttach takes the
 * InteractionLogger from eventLogger and wires it, the view holder dependencies and a selection
 * listener into rendererList, and onCreateView finds the views. onStart builds the
 * RecyclerViewManager once and sizes the window, then either reloads existing items (ready) or
 * feeds the "renderer" argument to handleResult. handleResult converts the message to a frame
 * through the providers map, binds title and buttons, and hands the mapped list to rendererList.
 * The primary button ends in onActionSelected, which may run pendingCommand and dismiss.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import com.google.common.collect.ImmutableMap;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class RecyclerViewDialogFragment extends DialogFragment implements ResultCallback3 {
   private static final batd logger;
   public static final String TAG = "kgq";
   public boolean cancelable;
   /**
    * Maps a message's runtime class to a Provider whose get() yields the DataConverter for it;
    * lookup is by exact class, so each concrete class needs its own entry.
    */
   public Map providers;
   private View buttonBar;
   public CommandRouter commandRouter;
   private UnpluggedTextView titleView;
   /**
    * Frame from the latest handleResult call, null when no converter was found.
    */
   private DialogData selectedFrame;
   /**
    * Run by onActionSelected only when it lacks the CommandExtensions extension; null means
    * nothing is run.
    */
   public Command pendingCommand;
   public ClientConfig2 featureFlags;
   public InteractionLogger endpoint;
   public RecyclerViewManager recyclerHelper;
   public EventLogger2 eventLogger;
   public ViewHolderFactoryImpl dependencies;
   public ItemProvider3 viewModelFactory;
   private View footerView;
   private UnpluggedButton secondaryButton;
   public ByteSource3 eventListener;
   private View loadingView;
   /**
    * When true, onStart reloads the items already in rendererList instead of handling the renderer
    * argument again.
    */
   public boolean ready;
   /**
    * Whether the list logs its scrolling through the quantized logging layout manager. Nothing in
    * the tree sets it, so it keeps its default (false).
    */
   public boolean quantizedLogging;
   private RecyclerView recyclerView;
   private UnpluggedButton primaryButton;
   private PlaybackView statusView;
   public ValueListMapper listBuilder;
   /**
    * Shared with recyclerHelper as its item source and listener; handleResult replaces its items.
    */
   public final RendererListController rendererList;

   public RecyclerViewDialogFragment() {
      this.rendererList = new RendererListController();
      this.ready = false;
      this.setCancelable(true);
   }

   // Widens the dialog to 95% of the screen width and centers it.
   private final void resizeDialog() {
      float width = this.getResources().getDisplayMetrics().widthPixels;
      Dialog dialog = this.getDialog();
      Window window = null;
      // Does nothing until the dialog and its window exist. Example: on a 1080-pixel-wide screen
      // the window becomes (int) (1080 × 0.95) = 1026 pixels wide.
      if ((dialog != null ? dialog.getWindow() : null) != null) {
         Dialog layoutDialog = this.getDialog();
         (layoutDialog != null ? layoutDialog.getWindow() : null).setLayout((int) (width * 0.95F), -2);
         Dialog gravityDialog = this.getDialog();
         (gravityDialog != null ? gravityDialog.getWindow() : window).setGravity(17);
      }
   }

   @Override
   public final void handleResult(RendererMessage renderer) {
      // With no extension message the call leaves the dialog and list unchanged.
      MessageLite message = ExtensionMessageUtil.getExtensionMessage(renderer);
      if (message != null) {
         // A missing provider and a provider returning a null converter both log an error and
         // leave frame null.
         Object found = this.providers.get(message.getClass());
         Provider provider = (Provider) (found == null ? null : found);
         DialogData frame;
         if (provider == null) {
            ((basz) ((basz) logger.e())
                  .j("com/google/android/apps/youtube/unplugged/fragments/dialogs/recyclerview/RecyclerViewDialogFragment",
                  "getDialogFrame", 318, "RecyclerViewDialogFragment.java"))
                  .t("Cannot convert input of type: %s to DialogFrame.", message.getClass());
            frame = null;
         } else {
            DataConverter converter = (DataConverter) provider.get();
            if (converter != null) {
               frame = converter.convert(message);
            } else {
               ((basz) ((basz) logger.e())
                     .j("com/google/android/apps/youtube/unplugged/fragments/dialogs/recyclerview/RecyclerViewDialogFragment",
                     "getDialogFrame", 323, "RecyclerViewDialogFragment.java"))
                     .t("Cannot convert input of type: %s to DialogFrame.", message.getClass());
               frame = null;
            }
         }

         // Stored even when null; a null frame skips title and button binding, but the list below
         // is still built.
         this.selectedFrame = frame;
         if (frame != null) {
            this.titleView.setVisibility(0);
            UnpluggedTextView title = this.titleView;
            DialogFrame dialogFrame = (DialogFrame) frame;
            title.setTextContent(dialogFrame.position);
            this.buttonBar.setVisibility(0);
            UnpluggedButton secondary = this.secondaryButton;
            InteractionLogger endpoint = this.endpoint;
            secondary.bindElementModel(dialogFrame.cancelButton, endpoint);
            UnpluggedButton cancel = this.secondaryButton;
            // The text is set directly when the button has no controller or its config has no
            // snapshot; otherwise the flag test decides.
            ConfigFlags2 cancelBinding = cancel.controller;
            if (cancelBinding != null) {
               UiSystemsClientGlobalConfig flagReader = cancelBinding.state.fallbackConfig;
               if (flagReader.startOffset + 24 >= 0) {
                  boolean debugFlag = Flags.state.enabled;
               }
               boolean debugFlag = Flags.state.enabled;
               ConfigSource configSource = flagReader.snapshot;
               if (configSource != null) {
                  ExperimentConfig experimentFlags = configSource.getConfig().experimentConfig;
                  if (experimentFlags == null) {
                     experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                  }
                  experimentFlags.getClass();
                  ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45373121L);
                  if (flagValue == null) {
                     flagValue = null;
                  }
                  // The text is only replaced while experiment flag 45373121 is off.
                  if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                     cancel.setTextFromModel(dialogFrame.cancelButtonText);
                  }
               } else {
                  cancel.setTextFromModel(dialogFrame.cancelButtonText);
               }
            } else {
               cancel.setTextFromModel(dialogFrame.cancelButtonText);
            }
            // The primary button gets the positive action and, under the same flag gate as the
            // cancel button, the frame's title as its text.
            this.primaryButton.bindElementModel(dialogFrame.onPositiveAction, this.endpoint);
            UnpluggedButton confirm = this.primaryButton;
            TextContent confirmText = dialogFrame.title;
            ConfigFlags2 confirmBinding = confirm.controller;
            if (confirmBinding != null) {
               UiSystemsClientGlobalConfig flagReader = confirmBinding.state.fallbackConfig;
               if (flagReader.startOffset + 24 >= 0) {
                  boolean debugFlag = Flags.state.enabled;
               }
               boolean debugFlag = Flags.state.enabled;
               ConfigSource configSource = flagReader.snapshot;
               if (configSource != null) {
                  ExperimentConfig experimentFlags = configSource.getConfig().experimentConfig;
                  if (experimentFlags == null) {
                     experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                  }
                  experimentFlags.getClass();
                  ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45373121L);
                  if (flagValue == null) {
                     flagValue = null;
                  }
                  if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                     confirm.setTextFromModel(confirmText);
                  }
               } else {
                  confirm.setTextFromModel(confirmText);
               }
            } else {
               confirm.setTextFromModel(confirmText);
            }
            // A new listener per result captures this frame, so a tap acts on the frame current
            // when it was bound.
            this.primaryButton.setOnClickListener(new ActionClickListener5(this, frame));
            // This command runs as soon as the frame is bound, not on a tap, with the single
            // argument show_loading_dialog_key = false.
            Command openCommand = dialogFrame.confirmButton;
            if (openCommand != null) {
               CommandRouter router = this.commandRouter;
               Object[] args = new Object[]{"show_loading_dialog_key", Boolean.FALSE};
               args[0].getClass();
               router.executeWithArgs(openCommand, ImmutableMap.of(args[0], args[1]));
            }

            // Tracking bytes are logged as one impression each time a result carrying them is
            // handled.
            ByteString trackingParams = dialogFrame.clickListener;
            if (trackingParams != null) {
               this.endpoint.logImpression(new LoggedElement(trackingParams, null), null);
            }
         }

         // The list comes from the same message whether or not a frame was found. loadItems(false)
         // pushes it into the adapter and logs item impressions, which needs recyclerHelper from
         // onStart to exist.
         List items = this.listBuilder.mapOneWith(message, this.viewModelFactory);
         RendererListController rendererList = this.rendererList;
         rendererList.items = items;
         this.recyclerHelper.attach();
         this.loadingView.setVisibility(0);
         rendererList.loadItems(false);
      }

   }

   @Override
   public final int getTheme() {
      return 2132085012;
   }

   /**
    * Reached from the primary button with the frame bound in handleResult; the frame must be a
    * DialogFrame because it is cast below.
    */
   public final void onActionSelected(DialogData frame) {
      Command command = this.pendingCommand;
      if (command != null) {
         // If the extension belongs to another message type, an IllegalArgumentException is thrown
         // before anything runs or dismisses.
         GeneratedExtension extension = GeneratedMessageLite.checkIsLite(CommandExtensions.extension);
         if (extension.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }

         // The pending command only runs when it lacks the extension.
         if (!command.hasExtension(extension)) {
            this.commandRouter.execute(this.pendingCommand);
         }
      }

      // A frame without extensions dismisses; otherwise the dialog stays open unless its predicate
      // matches commandRouter.
      EndpointPredicate condition = ((DialogFrame) frame).extensions;
      if (condition == null || condition.matches(this.commandRouter)) {
         super.dismiss();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // onAttach precedes onCreateView and onStart, so endpoint and rendererList wiring exist when
      // the manager is built and results are handled.
      InteractionLogger interactionLogger = this.eventLogger.getInteractionLogger();
      this.endpoint = interactionLogger;
      RendererListController rendererList = this.rendererList;
      rendererList.context = interactionLogger;
      rendererList.dependencies = this.dependencies;
      // Becomes the adapter's viewBinder when rendererList.getAdapter runs.
      rendererList.listener = new RadioButtonSelectionListener(this);
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      super.onConfigurationChanged(configuration);
      // The screen width changes with the configuration, so the 95% width is recomputed.
      this.resizeDialog();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(2131624717, container, false);
      this.loadingView = view.findViewById(2131428096);
      UnpluggedTextView titleView = (UnpluggedTextView) view.findViewById(2131428104);
      this.titleView = titleView;
      if (titleView != null) {
         AccessibilityDelegateCompat delegate = new HeadingAccessibilityDelegate3();
         // Importance is only raised while it is still 0, keeping a value set in the layout.
         if (titleView.getImportantForAccessibility() == 0) {
            titleView.setImportantForAccessibility(1);
         }

         ViewCompat.setAccessibilityDelegate(titleView, delegate);
      }

      this.primaryButton = (UnpluggedButton) view.findViewById(2131428095);
      this.secondaryButton = (UnpluggedButton) view.findViewById(2131428094);
      // Clicks go to DismissClickListener6; handleResult later binds this button's model and text.
      this.secondaryButton.setOnClickListener(new DismissClickListener6(this));
      RecyclerView recyclerView = (RecyclerView) view.findViewById(2131429395);
      this.recyclerView = recyclerView;
      ClientConfig2 featureFlags = this.featureFlags;
      // featureFlags is read only when the list exists; item animations are turned off when its
      // set value contains 9.
      if (recyclerView != null && featureFlags.getSetValue().contains(9)) {
         recyclerView.setItemAnimator(null);
      }

      this.footerView = view.findViewById(2131428818);
      this.statusView = (PlaybackView) view.findViewById(2131428098);
      // Handed to recyclerHelper as itemTrackingProvider in onStart, which runs after
      // onCreateView.
      this.eventListener = new ImageDataProvider(this);
      this.buttonBar = view.findViewById(2131428093);
      return view;
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Built once per fragment instance; later starts reuse the same manager and its wiring.
      if (this.recyclerHelper == null) {
         RecyclerViewManager manager = new RecyclerViewManager(this.recyclerView, this.rendererList, this.endpoint, null, 0.5F, this.featureFlags);
         this.recyclerHelper = manager;
         PlaybackView statusView = this.statusView;
         View footerView = this.footerView;
         manager.listener = this.rendererList;
         manager.errorView = statusView;
         manager.footerView = footerView;
         if (statusView != null) {
            statusView.setOnClickListener2(manager.onClickListener);
         }

         this.recyclerHelper.setActive(false);
         RecyclerViewManager helper = this.recyclerHelper;
         helper.layoutManagerProvider = new LayoutManagerProvider(this);
         helper.itemTrackingProvider = this.eventListener;
      }

      this.resizeDialog();
      // While ready is false, each start re-reads the renderer argument and rebuilds the dialog;
      // without that argument nothing is loaded.
      if (this.ready) {
         this.recyclerHelper.attach();
         this.loadingView.setVisibility(0);
         this.rendererList.loadItems(false);
      } else {
         Bundle arguments = this.getArguments();
         if (arguments != null && arguments.containsKey("renderer")) {
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               this.handleResult((RendererMessage) bdkq.a(this.getArguments(), "renderer", RendererMessage.defaultInstance, ExtensionRegistryLite.getEmptyRegistry()));
            } catch (InvalidProtocolBufferException e) {
               // String.valueOf turns a null message into the text "null", so the builder never
               // gets null.
               String detail = String.valueOf(e.getMessage());
               StringBuilder builder = new StringBuilder(33 + detail.length());
               builder.append("Couldn't parse the renderer proto: ");
               builder.append(detail);
               throw new IllegalArgumentException(builder.toString(), e);
            }
         }
      }

   }

   static {
      logger = batd.c();
   }
}
