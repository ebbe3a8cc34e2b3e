/*
 * Shows a promo dialog with a title and two buttons, built from a ChannelInfoMessage passed in the
 * fragment arguments. onCreate parses that message and restores the flipper page, onCreateView
 * inflates the layout and shows that page, onActivityCreated fills the title, close button and the
 * two buttons, and onStart sizes the window and hands the message's tags to actionListener.
 * applyRenderer is called separately with an ImpressionLog: it logs and forwards one of that log's
 * commands to a callback, then calls super.en(true, false, false). onActivityCreated depends on
 * renderer having been set in onCreate and on the view from onCreateView.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.apps.youtube.unplugged.widget.AnimatedIconTextView;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal;

public final class AppRatingPromoDialog extends DialogFragment {
  public static final String TAG = "kef";
  /**
   * Argument key under which onCreate expects the serialized ChannelInfoMessage; it is TAG with
   * "renderer_key" appended.
   */
  public static final String RENDERER_KEY = String.valueOf(TAG).concat("renderer_key");
  /**
   * Saved-state key for currentIndex, written in onSaveInstanceState and read back in onCreate.
   */
  private static final String CURRENT_INDEX_KEY = String.valueOf(TAG).concat("current_index_key");
  /**
   * Set in onCreateView and null before that, which is why onSaveInstanceState checks it before
   * reading the displayed child.
   */
  public ViewFlipper flipper;
  /**
   * Receives the renderer's tags in onStart; when it is null, onStart skips that call.
   */
  public ActionListener actionListener;
  public PlaybackIconMap iconResolver;
  public EventLogger2 commandRouter;
  private final batd logger = batd.c();
  /**
   * Index of the flipper child to show; it starts at 0, is restored from saved state in onCreate
   * and applied in onCreateView.
   */
  private int currentIndex = 0;
  /**
   * Stays null if the argument key is missing or parsing fails in onCreate; onStart checks for
   * that case.
   */
  private ChannelInfoMessage renderer;

  /**
   * Bit 0x1000 of flags is tested before bit 0x800, so when both are set only the successCommand
   * branch runs. When neither is set, no command is forwarded, but super.en(true, false, false)
   * still runs.
   */
  public final void applyRenderer(ImpressionLog renderer, ActionListener parentCallback) {
    int promoResponse = renderer.flags;
    if ((promoResponse & 0x1000) != 0) {
      InteractionLogger interactionLogger = commandRouter.getInteractionLogger();
      Command successCommand = renderer.successCommand;
      // An unset command field falls back to the default instance, so the payload read below
      // always has an object to read from.
      if (successCommand == null) {
        successCommand = Command.defaultInstance;
      }

      ByteString trackingParams = successCommand.payload;
      byte[] bytes;
      int size = trackingParams.size();
      // An empty payload maps to the shared empty array; otherwise all size bytes are copied out
      // of the ByteString.
      if (size == 0) {
        bytes = Internal.EMPTY_BYTE_ARRAY;
      } else {
        bytes = new byte[size];
        trackingParams.copyTo(bytes, 0, 0, size);
      }
      // Copies the payload into a fresh byte string before logging it.
      int length = bytes.length;
      ByteString trackingCopy;
      try {
        // Keeps the catch clause reachable for the compiler.
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        if (length == 0) {
          trackingCopy = ByteString.EMPTY;
        } else {
          if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
          byte[] copy = new byte[length];
          System.arraycopy(bytes, 0, copy, 0, length);
          trackingCopy = ByteString.copyFrom(copy);
        }
      } catch (InvalidProtocolBufferException e) {
        throw new AssertionError(
                "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
      }
      // Logs event index 3 with the copied payload through the logger taken from commandRouter.
      interactionLogger.logIndexedEvent(3, new LoggableData(trackingCopy, null), null);
      // Re-reads the field with the same fallback, so the command forwarded is the one whose
      // payload was just logged.
      successCommand = renderer.successCommand;
      if (successCommand == null) {
        successCommand = Command.defaultInstance;
      }

      parentCallback.onCommand(successCommand, null);
    } else if ((promoResponse & 0x800) != 0) {
      Command errorCommand = renderer.errorCommand;
      if (errorCommand == null) {
        errorCommand = Command.defaultInstance;
      }

      // In this branch logging happens only when bit 1 of the error command's own flags is set,
      // and the payload is passed as-is, without a copy. For example, flags 0x800 with
      // errorCommand.flags 0 logs nothing but still forwards the command.
      if (((errorCommand.flags) & 1) != 0) {
        InteractionLogger interactionLogger = commandRouter.getInteractionLogger();
        Command errorCommand1 = renderer.errorCommand;
        if (errorCommand1 == null) {
          errorCommand1 = Command.defaultInstance;
        }

        ByteString trackingParams = errorCommand1.payload;
        interactionLogger.logIndexedEvent(3, new LoggableData(trackingParams, null), null);
      }

      // The error command is forwarded whether or not it was logged.
      Command errorCommand2 = renderer.errorCommand;
      if (errorCommand2 == null) {
        errorCommand2 = Command.defaultInstance;
      }
      parentCallback.onCommand(errorCommand2, null);
    }
    super.en(true, false, false);
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    DialogCallback2.class.cast(Unwrapper.unwrap(this.getActivity())).onRendered(this);
    ChannelInfoMessage channelInfo = renderer;

    TextView promoText = (TextView) this.getView().findViewById(R.id.promo_text);
    TextContent title;
    // The title is used only when bit 1 of the message flags is set; otherwise null is passed to
    // buildSpanned.
    if ((channelInfo.flags & 1) != 0) {
      title = channelInfo.title;
      if (title == null) {
        title = TextContent.DEFAULT_INSTANCE;
      }
    } else {
      title = null;
    }
    promoText.setText(FormattedStringUtils.buildSpanned(title, null, null, null));
    ImageView closeButton = (ImageView) this.getView().findViewById(R.id.close_button);
    // The close icon comes from iconResolver for ActionKind.CLOSE, and clicks go to a
    // ToggleClickListener that holds this fragment.
    closeButton.setImageResource(iconResolver.getControlIcon(ActionKind.CLOSE));
    closeButton.setOnClickListener(new ToggleClickListener(this));

    AnimatedIconTextView positiveButton =
            (AnimatedIconTextView) getView().findViewById(R.id.positive_button);
    // The positive button is built from categoriesResult and the negative button from category; a
    // missing field falls back to the default instance.
    ExtendableMessage2 positiveRenderer = channelInfo.categoriesResult;
    if (positiveRenderer == null) {
      positiveRenderer = ExtendableMessage2.DEFAULT_INSTANCE;
    }

    // Throws IllegalArgumentException if channelExtension is not declared for this message type.
    bdhp bdhp1 = GeneratedMessageLite.checkIsLite(ChannelSessionOptionsExtensions.channelExtension);
    if (bdhp1.a != positiveRenderer.getDefaultInstanceForType()) {
      throw new IllegalArgumentException(
              "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    // The button is filled only when this check on the extension set passes; otherwise it keeps
    // the state it had after inflation.
    if (positiveRenderer.p.m(bdhp1.d)) {
      ExtendableMessage2 positiveRenderer1 = channelInfo.categoriesResult;
      if (positiveRenderer1 == null) {
        positiveRenderer1 = ExtendableMessage2.DEFAULT_INSTANCE;
      }
      bdhp bdhp2 = GeneratedMessageLite.checkIsLite(ChannelSessionOptionsExtensions.channelExtension);
      if (bdhp2.a != positiveRenderer1.getDefaultInstanceForType()) {
        throw new IllegalArgumentException(
                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      // Looks up the extension value, resolving a lazily parsed field if needed.
      bdhe extensionSet = positiveRenderer1.p;
      bdho descriptor = bdhp2.d;
      bdjq fields = extensionSet.b;
      if (!fields.c && !fields.e) {
        fields.a();
      }
      int index = fields.b(descriptor);
      Object fieldObject;
      // A negative index means the extension has no stored value, leaving fieldObject null, so the
      // cast below uses bdhp2.b instead of bdhp2.b(fieldObject).
      if (index >= 0) {
        fieldObject = ((bdjn) fields.a[index]).a;
      } else {
        fieldObject = null;
      }
      // A lazily held value is replaced by lazyField.d before it is converted.
      if (fieldObject instanceof LazyField) {
        LazyField lazyField = (LazyField) fieldObject;
        fieldObject = lazyField;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          fieldObject = lazyField.d;
        } catch (InvalidProtocolBufferException e) {
          byte ignoredFlag = lazyField.b.b;
          fieldObject = lazyField.a;
        }
      }
      // The extension value, cast to ChannelOptions, supplies the button's label, icon and click
      // target.
      populateTextWithDrawable(
              positiveButton, (ChannelOptions) (fieldObject == null ? bdhp2.b : bdhp2.b(fieldObject)));
    }

    AnimatedIconTextView negativeButton =
            (AnimatedIconTextView) getView().findViewById(R.id.negative_button);
    // Same steps as the positive button, applied to the category field and the negative button.
    ExtendableMessage2 negativeRenderer = channelInfo.category;

    if (negativeRenderer == null) {
      negativeRenderer = ExtendableMessage2.DEFAULT_INSTANCE;
    }

    bdhp bdhp3 = GeneratedMessageLite.checkIsLite(ChannelSessionOptionsExtensions.channelExtension);
    if (bdhp3.a != negativeRenderer.getDefaultInstanceForType()) {
      throw new IllegalArgumentException(
              "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    if (negativeRenderer.p.m(bdhp3.d)) {
      ExtendableMessage2 negativeRenderer1 = channelInfo.category;
      if (negativeRenderer1 == null) {
        negativeRenderer1 = ExtendableMessage2.DEFAULT_INSTANCE;
      }
      bdhp bdhp4 = GeneratedMessageLite.checkIsLite(ChannelSessionOptionsExtensions.channelExtension);
      if (bdhp4.a != negativeRenderer1.getDefaultInstanceForType()) {
        throw new IllegalArgumentException(
                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      bdhe extensionSet = negativeRenderer1.p;
      bdho descriptor = bdhp4.d;
      bdjq fields = extensionSet.b;
      if (!fields.c && !fields.e) {
        fields.a();
      }
      int index = fields.b(descriptor);
      Object fieldObject = null;
      if (index >= 0) {
        fieldObject = ((bdjn) fields.a[index]).a;
      }
      if (fieldObject instanceof LazyField) {
        LazyField lazyField = (LazyField) fieldObject;
        fieldObject = lazyField;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          fieldObject = lazyField.d;
        } catch (InvalidProtocolBufferException e) {
          byte ignoredFlag = lazyField.b.b;
          fieldObject = lazyField.a;
        }
      }
      this.populateTextWithDrawable(
              negativeButton, (ChannelOptions) (fieldObject == null ? bdhp4.b : bdhp4.b(fieldObject)));
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String argumentKey = RENDERER_KEY;
    if (this.getArguments().containsKey(argumentKey)) {
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        this.renderer =
                (ChannelInfoMessage)
                        bdkq.a(
                                this.getArguments(),
                                argumentKey,
                                ChannelInfoMessage.defaultInstance,
                                ExtensionRegistryLite.getEmptyRegistry());
      } catch (InvalidProtocolBufferException e) {
        this.logger.d().i(e)
                .j("com/google/android/apps/youtube/unplugged/fragments/dialogs/AppRatingPromoDialog", "onCreate", 90, "AppRatingPromoDialog.java")
                .t("Failure when trying to de-serialize %s", ChannelInfoMessage.class.getSimpleName());
      }
    } else {
      this.logger.d()
              .j("com/google/android/apps/youtube/unplugged/fragments/dialogs/AppRatingPromoDialog", "onCreate", 95, "AppRatingPromoDialog.java")
              .t("Key not found in arguments: %s", argumentKey);
    }
    // Missing saved state keeps currentIndex at 0, and a missing key inside the bundle also yields
    // 0.
    if (savedInstanceState != null) {
      int i = savedInstanceState.getInt(CURRENT_INDEX_KEY, 0);
      this.currentIndex = i;
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int i = R.layout.yt_app_rating_promo_fragment_layout;
    // attachToRoot is false, so the fragment returns the view itself and does not attach it to
    // container.
    View view = inflater.inflate(i, container, false);
    ViewFlipper flipperView = (ViewFlipper) view.findViewById(R.id.flipper);
    this.flipper = flipperView;
    // Shows the restored page, so after recreation the dialog reopens on the child that was
    // visible before.
    this.flipper.setDisplayedChild(this.currentIndex);
    return view;
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Without a view the flipper is null, and the index restored in onCreate is saved unchanged so
    // it is not lost across a second recreation.
    if (this.flipper != null) {
      this.currentIndex = this.flipper.getDisplayedChild();
    }
    outState.putInt(CURRENT_INDEX_KEY, this.currentIndex);
  }

  @Override
  public final void onStart() {
    super.onStart();
    if (this.f.getWindow() != null) {
      Window dialogWindow = this.f.getWindow();
      DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
      // The dialog takes 95% of the screen width, truncated by the int cast; for example 1081 px
      // gives 1026.95, saved as 1026. The height -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
      final int width = (int) (displayMetrics.widthPixels * 0.95f);
      dialogWindow.setLayout(width, -2);
    }

    // Tags are handed over on every onStart, only when both the message and the listener are
    // present.
    ChannelInfoMessage info = this.renderer;
    if (info != null) {
      ActionListener parentCallback = this.actionListener;
      ProtobufList trackingParams = info.tags;
      if (parentCallback != null) {
        parentCallback.onTracking(trackingParams);
      }
    }
  }

  /**
   * The label comes from priority only when bit 2 of channelId is set. The route's kind selects
   * the icon: LIKE gives thumb up, DISLIKE gives thumb down, and any other kind logs at level e
   * and leaves drawable null.
   */
  private final void populateTextWithDrawable(AnimatedIconTextView promoButton, ChannelOptions renderer) {
    int hasText = renderer.channelId & 2;
    Drawable drawable = null;
    TextContent text;
    if (hasText != 0) {
      text = renderer.priority;
      if (text == null) {
        text = TextContent.DEFAULT_INSTANCE;
      }
    } else {
      text = null;
    }
    Spanned spanned = FormattedStringUtils.buildSpanned(text, null, null, null);
    promoButton.labelView.setText(spanned);
    IconType iconType = renderer.route;
    // A null route falls back to the default instance, and an unknown kind number, for which
    // forNumber returns null, is treated as UNKNOWN.
    ActionKind kind = ActionKind.forNumber((iconType == null ? IconType.DEFAULT_INSTANCE : iconType).kindNumber);
    if ((kind == null ? ActionKind.UNKNOWN : kind) == ActionKind.LIKE) {
      drawable = ny.d().c(getContext(), R.drawable.quantum_ic_thumb_up_white_24);
    } else {
      IconType iconType1 = renderer.route;
      ActionKind kind1 =
              ActionKind.forNumber((iconType1 == null ? IconType.DEFAULT_INSTANCE : iconType1).kindNumber);
      if ((kind1 == null ? ActionKind.UNKNOWN : kind1) == ActionKind.DISLIKE) {
        drawable = ny.d().c(getContext(), R.drawable.quantum_ic_thumb_down_white_24);
      } else {
        logger.e()
                .j("com/google/android/apps/youtube/unplugged/fragments/dialogs/AppRatingPromoDialog", "populateTextWithDrawable", 194, "AppRatingPromoDialog.java")
                .q("Renderer doesn't contain an icon type.");
      }
    }

    // A null drawable here clears any icon set before.
    promoButton.iconView.setImageDrawable(drawable);
    // Clicks carry this ChannelOptions so the listener acts on the button that was tapped.
    promoButton.setOnClickListener(new PromptBindClickListener(this, renderer));
  }
}
