/*
 * Builds a promo dialog from a PromoRenderer message stored in the fragment arguments under
 * promo_renderer_key. onCreateDialog parses the message and inflates the layout. It then shows an
 * animation, an image or neither, fills the texts, sets up three buttons and a close icon with
 * PromoAction tags, runs the on-shown commands and registers a back callback. If the key is
 * missing or parsing fails, a bare ThemedDialog is returned instead. onStart makes the dialog
 * non-cancelable and logs the promo as visible, onDismiss may post a snackbar from an extension on
 * the dismiss command, and onDestroy removes the registered back callback.
 */
package unnamed;

import com.google.protobuf.ByteString;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;
import com.google.android.libraries.youtube.common.ui.YouTubeButton;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal.ProtobufList;

public final class PromoDialog extends HiltActionFragment {
    /**
     * Starts with snackbars allowed and a disabled back callback, so backCallback is already set
     * when onCreateDialog returns early without registering one.
     */
    public PromoDialog() {
        this.suppressSnackbar = false;
        this.backCallback = BackPressHandler2.DISABLED;
    }

    @Override
    public final int getThemeResId() {
        // Same theme resource that BackDismissDialog and both fallback dialogs use.
        return 2132085012;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without the key, control falls through to the log call and the fallback dialog at the
        // end of the method.
        if (args != null && args.containsKey("promo_renderer_key")) {
            try {
                // Keeps the checked exception reachable for the handler below.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // Parsing uses an empty extension registry. On a parse failure promoRenderer stays
                // unset, which onStart checks before logging, and the returned dialog has none of
                // the promo content.
                this.promoRenderer = (PromoRenderer) ProtoBundles.getMessage(args, "promo_renderer_key", PromoRenderer.DEFAULT, ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException exception) {
                ((basz) ((basz) LOGGER.logEntry()).withLogSite("com/google/android/apps/youtube/unplugged/fragments/dialogs/PromoDialog", "tryAssignRenderer", 192, "PromoDialog.java")).log("Could not parse promo renderer.");
                return new ThemedDialog(requireContext(), 2132085012);
            }
            // Inflated with no parent because the view becomes the content of the returned dialog
            // at the end.
            View view = LayoutInflater.from(this.getActivity()).inflate(2131624708, null);
            this.imageContainer = view.findViewById(R.id.promo_image_container);
            this.promoImage = (ImageView) view.findViewById(R.id.promo_image);
            this.animationView = (LottieAnimationView) view.findViewById(R.id.promo_animation);
            this.primaryButton = (YouTubeButton) view.findViewById(R.id.promo_button_primary);
            this.secondaryButton = (YouTubeButton) view.findViewById(R.id.promo_button_secondary);
            this.tertiaryButton = (YouTubeButton) view.findViewById(R.id.promo_button_tertiary);

            // A missing dismiss command becomes Command.DEFAULT, so dismissCommand is non-null
            // once a promo is built; onDismiss reads it for the snackbar.
            Command command = this.promoRenderer.dismissCommand;
            if (command == null) {
                command = Command.DEFAULT;
            }
            this.dismissCommand = command;

            // Bit 16 of bitField takes priority over bit 8. The first plays the animation and
            // hides the image, and the second loads the image and hides the animation. With
            // neither set, the whole image container is hidden; visibility 8 is View.GONE.
            if ((this.promoRenderer.bitField & 16) != 0) {
                LottieAnimationView animationView2 = this.animationView;
                LottieAnimationData lottieFile = this.promoRenderer.animation;
                if (lottieFile == null) {
                    lottieFile = LottieAnimationData.DEFAULT;
                }
                String animationAssetId = lottieFile.assetId;
                LottieAnimationData lottieFile2 = this.promoRenderer.animation;
                if (lottieFile2 == null) {
                    lottieFile2 = LottieAnimationData.DEFAULT;
                }
                // The asset id and the URL are both read from the same animation message, each
                // falling back to the default instance when it is absent.
                AnimationBinder.playAnimation(animationView2, animationAssetId, lottieFile2.assetUrl);
                this.promoImage.setVisibility(8);
            } else if ((this.promoRenderer.bitField & 8) != 0) {
                ThumbnailImage image = this.promoRenderer.image;
                if (image == null) {
                    image = ThumbnailImage.DEFAULT;
                }
                ImageBinder promoImageView = new ImageBinder(this.promoImage);
                promoImageView.image = image;
                promoImageView.loader.load(ImageRequests.fromImage(promoImageView.image), new ImageLoadCallback(null));
                AccessibilityRenderer renderer = image.accessibility;
                if (renderer == null) {
                    renderer = AccessibilityRenderer.DEFAULT;
                }
                // The content description is set only when bit 1 of the image's accessibility
                // renderer is set; otherwise the view keeps the description the layout gave it.
                if ((renderer.bitField & 1) != 0) {
                    ImageView imageView2 = this.promoImage;
                    AccessibilityRenderer renderer2 = image.accessibility;
                    if (renderer2 == null) {
                        renderer2 = AccessibilityRenderer.DEFAULT;
                    }
                    AccessibilityLabel data2 = renderer2.label;
                    if (data2 == null) {
                        data2 = AccessibilityLabel.DEFAULT;
                    }
                    String contentDescription = data2.text;
                    imageView2.setContentDescription(contentDescription);
                }
                this.animationView.setVisibility(8);
            } else {
                this.imageContainer.setVisibility(8);
            }

            TextView headerTextView = (TextView) view.findViewById(R.id.promo_header);
            TextView bodyTextView = (TextView) view.findViewById(R.id.promo_body);
            TextView disclosureTextView = (TextView) view.findViewById(R.id.promo_disclosure);
            AccessibilityDelegateCompat headingAccessibilityDelegate = new HeadingAccessibilityDelegate();
            AccessibilityCompat accessibility = AccessibilityDefaults.DEFAULT;
            ViewCompat.setAccessibilityDelegate(bodyTextView, headingAccessibilityDelegate);

            TextContent textContent = this.promoRenderer.headerText;
            if (textContent == null) {
                textContent = TextContent.DEFAULT_INSTANCE;
            }
            // Each of the three texts is converted with no extra formatting arguments and handed
            // to setTextOrHide with View.GONE; an absent text becomes the default TextContent
            // rather than null.
            CharSequence headerText = FormattedStringUtils.toSpanned(textContent, null, null, null);
            ViewUtils.setTextOrHide(headerTextView, headerText, 8);

            TextContent textContent2 = this.promoRenderer.bodyText;
            if (textContent2 == null) {
                textContent2 = TextContent.DEFAULT_INSTANCE;
            }
            CharSequence bodyText = FormattedStringUtils.toSpanned(textContent2, null, null, null);
            ViewUtils.setTextOrHide(bodyTextView, bodyText, 8);

            TextContent textContent3 = this.promoRenderer.disclosureText;
            if (textContent3 == null) {
                textContent3 = TextContent.DEFAULT_INSTANCE;
            }
            CharSequence disclosureText = FormattedStringUtils.toSpanned(textContent3, null, null, null);
            ViewUtils.setTextOrHide(disclosureTextView, disclosureText, 8);

            // A missing renderer becomes TimeRange2.DEFAULT, which configureButton hides unless
            // bit 1 of its bitField is set.
            configureButton(this.primaryButton, this.promoRenderer.primaryButton == null ? TimeRange2.DEFAULT : this.promoRenderer.primaryButton);

            configureButton(this.secondaryButton, this.promoRenderer.secondaryButton == null ? TimeRange2.DEFAULT : this.promoRenderer.secondaryButton);

            PromoDialog promoFragment = this;
            YouTubeButton secondaryButton2 = this.tertiaryButton;
            // With bit 0x40 set, the tertiary button uses the dismiss button renderer instead of
            // the tertiary one; either falls back to TimeRange2.DEFAULT.
            TimeRange2 tertiaryButtonData = (promoRenderer.bitField & 0x40) != 0 ? promoRenderer.dismissButton != null ? promoRenderer.dismissButton : TimeRange2.DEFAULT : promoRenderer.tertiaryButton != null ? promoRenderer.tertiaryButton : TimeRange2.DEFAULT;
            promoFragment.configureButton(secondaryButton2, tertiaryButtonData);

            ImageView closeButton = (ImageView) view.findViewById(R.id.promo_close);
            // The layout may not contain the close view, so it is null-checked before use; its
            // icon is the style resolver's close-control icon.
            if (closeButton != null) {
                closeButton.setImageResource(this.styleResolver.getControlIcon(ActionKind.CLOSE));

                TimeRange2 closeButtonRenderer = null;
                // Only with bit 0x40 does the close view get a renderer, the same dismiss button
                // that the tertiary button uses; without it closeButtonRenderer stays null and the
                // view gets no tag.
                if ((promoRenderer.bitField & 0x40) != 0) {
                    closeButtonRenderer = promoRenderer.dismissButton != null ? promoRenderer.dismissButton : TimeRange2.DEFAULT;
                }

                ImpressionLog buttonRenderer;
                if (closeButtonRenderer != null && (closeButtonRenderer.bitField & 1) != 0) {
                    buttonRenderer = closeButtonRenderer.button != null ? closeButtonRenderer.button : ImpressionLog.DEFAULT_INSTANCE;
                } else {
                    buttonRenderer = null;
                }

                // The close view's tag carries only the button's tracking bytes, not its commands,
                // so a click logs them through PromoAction rather than dispatching. For example, 5
                // tracking bytes give a 5-byte copy, and empty tracking data gives the shared
                // empty array.
                if (buttonRenderer != null) {
                    ByteString data = buttonRenderer.trackingParams;
                    int size = data.size();
                    byte[] bytes;
                    if (size == 0) {
                        bytes = ProtoInternal.EMPTY_BYTE_ARRAY;
                    } else {
                        bytes = new byte[size];
                        data.copyTo(bytes, 0, 0, size);
                    }
                    closeButton.setTag(new PromoAction(this, bytes));
                }
                // The listener is set even without a tag, in which case a click only dismisses the
                // dialog.
                closeButton.setOnClickListener(new PromoActionClickListener(this));
            }

            // Listeners go only on buttons that configureButton left visible, 0 being
            // View.VISIBLE. Primary and secondary each get their own listener type, and tertiary
            // gets the shared PromoActionClickListener.
            if (this.primaryButton.getVisibility() == 0) {
                primaryButton.setOnClickListener(new WebViewClickListener(this));
            }

            if (this.secondaryButton.getVisibility() == 0) {
                YouTubeButton secondaryButton3 = this.secondaryButton;
                secondaryButton3.setOnClickListener(new DismissClickListener5(this));
            }

            if (this.tertiaryButton.getVisibility() == 0) {
                YouTubeButton tertiaryButton2 = this.tertiaryButton;
                tertiaryButton2.setOnClickListener(new PromoActionClickListener(this));
            }

            CommandHandler commandHandler = this.commandHandler;
            ProtobufList onShownCommands = this.promoRenderer.onShownCommands;
            // On-shown commands run as soon as the dialog is built, and are skipped when no
            // commandHandler was injected.
            if (commandHandler != null) {
                commandHandler.handleCommands(onShownCommands);
            }

            int i = this.getResources().getConfiguration().orientation;
            // The orientation at creation is stored so onConfigurationChanged can tell a real
            // rotation from other configuration changes.
            this.orientation = i;

            HostActivity activity = this.getActivity();
            // The returned dialog dismisses itself on back press, and the callback registered
            // below also dismisses it.
            BackDismissDialog backDismissDialog = new BackDismissDialog(activity);
            BackPressHandler2 backPressHandler = this.dismissSignal;
            Runnable dismissAction = backDismissDialog::dismiss;
            // A callback that dismisses the dialog is wrapped in a subscription that is added to
            // the callback's own cancellables and then registered with the observer registry of
            // the dispatcher's current owner.
            BackCallback hintDismissBackCallback = new HintDismissBackCallback(dismissAction);
            BackDispatcher overrideDispatcher = backPressHandler.dispatcher;
            CallbackRemover eventSubscriptionController = new CallbackRemover(hintDismissBackCallback, null);
            CallbackSubscription eventSubscriptionImpl = new CallbackSubscription(hintDismissBackCallback, eventSubscriptionController);
            hintDismissBackCallback.cancellables.add(eventSubscriptionImpl);
            ObserverRegistry subscriptionRef = ((ScopedEventSubscriber) overrideDispatcher.ownerSupplier.get()).subscriber;

            // The owner is notified only when add reports that the subscription was newly added,
            // so re-adding the same one sends no second notice.
            if (subscriptionRef.observers.add(eventSubscriptionImpl)) {
                subscriptionRef.owner.onObserverAdded(subscriptionRef, eventSubscriptionImpl);
            }
            BackCallbackHolder backCallback = new BackCallbackHolder(hintDismissBackCallback);
            // Replaces the disabled placeholder from the constructor, so onDestroy removes this
            // registration.
            this.backCallback = backCallback;
            backDismissDialog.setContentView(view);
            return backDismissDialog;
        }

        ((basz) ((basz) LOGGER.logEntry()).withLogSite("com/google/android/apps/youtube/unplugged/fragments/dialogs/PromoDialog", "onCreateDialog", 126, "PromoDialog.java")).logFormat("Key not in args: %s", "promo_renderer_key");
        // Fallback when the arguments or the key are missing: an empty themed dialog with the same
        // theme.
        return new ThemedDialog(requireContext(), 2132085012);
    }

    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Acts only on a real orientation change and only when layoutController is injected. For
        // example, a dialog created in portrait (1) and rotated to landscape (2) stores 2 and
        // queries layoutKey; a later change while still in landscape does nothing.
        if (configuration.orientation != orientation && layoutController != null) {
            orientation = configuration.orientation;
            layoutController.hasSetting(layoutKey);
        }
    }

    public final void onDestroy() {
        super.onDestroy();
        // Removes the back callback registered in onCreateDialog, or the disabled placeholder if
        // none was registered.
        this.backCallback.callback.remove();
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        // Runs the fragment-side dismiss path only if dismissDialog has not already run for this
        // dialog.
        if (!this.dismissed) {
            dismissDialog(true, true, false);
        }

        CharSequence snackbarMessage = null;
        Command command = dismissCommand;

        // The snackbar text comes from the DismissSnackbarExtension on dismissCommand. The
        // extension must be present and have bit 1 set, and its snackbar's rich message (bit 2) is
        // preferred over its plain text message (bit 1).
        if (command != null) {
            MessageExtension dismissedMetadata = LiteMessage.checkIsLite(DismissSnackbarExtension.EXTENSION);
            // checkIsLite returns the extension's metadata; an extension declared for another
            // message type is rejected with an IllegalArgumentException here and in the two
            // repeats below.
            if (dismissedMetadata.containingDefault != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (command.extensions.hasField(dismissedMetadata.descriptor)) {
                MessageExtension promoDismissedMetadata = LiteMessage.checkIsLite(DismissSnackbarExtension.EXTENSION);
                if (promoDismissedMetadata.containingDefault != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionFieldSet extensions = command.extensions;
                ExtensionFieldDescriptor descriptor = promoDismissedMetadata.descriptor;
                SortedFieldArray fields = extensions.fields;
                // The extension value is read by hand. The field array is sorted unless it is
                // already sorted or frozen, then the descriptor's index is found, and the stored
                // value, or null when absent, is taken.
                if (!fields.sorted && !fields.frozen) {
                    fields.ensureSorted();
                }
                int index = fields.indexOf(descriptor);
                Object extensionValue = index >= 0 ? ((FieldEntry) fields.entries[index]).value : null;
                // A lazily parsed value is unwrapped to its parsed value, or to its fallback if
                // parsing throws.
                if (extensionValue instanceof LazyField) {
                    LazyField lazyValue = (LazyField) extensionValue;
                    try {
                        // Keeps the checked exception reachable for the handler below.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        extensionValue = lazyValue.value;
                    } catch (InvalidProtocolBufferException exception) {
                        byte flags = lazyValue.source.flags;
                        extensionValue = lazyValue.fallback;
                    }
                }
                // With nothing stored, the extension's default value is used; a stored value is
                // converted through fromStoredValue.
                extensionValue = extensionValue == null ? promoDismissedMetadata.defaultValue : promoDismissedMetadata.fromStoredValue(extensionValue);
                if ((((DismissSnackbarExtension) extensionValue).bitField & 1) != 0) {
                    // The same lookup is repeated to read the snackbar out of the extension.
                    MessageExtension promoDismissedSnackbarMetadata = LiteMessage.checkIsLite(DismissSnackbarExtension.EXTENSION);
                    if (promoDismissedSnackbarMetadata.containingDefault != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionFieldSet promoExtensions = command.extensions;
                    ExtensionFieldDescriptor snackbarDescriptor = promoDismissedSnackbarMetadata.descriptor;
                    SortedFieldArray snackbarFields = promoExtensions.fields;
                    if (!snackbarFields.sorted && !snackbarFields.frozen) {
                        snackbarFields.ensureSorted();
                    }
                    int index2 = snackbarFields.indexOf(snackbarDescriptor);
                    Object extensionValue2 = index2 >= 0 ? ((FieldEntry) snackbarFields.entries[index2]).value : null;
                    if (extensionValue2 instanceof LazyField) {
                        LazyField lazyValue2 = (LazyField) extensionValue2;
                        try {
                            // Keeps the checked exception reachable for the handler below.
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            extensionValue2 = lazyValue2.value;
                        } catch (InvalidProtocolBufferException exception) {
                            byte flags = lazyValue2.source.flags;
                            extensionValue2 = lazyValue2.fallback;
                        }
                    }
                    extensionValue2 = extensionValue2 == null ? promoDismissedSnackbarMetadata.defaultValue : promoDismissedSnackbarMetadata.fromStoredValue(extensionValue2);
                    SnackbarContent dismissedSnackbarRenderer = ((DismissSnackbarExtension) extensionValue2).snackbar;
                    if (dismissedSnackbarRenderer == null) {
                        dismissedSnackbarRenderer = SnackbarContent.DEFAULT;
                    }
                    if ((dismissedSnackbarRenderer.bitField & 2) != 0) {
                        RichSnackbarRenderer promoSnackbarRenderer = dismissedSnackbarRenderer.richSnackbar;
                        if (promoSnackbarRenderer == null) {
                            promoSnackbarRenderer = RichSnackbarRenderer.DEFAULT;
                        }
                        TextContent textContent = promoSnackbarRenderer.message;
                        snackbarMessage = FormattedStringUtils.toSpanned(textContent == null ? TextContent.DEFAULT_INSTANCE : textContent, null, null, null);
                    } else if ((dismissedSnackbarRenderer.bitField & 1) != 0) {
                        TextSnackbarRenderer promoSnackbarRenderer = dismissedSnackbarRenderer.textSnackbar;
                        if (promoSnackbarRenderer == null) {
                            promoSnackbarRenderer = TextSnackbarRenderer.DEFAULT;
                        }
                        TextContent text = promoSnackbarRenderer.message;
                        text = text == null ? TextContent.DEFAULT_INSTANCE : text;
                        snackbarMessage = FormattedStringUtils.toSpanned(text, null, null, null);
                    }
                }
            }
        }

        // A snackbar is posted only when it is not suppressed and the message is non-empty;
        // TextUtils.isEmpty treats null as empty, so a command with no extension posts nothing.
        if (!this.suppressSnackbar && !TextUtils.isEmpty(snackbarMessage)) {
            ComponentRegistry componentRegistry = this.eventBus;
            CharSequence message = snackbarMessage;
            SnackbarBuilder builder = new SnackbarBuilder();
            builder.duration = 0;
            builder.maxLines = 0;
            builder.setBits = 3;
            if (message == null) {
                throw new NullPointerException("Null snackbarMessage");
            }
            builder.snackbarMessage = message;
            ItemModel2 itemModel = builder.build();
            ItemModel2 snackbarModel = itemModel;
            // The built item model goes to the ItemModel2 component fetched from the registry.
            componentRegistry.getComponent(ItemModel2.class).b(snackbarModel);
        }
    }

    public final void onStart() {
        super.onStart();
        // Cancel is turned off on both the fragment and its dialog when present; back still closes
        // the dialog because BackDismissDialog.onBackPressed calls dismiss directly.
        this.cancelable = false;
        if (this.dialog != null) {
            this.dialog.setCancelable(false);
        }
        // Visibility is logged on every start, but only when a renderer was parsed, so never for
        // the fallback dialogs.
        if (promoRenderer != null) {
            this.commandRouter.getInteractionLogger().logVisible(new LoggedElement(promoRenderer.trackingParams, null), null);
        }
    }

    /**
     * Hides the button (GONE) unless bit 1 of buttonData is set, then sets its text and tags it
     * with a PromoAction. The tag's command is chosen in order: bit 4096 tapCommand, then 2048
     * command, then 8192 navigationCommand, each falling back to Command.DEFAULT. For example,
     * with 2048 and 8192 both set, command wins. With none of them set, the tag holds the tracking
     * bytes instead.
     */
    private final void configureButton(YouTubeButton youTubeButton, TimeRange2 buttonData) {
        ImpressionLog buttonRenderer = null;
        if (buttonData != null && (buttonData.bitField & 1) != 0) {
            buttonRenderer = buttonData.button == null ? ImpressionLog.DEFAULT_INSTANCE : buttonData.button;
        }
        if (buttonRenderer == null) {
            youTubeButton.setVisibility(8);
            return;
        }
        // Only UnpluggedButton instances are bound to the renderer and the interaction logger;
        // other buttons get just text and a tag.
        if (youTubeButton instanceof UnpluggedButton) {
            ((UnpluggedButton) youTubeButton).bindButton(buttonRenderer, this.commandRouter.getInteractionLogger());
        }
        TextContent buttonText = buttonRenderer.text == null ? TextContent.DEFAULT_INSTANCE : buttonRenderer.text;
        youTubeButton.setText(FormattedStringUtils.toSpanned(buttonText, null, null, null));
        if ((buttonRenderer.bitField & 4096) != 0) {
            Command onTapCommand = buttonRenderer.tapCommand != null ? buttonRenderer.tapCommand : Command.DEFAULT;
            youTubeButton.setTag(new PromoAction(this, onTapCommand));
        } else if ((buttonRenderer.bitField & 2048) != 0) {
            Command buttonCommand = buttonRenderer.command != null ? buttonRenderer.command : Command.DEFAULT;
            youTubeButton.setTag(new PromoAction(this, buttonCommand));
        } else if ((buttonRenderer.bitField & 8192) != 0) {
            Command onTapCommand2 = buttonRenderer.navigationCommand != null ? buttonRenderer.navigationCommand : Command.DEFAULT;
            youTubeButton.setTag(new PromoAction(this, onTapCommand2));
        } else {
            ByteString dataBytes = buttonRenderer.trackingParams;
            int size = dataBytes.size();
            byte[] data;
            if (size == 0) {
                data = ProtoInternal.EMPTY_BYTE_ARRAY;
            } else {
                data = new byte[size];
                dataBytes.copyTo(data, 0, 0, size);
            }
            youTubeButton.setTag(new PromoAction(this, data));
        }
    }

    public PlaybackIconMap styleResolver;

    public String layoutKey;

    /**
     * Supplies the interaction logger used for the visibility log, button binding and
     * PromoAction's byte events.
     */
    public EventLogger2 commandRouter;

    /**
     * Its dispatcher's owner receives the back-press subscription created in onCreateDialog.
     */
    public BackPressHandler2 dismissSignal;

    /**
     * When true, onDismiss never posts the dismiss snackbar.
     */
    public boolean suppressSnackbar;

    /**
     * May be null, in which case on-shown commands are skipped and PromoAction sends nothing for
     * Command tags.
     */
    public CommandHandler commandHandler;

    /**
     * Optional; onConfigurationChanged checks it for null.
     */
    public SettingsNavigator layoutController;

    private BackCallbackHolder backCallback;

    /**
     * Null until onCreateDialog parses the arguments, and stays null on both fallback paths.
     */
    private PromoRenderer promoRenderer;

    private Command dismissCommand;

    private int orientation;

    private View imageContainer;

    private LottieAnimationView animationView;

    private ImageView promoImage;

    private YouTubeButton primaryButton;

    private YouTubeButton secondaryButton;

    private YouTubeButton tertiaryButton;

    /**
     * Source of the ItemModel2 component that receives the dismiss snackbar.
     */
    public ComponentRegistry eventBus;

    private static final batd LOGGER;

    public static final String TAG;

    static {
        TAG = "kfn";
        LOGGER = batd.create();
    }
}
