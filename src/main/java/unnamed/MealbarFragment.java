/*
 * Dialog fragment that rebuilds a MealbarPromoRenderer from the bytes stored by newInstance and
 * binds it into a fixed layout: title, first message text, primary and secondary buttons, and
 * either a thumbnail or an icon. bindButton wires each button's text, click listener and command
 * tag. onStart gives the dialog window a fixed width unless a boolean resource turns that off.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;
import com.google.protobuf.ExtensionRegistryLite;

/** Dialog that shows a mealbar promo with an image, texts and up to two buttons. */
public final class MealbarFragment extends HiltSimpleFragment {
  public static final String TAG = "kff";
  public IconResolver iconResolver;
  private ThumbnailViewBinder thumbnailBinder;

  public static MealbarFragment newInstance(MealbarPromoRenderer renderer) {
    MealbarFragment fragment = new MealbarFragment();
    Bundle bundle = new Bundle();
    // Stored as serialized bytes under the key that onCreateView parses back.
    bundle.putByteArray("MEALBAR_PROMO_RENDERER_KEY", renderer.toByteArray());
    bundle.putBoolean("DISMISS_ON_CLICK_FLAG", true);
    fragment.setArguments(bundle);
    return fragment;
  }

  /** Binds a promo button to its view, hiding the view when there is no button. */
  private final void bindButton(TextView view, MealbarButton mealbarButton) {
    if (view == null) {
      return;
    }
    if (mealbarButton == null) {
      view.setVisibility(View.GONE);
      return;
    }
    ButtonRenderer button;
    // Bit 1 marks the button as present; a present but null field falls back to the default
    // instance, while an absent one hides the view.
    if ((mealbarButton.bitField0 & 1) != 0) {
      button = mealbarButton.button;
      if (button == null) {
        button = ButtonRenderer.DEFAULT_INSTANCE;
      }
    } else {
      button = null;
    }
    if (button == null) {
      view.setVisibility(View.GONE);
      return;
    }
    // Only UnpluggedButton views receive the renderer and the interaction logger; plain TextViews
    // get just text and a listener.
    if (view instanceof UnpluggedButton) {
      ((UnpluggedButton) view).setButtonRenderer(button, loggingContext.getInteractionLogger());
    }
    FormattedString text;
    // Bit 0x40 gates the text; when absent, null goes to buildSpanned.
    if ((button.bitField0 & 0x40) != 0) {
      text = button.text;
      if (text == null) {
        text = FormattedString.DEFAULT_INSTANCE;
      }
    } else {
      text = null;
    }
    view.setText(FormattedStringUtils.buildSpanned(text, null, null, null));
    view.setOnClickListener(new MealbarButtonClickListener(this, button));
    // The tag carries the command the button runs.
    int bits = button.bitField0;
    // The command wins over the fallback: bits 0x1800 tag the command, 0x0800 alone tags the
    // fallback, and with neither the tag is left untouched.
    if ((bits & 0x1000) != 0) {
      Command command = button.command;
      view.setTag(command == null ? Command.defaultInstance : command);
    } else if ((bits & 0x800) != 0) {
      Command fallbackCommand = button.fallbackCommand;
      view.setTag(fallbackCommand == null ? Command.defaultInstance : fallbackCommand);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    MealbarPromoRenderer renderer;
    try {
      byte[] rendererBytes = getArguments().getByteArray("MEALBAR_PROMO_RENDERER_KEY");
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      renderer = (MealbarPromoRenderer) LiteMessage.parseFrom(
          MealbarPromoRenderer.DEFAULT_INSTANCE, rendererBytes, registry);
    } catch (InvalidProtocolBufferException e) {
      ((basz) ((basz) logger.atWarning())
          .withLogSite(
              "com/google/android/apps/youtube/unplugged/fragments/dialogs/MealbarFragment",
              "onCreateView",
              72,
              "MealbarFragment.java"))
          .log("Could not parse mealbar promo renderer.");
      // On a parse failure the warning is logged and no view is returned.
      return null;
    }

    // Title and message views are used without null checks, while bindButton tolerates missing
    // button views.
    View view = inflater.inflate(2131624564, container, /* attachToRoot= */ false);
    ImageView imageView = (ImageView) view.findViewById(2131428885);
    UnpluggedTextView titleView = (UnpluggedTextView) view.findViewById(2131428888);
    UnpluggedTextView messageView = (UnpluggedTextView) view.findViewById(2131428886);
    TextView primaryButtonView = (TextView) view.findViewById(2131428883);
    TextView secondaryButtonView = (TextView) view.findViewById(2131428884);

    FormattedString title = renderer.title;
    titleView.setFormattedString(title == null ? FormattedString.DEFAULT_INSTANCE : title);
    // Only the first message text is shown; an empty list leaves the message blank.
    FormattedString[] messageTexts =
        (FormattedString[]) renderer.messageTexts.toArray(new FormattedString[0]);
    messageView.setText(
        messageTexts != null && messageTexts.length > 0
            ? FormattedStringUtils.buildSpanned(messageTexts[0], null, null, null)
            : "");

    MealbarButton primaryButton;
    // Bit 0x200 marks the primary button, bit 0x400 below the secondary; a missing one reaches
    // bindButton as null and its view is hidden.
    if ((renderer.bitField0 & 0x200) != 0) {
      primaryButton = renderer.primaryButton;
      if (primaryButton == null) {
        primaryButton = MealbarButton.DEFAULT_INSTANCE;
      }
    } else {
      primaryButton = null;
    }
    bindButton(primaryButtonView, primaryButton);
    MealbarButton secondaryButton;
    if ((renderer.bitField0 & 0x400) != 0) {
      secondaryButton = renderer.secondaryButton;
      if (secondaryButton == null) {
        secondaryButton = MealbarButton.DEFAULT_INSTANCE;
      }
    } else {
      secondaryButton = null;
    }
    bindButton(secondaryButtonView, secondaryButton);

    // Show either a thumbnail or an icon in the image view.
    int bits = renderer.bitField0;
    // The thumbnail check comes first, so a bitField0 of 0x11 shows the thumbnail and ignores the
    // icon; with neither bit the image view is left as inflated.
    if ((bits & 1) != 0) {
      ThumbnailDetails thumbnail = renderer.thumbnail;
      if (thumbnail == null) {
        thumbnail = ThumbnailDetails.DEFAULT_INSTANCE;
      }
      // A thumbnail with no entries hides the image view instead of loading.
      if (thumbnail != null && thumbnail.thumbnails.size() > 0) {
        ThumbnailViewBinder binder = new ThumbnailViewBinder(imageView);
        thumbnailBinder = binder;
        binder.thumbnail = thumbnail;
        binder.imageLoader.load(ThumbnailRequests.from(thumbnail), new ThumbnailLoadCallback(null));
      } else {
        imageView.setVisibility(View.GONE);
      }
    } else if ((bits & 0x10) != 0) {
      Icon icon = renderer.icon;
      IconType iconType = IconType.forNumber((icon == null ? Icon.DEFAULT_INSTANCE : icon).iconType);
      // forNumber gives null for numbers it does not know, which map to UNKNOWN here.
      if (iconType == null) {
        iconType = IconType.UNKNOWN;
      }
      // iconResolver must be set by this point or this line throws NullPointerException.
      imageView.setImageResource(iconResolver.getIconResource(iconType));
      imageView.setImageTintList(ThemeColors.getColorStateList(imageView.getContext(), 2130971115));
    }
    return view;
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Unless the boolean resource is set, give the dialog window a fixed width, centered.
    if (getContext() != null
        && !getContext().getResources().getBoolean(2131034138)
        && dialog.getWindow() != null) {
      // Reached only with a context, the boolean resource false and a window present; otherwise
      // the dialog keeps its default layout.
      int dialogWidth = getResources().getDimensionPixelSize(2131167600);
      dialog.getWindow().setLayout(dialogWidth, -2);
      dialog.getWindow().setGravity(17);
      dialog.getWindow().setWindowAnimations(0);
    }
  }
}
