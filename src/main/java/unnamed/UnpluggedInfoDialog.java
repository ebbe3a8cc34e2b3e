/*
 * Info dialog fragment built from an InfoDialogRenderer proto that onCreate reads from its
 * arguments under RENDERER_KEY. onCreate also passes the renderer's tracking params to the command
 * router and builds a ScreenLoggingSink once. getInteractionLogger turns that sink into the logger
 * used for impressions and clicks, or a no-op logger without it. onCreateView binds title,
 * subtitle, a close icon, two button slots, an icon image and either a Lottie animation or a
 * banner. Button clicks reach handleCommand through RendererClickListener, and handleCommand logs
 * click tracking, routes the command and dismisses.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.ExtensionRegistryLite;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedInfoDialog extends HiltDialogFragment implements Tagged {
   public static final String TAG = "kfz";
   /**
    * The canonical class name with renderer_key appended directly, with no separator.
    */
   public static final String RENDERER_KEY = String.valueOf(UnpluggedInfoDialog.class.getCanonicalName()).concat("renderer_key");
   private static final ClassLogger logger = ClassLogger.forEnclosingClass();
   public ToastPresenterHost toastPresenterHost;
   public CommandRouter commandRouter;
   public Provider sinkFactoryProvider;
   public InteractionLoggingScreen interactionLoggingScreen;
   public PlaybackIconMap iconMap;
   private InfoDialogRenderer renderer;
   /**
    * Built once in onCreate; before then getInteractionLogger falls back to a no-op logger.
    */
   private MessageSink presenter;

   /**
    * Uses the sink's channel when there is one; each call also sets its screen to
    * interactionLoggingScreen, or clears the screen when that is null.
    */
   private final InteractionLogger getInteractionLogger() {
      MessageSink presenter = this.presenter;
      InteractionLogger interactionLogger;
      if (presenter != null) {
         interactionLogger = ((ScreenLoggingSink) presenter).channel;
      } else {
         interactionLogger = null;
      }

      if (interactionLogger == null) {
         interactionLogger = new NoOpInteractionLogger();
      } else {
         InteractionLoggingScreen screen = this.interactionLoggingScreen;
         if (screen != null) {
            ((ScreenInteractionLogger) interactionLogger).setScreen(screen, true);
         } else {
            interactionLogger.clearScreen();
         }
      }

      return interactionLogger;
   }

   /**
    * A clear bit 1 hides the view (8 is View.GONE). Otherwise the button is bound as an
    * UnpluggedButton when it is one, labelled, logged as an impression and wired to
    * RendererClickListener.
    */
   private final void bindButton(TimeRange2 button, TextView view) {
      if ((button.bitField0 & 1) != 0) {
         ImpressionLog buttonRenderer = button.renderer;
         if (buttonRenderer == null) {
            buttonRenderer = ImpressionLog.DEFAULT_INSTANCE;
         }
         if (view instanceof UnpluggedButton) {
            ((UnpluggedButton) view).bindElementModel(buttonRenderer, getInteractionLogger());
         }
         Command command = ButtonCommands.getCommand(buttonRenderer);
         TextContent text = buttonRenderer.text;
         view.setText(FormattedStringUtils.buildSpanned(text == null ? TextContent.DEFAULT_INSTANCE : text, null, null, null));
         getInteractionLogger().logImpression(buttonRenderer, buttonRenderer.loggingDirectives);
         view.setOnClickListener(new RendererClickListener(this, command));
      } else {
         view.setVisibility(8);
      }
   }

   /**
    * The alternate replaces the main image only when the host prefers it and it has thumbnails. An
    * empty or null main image hides the view even if the alternate has some.
    */
   private final void bindImage(ThumbnailDetails image, ThumbnailDetails alternateImage, ImageView view) {
      if (image != null && image.thumbnails.size() > 0) {
         boolean useAlternate = toastPresenterHost.prefersAlternateImage() && alternateImage != null
               && alternateImage.thumbnails.size() > 0;
         ThumbnailBinder binder = new ThumbnailBinder(view);
         if (useAlternate) {
            image = alternateImage;
         }
         binder.thumbnail = image;
         binder.imageLoader.load(ThumbnailSelector.select(image), new ThumbnailCallback(null));
      } else {
         view.setVisibility(8);
      }
   }

   @Override
   public final int getTheme() {
      return 2132085012;
   }

   /**
    * Commands with the click-logging extension first log an interaction with their
    * clickTrackingParams; a null command only dismisses.
    */
   public final void handleCommand(Command command) {
      if (command != null) {
         // The type check stops hasExtension from being asked about an extension declared for
         // another message type; a mismatch throws IllegalArgumentException.
         GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ClickLoggingCommand.extension);
         if (extension.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }
         if (command.hasExtension(extension)) {
            getInteractionLogger().logInteraction(3, new TrackingParams(command.clickTrackingParams, null), null);
         }
         commandRouter.execute(command, null);
      }

      super.dismiss();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Missing arguments, a missing key or a parse failure all leave renderer null, which
      // onCreateView then reports.
      if (getArguments() != null) {
         Bundle arguments = getArguments();
         String key = RENDERER_KEY;
         if (arguments.containsKey(key)) {
            try {
               renderer = (InfoDialogRenderer) ProtoBundles.getMessage(getArguments(), key,
                     InfoDialogRenderer.defaultInstance, ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
               StringConcat.logWithCauseAndChar(logger.atError(), "Failed to parse renderer from arguments",
                     "com/google/android/apps/youtube/unplugged/fragments/dialogs/UnpluggedInfoDialog",
                     "onCreate", 'v', "UnpluggedInfoDialog.java", e);
            }
         }
      }

      CommandRouter commandRouter = this.commandRouter;
      // Tracking params reach the router only when both the router and a parsed renderer exist.
      if (commandRouter != null && renderer != null) {
         commandRouter.setClickTrackingParams(renderer.trackingParams);
      }

      // sinkFactoryProvider must actually be a ScreenLoggingSinkFactory; it supplies the
      // interaction logger, listener provider and screen state. The guard keeps a second onCreate
      // from replacing the sink.
      if (presenter == null) {
         ScreenLoggingSinkFactory factory = (ScreenLoggingSinkFactory) this.sinkFactoryProvider;
         ScreenInteractionLogger interactionLogger = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) factory.interactionProvider).holder).value).create(false);
         InjectProvider listenerProvider = factory.listenerProvider;
         ScreenState2 state = (ScreenState2) factory.stateProvider.get();
         presenter = new ScreenLoggingSink(interactionLogger, listenerProvider, state);
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // No renderer means no view, so the dialog shows no content.
      if (this.renderer == null) {
         logger.atError()
               .withInjectedLogSite("com/google/android/apps/youtube/unplugged/fragments/dialogs/UnpluggedInfoDialog",
                     "onCreateView", 157, "UnpluggedInfoDialog.java")
               .log("Cannot create view, renderer is null");
         return null;
      }

      View view = inflater.inflate(2131624835, group, false);
      InteractionLogger interactionLogger = getInteractionLogger();
      InfoDialogRenderer renderer = this.renderer;
      // The dialog's own impression is logged, with renderer.extra, before any child is bound.
      interactionLogger.logImpression(renderer, renderer.extra);
      TextView titleView = (TextView) view.findViewById(2131429338);
      TextContent title = this.renderer.title;
      titleView.setText(FormattedStringUtils.buildSpanned(title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null));
      // Auto importance becomes yes, and the delegate marks the title's node as a heading.
      AccessibilityDelegateCompat headingDelegate = new HeadingAccessibilityDelegate2();
      if (titleView.getImportantForAccessibility() == 0) {
         titleView.setImportantForAccessibility(1);
      }
      ViewCompat.setAccessibilityDelegate(titleView, headingDelegate);
      TextView subtitleView = (TextView) view.findViewById(2131429546);
      TextContent subtitle = this.renderer.subtitle;
      subtitleView.setText(FormattedStringUtils.buildSpanned(subtitle == null ? TextContent.DEFAULT_INSTANCE : subtitle, null, null, null));
      ImageView closeView = (ImageView) view.findViewById(2131427754);
      // The close icon comes from iconMap for ActionKind.CLOSE and dismisses the dialog on click.
      closeView.setImageResource(iconMap.getControlIcon(ActionKind.CLOSE));
      closeView.setOnClickListener(new CloseClickListener(this));

      InfoDialogRenderer current = this.renderer;
      // The first slot takes endTime when bit 0x200 is set, else startTime when 0x100 is set, else
      // it is hidden; revision 0x300, for example, binds endTime.
      int flags = current.revision;
      if ((flags & 0x200) != 0) {
         TimeRange2 endTime = current.endTime;
         bindButton(endTime == null ? TimeRange2.defaultInstance : endTime, (TextView) view.findViewById(2131429332));
      } else if ((flags & 0x100) != 0) {
         TimeRange2 startTime = current.startTime;
         bindButton(startTime == null ? TimeRange2.defaultInstance : startTime, (TextView) view.findViewById(2131429332));
      } else {
         view.findViewById(2131429332).setVisibility(8);
      }

      TimeRange2 updateTime = this.renderer.updateTime;
      // The second slot always goes through bindButton, so a null updateTime uses the default
      // instance and is hidden when its bit 1 is clear.
      bindButton(updateTime == null ? TimeRange2.defaultInstance : updateTime, (TextView) view.findViewById(2131429538));
      ThumbnailDetails icon = this.renderer.icon;
      ThumbnailDetails iconImage = icon == null ? ThumbnailDetails.defaultInstance : icon;
      ThumbnailDetails badge = this.renderer.badge;
      // The icon slot offers the badge as its alternate image.
      bindImage(iconImage, badge == null ? ThumbnailDetails.defaultInstance : badge, (ImageView) view.findViewById(2131429334));
      ImageView bannerView = (ImageView) view.findViewById(2131429542);
      LottieAnimationView animationView = (LottieAnimationView) view.findViewById(2131427546);

      // Prefer the Lottie animation; otherwise fall back to the banner image, or hide the area.
      InfoDialogRenderer withLayout = this.renderer;
      // Bit 0x40 plays the layout's animation from its url with its loop setting and hides the
      // banner view; the animation view keeps its visibility.
      if ((withLayout.revision & 0x40) != 0) {
         AnimationConfig layout = withLayout.layout;
         String url = (layout == null ? AnimationConfig.defaultInstance : layout).url;
         AnimationConfig currentLayout = this.renderer.layout;
         LottieOrImageBinder.playAnimation(animationView, url, (currentLayout == null ? AnimationConfig.defaultInstance : currentLayout).loop);
         bannerView.setVisibility(8);
      } else {
         ThumbnailDetails banner = withLayout.banner;
         if (banner == null) {
            banner = ThumbnailDetails.defaultInstance;
         }
         // After the fallback the banner is never null, so the thumbnail count decides. With none,
         // a separate view from the layout is hidden and the banner and animation views are left
         // as they are.
         if (banner != null && banner.thumbnails.size() > 0) {
            InfoDialogRenderer withBanner = this.renderer;
            ThumbnailDetails bannerImage = withBanner.banner;
            ThumbnailDetails image = bannerImage == null ? ThumbnailDetails.defaultInstance : bannerImage;
            ThumbnailDetails bannerBadge = withBanner.badge;
            // The banner likewise takes the badge as its alternate, and the animation view is
            // hidden.
            bindImage(image, bannerBadge == null ? ThumbnailDetails.defaultInstance : bannerBadge, bannerView);
            animationView.setVisibility(8);
         } else {
            view.findViewById(2131428610).setVisibility(8);
         }
      }

      return view;
   }
}
