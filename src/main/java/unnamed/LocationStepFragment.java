/*
 * Fragment that shows a location step either as a dialog or embedded in a settings screen, chosen
 * by the is_settings_screen_key argument. onCreateView must run first: it inflates the matching
 * layout and looks up the views that later steps write to. onActivityCreated injects dependencies
 * and parses the serialized step renderer from the arguments. It then uses userState readiness to
 * choose between the footer and body clusters, which drive the animation or fallback icon, the
 * toolbar and, through updateButtons, the texts and click handlers. A change of screen orientation
 * dismisses the fragment.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LocationStepFragment extends DialogFragment {
   public ConfigFlags2 appState;
   public AnimationViewBinder animationHelper;
   public EventLogger2 deviceInfo;
   public NavigationBinder navigation;
   public ClientSettingsStore userState;
   public LocationService executor;
   public ScreenController logger;
   public ViewCallback2 toolbarStyle;
   public ViewSwitcher switcher;
   /**
    * Stays null when the arguments carry no renderer bytes or parsing fails; updateButtons is then
    * never called from onActivityCreated.
    */
   SettingsMessage3 stepRenderer;
   private TextView titleView;
   private TextView subtitleView;
   private TextView primaryButton;
   private TextView secondaryButton;
   private UnpluggedToolbar toolbar;
   private View container;
   private ImageView iconView;
   private LottieAnimationView lottieView;
   /**
    * Orientation captured when the view is created; onConfigurationChanged compares against it.
    */
   private int orientation;

   @Override
   public final int getThemeResId() {
      return 2132085012;
   }

   /**
    * Uses the footer cluster when userState is ready and the body cluster otherwise. It needs a
    * non-null stepRenderer. A payload without a ClusterInfo falls back to the default cluster.
    */
   public final void updateButtons() {
      boolean isReady = this.userState.isReady();
      SettingsMessage3 stepRenderer = this.stepRenderer;
      PayloadWrapper payload;
      ClusterInfo info;
      View.OnClickListener listener;
      // 140510832 is the payload case that carries a ClusterInfo
      if (isReady) {
         payload = (stepRenderer.footer == null) ? PayloadWrapper.DEFAULT_INSTANCE : stepRenderer.footer;
         // The cluster is read only when rendererCase matches; any other case falls back to the
         // default ClusterInfo.
         info = payload.rendererCase == 140510832 ? (ClusterInfo)payload.renderer : ClusterInfo.DEFAULT_INSTANCE;
         listener = new AppDetailsClickListener(this);
      } else {
         payload = (stepRenderer.body == null) ? PayloadWrapper.DEFAULT_INSTANCE : stepRenderer.body;
         info = payload.rendererCase == 140510832 ? (ClusterInfo)payload.renderer : ClusterInfo.DEFAULT_INSTANCE;;
         listener = new RetryClickListener2(this);
      }

      // The title gets text only when bit value 1 of info.flags is set; otherwise buildSpanned is
      // given null. A null startTime becomes the default TextContent.
      this.titleView.setText(FormattedStringUtils.buildSpanned((info.flags & 1) != 0 ? ((info.startTime == null) ? TextContent.DEFAULT_INSTANCE : info.startTime) : null, null, null, null));
      // The subtitle works the same way, gated by bit value 2 and reading endTime.
      this.subtitleView.setText(FormattedStringUtils.buildSpanned((info.flags & 2) != 0 ? ((info.endTime == null) ? TextContent.DEFAULT_INSTANCE : info.endTime) : null, null, null, null));
      // The primary button is updated only when itemsA has bit value 1 set. Otherwise its earlier
      // text and listener stay as they were.
      if ((((info.itemsA == null) ? TimeRange2.DEFAULT_INSTANCE : info.itemsA).flags & 1) != 0) {
         // Each missing nested message is replaced by its default instance, so the reads below
         // never meet null.
         ImpressionLog button = (((info.itemsA == null) ? TimeRange2.DEFAULT_INSTANCE : info.itemsA).button == null) ? ImpressionLog.DEFAULT_INSTANCE : ((info.itemsA == null) ? TimeRange2.DEFAULT_INSTANCE : info.itemsA).button;
         // Only an UnpluggedButton gets the model bound for interaction logging; a plain TextView
         // gets just the text and listener.
         if (this.primaryButton instanceof UnpluggedButton) {
            ((UnpluggedButton)this.primaryButton).bindElementModel(button, this.deviceInfo.getInteractionLogger());
         }

         // Button text is used only when bit value 64 of button.flags is set.
         this.primaryButton.setText(FormattedStringUtils.buildSpanned((button.flags & 64) != 0 ? ((button.text == null) ? TextContent.DEFAULT_INSTANCE : button.text) : null, null, null, null));
         // The listener chosen above depends on readiness: AppDetailsClickListener when ready,
         // RetryClickListener2 otherwise.
         this.primaryButton.setOnClickListener(listener);
      }

      if ((((info.itemsB == null) ? TimeRange2.DEFAULT_INSTANCE : info.itemsB).flags & 1) != 0) {
         ImpressionLog button = (((info.itemsB == null) ? TimeRange2.DEFAULT_INSTANCE : info.itemsB).button == null) ? ImpressionLog.DEFAULT_INSTANCE : ((info.itemsB == null) ? TimeRange2.DEFAULT_INSTANCE : info.itemsB).button;
         if (this.secondaryButton instanceof UnpluggedButton) {
            ((UnpluggedButton)this.secondaryButton).bindElementModel(button, this.deviceInfo.getInteractionLogger());
         }

         this.secondaryButton.setText(FormattedStringUtils.buildSpanned((button.flags & 64) != 0 ? ((button.text == null) ? TextContent.DEFAULT_INSTANCE : button.text) : null, null, null, null));
         // The secondary button always gets a PermissionClickListener, whatever the readiness.
         this.secondaryButton.setOnClickListener(new PermissionClickListener(this));
      }

   }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      ((ComponentInjector)(ComponentInjector.class.cast(ComponentLookup.unwrap(this.getActivity())))).inject(this);
      // The icon starts hidden. Only the fallback branch below hands it to bindAnimationOrImage
      // and setVisibilities.
      this.iconView.setVisibility(View.GONE);
      // Cleared so that only a successful parse of the current arguments sets it.
      this.stepRenderer = null;

      try {
         // Both the arguments and the byte array must be present; otherwise parsing is skipped.
         if (this.getArguments() != null && this.getArguments().getByteArray("location_step_renderer_key") != null) {
            byte[] byteArray = this.getArguments().getByteArray("location_step_renderer_key");
            ExtensionRegistryLite instance = ExtensionRegistryLite.getEmptyRegistry();
            // A parse failure is caught and ignored, leaving stepRenderer null.
            this.stepRenderer = (SettingsMessage3) SettingsMessage3.DEFAULT_INSTANCE.getParserForType().parseFrom(byteArray, instance);
         }
      } catch (InvalidProtocolBufferException ignored) {
      }

      ClusterInfo bodyCluster;
      // When stepRenderer is null here, both clusters use the default instance.
      if (this.stepRenderer != null) {
         PayloadWrapper payload = this.stepRenderer.body;
         if (payload == null) {
            payload = PayloadWrapper.DEFAULT_INSTANCE;
         }
         // The body payload counts only when its rendererCase marks a ClusterInfo.
         bodyCluster = payload.rendererCase == 140510832 ? (ClusterInfo)payload.renderer : ClusterInfo.DEFAULT_INSTANCE;
      } else {
         bodyCluster = ClusterInfo.DEFAULT_INSTANCE;
      }

      ClusterInfo footerCluster;
      if (this.stepRenderer != null) {
         PayloadWrapper payload = this.stepRenderer.footer;
         if (payload == null) {
            payload = PayloadWrapper.DEFAULT_INSTANCE;
         }
         footerCluster = payload.rendererCase == 140510832 ? (ClusterInfo)payload.renderer : ClusterInfo.DEFAULT_INSTANCE;
      } else {
         footerCluster = ClusterInfo.DEFAULT_INSTANCE;
      }

      // Play the renderer's animation when it has one, otherwise fall back to the location icon
      boolean ready = this.userState.isReady();
      // Bit value 32 of the chosen cluster's flags decides. For example, if ready with footer
      // flags 33, then 33 & 32 = 32, so the animation plays. With flags 1 the location icon is
      // used.
      if (ready ? (footerCluster.flags & 32) != 0 : (bodyCluster.flags & 32) != 0) {
         LottieAnimationView animationView = this.lottieView;
         String animationUrl;
         if (ready) {
            // A missing detail falls back to the default AnimationSpec, for both the URL and the
            // mode below.
            animationUrl = ((footerCluster.detail == null) ? AnimationSpec.DEFAULT_INSTANCE : footerCluster.detail).animationUrl;
         } else {
            animationUrl = ((bodyCluster.detail == null) ? AnimationSpec.DEFAULT_INSTANCE : bodyCluster.detail).animationUrl;
         }

         int animationMode;
         if (ready) {
            animationMode = ((footerCluster.detail == null) ? AnimationSpec.DEFAULT_INSTANCE : footerCluster.detail).animationMode;
         } else {
            animationMode = ((bodyCluster.detail == null) ? AnimationSpec.DEFAULT_INSTANCE : bodyCluster.detail).animationMode;
         }

         AnimationViewBinder.playAnimation(animationView, animationUrl, animationMode);
      } else {
         // Builds the fallback icon hint. copyOnWrite is called before builder.instance is written
         // directly, so the shared default instance is not changed.
         PrefetchHintBuilder builder = (PrefetchHintBuilder)PrefetchHint.DEFAULT_INSTANCE.createBuilder();
         builder.copyOnWrite();
         PrefetchHint hint = (PrefetchHint)builder.instance;
         // The priority carries the location icon type number, and kind gets bit value 1.
         hint.priority = UnpluggedIconType.UNPLUGGED_ICON_TYPE_LOCATION.number;
         hint.kind |= 1;
         PrefetchHint icon = (PrefetchHint)builder.build();
         AnimationViewBinder binder = this.animationHelper;
         LottieAnimationView animationView = this.lottieView;
         ImageView imageView = this.iconView;
         ThemeStyler styler = binder.experimentFlags;
         ThemeRequest theme = ThemeRequest.USER_INTERFACE_THEME_UNKNOWN;
         // The builder's isMuted field is set from this dark-theme check, and the same value is
         // later passed to getIconUrl and getUnpluggedIconWithExtras.
         boolean dark = styler.isDarkTheme(theme);
         AnimatedImageBuilder imageBuilder = new AnimatedImageBuilder();
         imageBuilder.isMuted = dark;
         imageBuilder.imageId = 0;
         imageBuilder.animationId = null;
         imageBuilder.animationLoop = 0;
         imageBuilder.darkTheme = null;
         imageBuilder.autoPlay = false;
         // setFlags starts at 15, which has bit values 1, 2, 4 and 8 all set. The bit-8 checks
         // below therefore pass unless applyIconConfig clears that bit.
         imageBuilder.setFlags = 15;
         ThemeStyler.applyIconConfig(icon, imageBuilder);
         if ((imageBuilder.setFlags & 8) == 0) {
            throw new IllegalStateException("Property \"darkTheme\" has not been set");
         } else {
            String iconUrl = ThemeStyler.getIconUrl(icon, imageBuilder.isMuted);
            PlaybackIconMap iconMap = styler.themeState;
            if ((imageBuilder.setFlags & 8) == 0) {
               throw new IllegalStateException("Property \"darkTheme\" has not been set");
            } else {
               // The icon id and URL are looked up with the builder's isMuted value.
               int iconId = iconMap.getUnpluggedIconWithExtras(icon, imageBuilder.isMuted);
               imageBuilder.animationId = iconUrl;
               imageBuilder.imageId = iconId;
               // ORing 1 keeps bit value 1 set after the id and URL are stored.
               imageBuilder.setFlags |= 1;
               // This first built result goes to bindAnimationOrImage.
               AnimationViewBinder.bindAnimationOrImage(animationView, imageView, imageBuilder.build());
               // The same steps are repeated with a fresh builder, so setVisibilities gets its own
               // built object from the same icon hint.
               binder = this.animationHelper;
               animationView = this.lottieView;
               imageView = this.iconView;
               styler = binder.experimentFlags;
               theme = ThemeRequest.USER_INTERFACE_THEME_UNKNOWN;
               dark = styler.isDarkTheme(theme);
               AnimatedImageBuilder visibilityBuilder = new AnimatedImageBuilder();
               visibilityBuilder.isMuted = dark;
               visibilityBuilder.imageId = 0;
               visibilityBuilder.animationId = null;
               visibilityBuilder.animationLoop = 0;
               visibilityBuilder.darkTheme = null;
               visibilityBuilder.autoPlay = false;
               visibilityBuilder.setFlags = 15;
               ThemeStyler.applyIconConfig(icon, visibilityBuilder);
               if ((visibilityBuilder.setFlags & 8) == 0) {
                  throw new IllegalStateException("Property \"darkTheme\" has not been set");
               } else {
                  iconUrl = ThemeStyler.getIconUrl(icon, visibilityBuilder.isMuted);
                  iconMap = styler.themeState;
                  if ((visibilityBuilder.setFlags & 8) == 0) {
                     throw new IllegalStateException("Property \"darkTheme\" has not been set");
                  } else {
                     iconId = iconMap.getUnpluggedIconWithExtras(icon, visibilityBuilder.isMuted);
                     visibilityBuilder.animationId = iconUrl;
                     visibilityBuilder.imageId = iconId;
                     visibilityBuilder.setFlags |= 1;
                     AnimationViewBinder.setVisibilities(animationView, imageView, visibilityBuilder.build());
                  }
               }
            }
         }

      }

      // The toolbar is set up here only for the settings layout, and only when that layout has a
      // toolbar.
      if (this.getArguments() != null && this.getArguments().getBoolean("is_settings_screen_key") && this.toolbar != null) {
         FlagValues values = this.appState.state.flagValues;
         if (values.startOffset + 24 >= 0) {
            boolean flag = Flags.state.enabled;
         }

         boolean flag = Flags.state.enabled;
         // Default title resource, kept unless the experiment flag below is on.
         int title = 2132017779;
         ConfigSource snapshot = values.snapshot;
         if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            Map flags = (config == null ? ExperimentConfig.DEFAULT_INSTANCE : config).flags;
            // The flag counts as on only when present, holding a Boolean (valueCase 1), and true.
            // A missing snapshot, config or flag keeps the default title.
            ExperimentFlag experimentFlag = (ExperimentFlag)flags.get(45373121L);
            boolean enabled = false;
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
               enabled = (Boolean)experimentFlag.value;
            }

            // An enabled experiment flag switches to the alternate title
            if (enabled) {
               title = 2132017780;
            }
         }

         this.toolbar.setTitle(this.getString(title));
         // toolbarStyle becomes the toolbar's hint handler.
         this.toolbar.hintHandler = this.toolbarStyle;
         UnpluggedToolbar settingsToolbar = this.toolbar;
         ToolbarStyleInfo style = ToolbarStyleInfo.SETTINGS;
         // A style marked forceHidden is swapped for HIDDEN before it is stored and applied.
         if (style.forceHidden) {
            settingsToolbar.getContext();
            style = ToolbarStyleInfo.HIDDEN;
         }

         settingsToolbar.toolbarState = style;
         // applyState must follow the toolbarState assignment for the new style to take effect.
         this.toolbar.applyState();
      }

      // Buttons and dialog layout are touched only when a renderer was parsed.
      if (this.stepRenderer != null) {
         this.updateButtons();
         if (getShowsDialog()) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.container.getLayoutParams();
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so in dialog mode the container sizes to
            // its content below a fixed top margin.
            layoutParams.height = -2;
            layoutParams.topMargin = this.getResources().getDimensionPixelSize(2131168398);
            View containerView = this.container;
            // Setting the same params object again makes the view apply the changed height and
            // margin.
            containerView.setLayoutParams(containerView.getLayoutParams());
            if (this.toolbar != null) {
               // The dialog layout hid the toolbar in onCreateView. It is shown here with only a
               // close button, and a RetryCallback becomes its state listener.
               this.toolbar.setVisibility(View.VISIBLE);
               UnpluggedToolbar dialogToolbar = this.toolbar;
               ToolbarStyleInfo closeStyle = ToolbarStyleInfo.CLOSE_BUTTON_ONLY;
               if (closeStyle.forceHidden) {
                  dialogToolbar.getContext();
                  closeStyle = ToolbarStyleInfo.HIDDEN;
               }

               dialogToolbar.toolbarState = closeStyle;
               this.toolbar.applyState();
               this.toolbar.stateListener = new RetryCallback(this);
            }
         }
      }

   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // Only an orientation change dismisses. For example, portrait to landscape dismisses, while
      // a change that keeps the orientation leaves the fragment shown.
      if (newConfig.orientation != this.orientation) {
         super.dismissAllowingStateLoss();
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view;
      // Settings layout: setShowsDialog(false) embeds the fragment instead of showing it as a
      // dialog. No switcher is looked up here, so switcher stays null.
      if (this.getArguments() != null && this.getArguments().getBoolean("is_settings_screen_key")) {
         view = inflater.inflate(2131624746, container, false);
         this.primaryButton = (TextView)view.findViewById(2131429332);
         this.secondaryButton = (TextView)view.findViewById(2131429538);
         this.toolbar = (UnpluggedToolbar)view.findViewById(2131429937);
         setShowsDialog(false);
      } else {
         // Dialog layout: the toolbar starts invisible until onActivityCreated, with a parsed
         // renderer, makes it visible.
         view = inflater.inflate(2131624517, container, false);
         this.primaryButton = (TextView)view.findViewById(2131427454);
         this.switcher = (ViewSwitcher)view.findViewById(2131428732);
         this.secondaryButton = (TextView)view.findViewById(2131428731);
         this.toolbar = (UnpluggedToolbar)view.findViewById(2131429937);
         this.toolbar.setVisibility(View.INVISIBLE);
      }

      // These views are looked up in whichever layout was inflated.
      this.titleView = (TextView)view.findViewById(2131429924);
      this.subtitleView = (TextView)view.findViewById(2131427666);
      this.container = view.findViewById(2131427738);
      this.iconView = (ImageView)view.findViewById(2131428587);
      this.lottieView = (LottieAnimationView)view.findViewById(2131427546);
      // Recorded for the comparison in onConfigurationChanged.
      this.orientation = this.getResources().getConfiguration().orientation;
      return view;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The switcher exists only in the dialog layout; each resume shows its first child again.
      if (this.switcher != null) {
         this.switcher.setDisplayedChild(0);
      }

   }
}
