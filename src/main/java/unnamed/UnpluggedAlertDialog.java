/*
 * Dialog fragment that renders an alert from an AlertDialogRenderer proto in its arguments. It
 * shows a heading-marked title, a body whose links run commands through the command router, and
 * one styled button per renderer button with a non-empty label. onCreateView parses and binds all
 * of it, and each button gets an AlertButtonClickListener holding this dialog and its command.
 * dispatchCommand logs click tracking, dismisses the router's own dialog, runs the command and
 * dismisses this fragment. Between onStart and onStop the fragment is in dialogRegistry's listener
 * list, and onStart applies the cancelable_key argument.
 */
package unnamed;

import com.google.common.collect.RegularImmutableList;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UnpluggedAlertDialog extends DialogFragment implements Callback7 {
   public static final String TAG = "kfv";
   private static final ClassLogger logger = ClassLogger.forEnclosingClass();
   public DefaultSettingsHolder dialogRegistry;
   public EventLogger2 eventLogger;
   public CommandRouter commandRouter;

   /**
    * Callback7 entry point; allowing state loss lets it dismiss even after the host has saved its
    * state.
    */
   @Override
   public final void execute() {
      super.dismissAllowingStateLoss();
   }

   @Override
   public final int getTheme() {
      return 2132085012;
   }

   /**
    * A null command skips logging and routing but still dismisses this dialog.
    */
   public final void dispatchCommand(Command command) {
      if (command != null) {
         // Bit 1 marks clickTrackingParams present; only then is an interaction logged with kind 3
         // and those params.
         if ((command.bitField0 & 1) != 0) {
            eventLogger.getInteractionLogger().logInteraction(3, new TrackingParams(command.clickTrackingParams, null), null);
         }

         // commandRouter must be a DismissingCommandRouter; its dialog is dismissed before its
         // delegate runs the command with no extras map.
         DismissingCommandRouter router = (DismissingCommandRouter) this.commandRouter;
         DialogFragment dialog = router.dialog;
         CommandRouter delegate = router.delegate;
         dialog.dismissAllowingStateLoss();
         delegate.execute(command, null);
      }

      super.dismissAllowingStateLoss();
   }

   @Override
   public final void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      // The unwrapped activity must be a PromoHostBinder, or the cast throws ClassCastException.
      PromoHostBinder.class.cast(ActivityComponents.unwrap(getActivity())).bindHost(this);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Arguments are read without a null check, so the fragment must be created with a bundle.
      boolean containsKey = getArguments().containsKey("alert_renderer_key");
      View view = null;
      // A missing key or, below, a parse failure logs an error and returns no view, leaving the
      // dialog without content.
      if (!containsKey) {
         logger.atError()
               .withInjectedLogSite("com/google/android/apps/youtube/unplugged/fragments/dialogs/UnpluggedAlertDialog",
                     "onCreateView", 100, "UnpluggedAlertDialog.java")
               .log("Alert renderer key not in arguments.");
         return null;
      }

      AlertDialogRenderer renderer;
      try {
         renderer = (AlertDialogRenderer) ProtoBundles.getMessage(getArguments(), "alert_renderer_key",
               AlertDialogRenderer.defaultInstance, ExtensionRegistryLite.getEmptyRegistry());
      } catch (InvalidProtocolBufferException e) {
         logger.atError()
               .withInjectedLogSite("com/google/android/apps/youtube/unplugged/fragments/dialogs/UnpluggedAlertDialog",
                     "onCreateView", 111, "UnpluggedAlertDialog.java")
               .log("Could not parse alert renderer.");
         return view;
      }

      // Inflated without attaching to group; DialogFragment places the returned view in its
      // dialog.
      view = inflater.inflate(2131624829, group, false);
      TextView titleView = (TextView) view.findViewById(2131429924);
      AccessibilityDelegateCompat headingDelegate = new SecondaryHeadingAccessibilityDelegate();
      // Importance auto (0) is raised to yes (1) so the title stays visible to accessibility
      // services along with the heading delegate.
      if (titleView.getImportantForAccessibility() == 0) {
         titleView.setImportantForAccessibility(1);
      }
      ViewCompat.setAccessibilityDelegate(titleView, headingDelegate);
      TextView textView = (TextView) view.findViewById(2131428909);
      ViewGroup buttonContainer = (ViewGroup) view.findViewById(2131427736);
      View scrollView = view.findViewById(2131429503);
      if (scrollView != null) {
         // 3 is the top and bottom scroll indicators together.
         scrollView.setScrollIndicators(3);
      }

      TextContent title;
      // Bit 1 marks the title present; a set bit with a null field uses the default instance, and
      // a clear bit passes null.
      if ((renderer.bitField0 & 1) != 0) {
         title = renderer.title;
         if (title == null) {
            title = TextContent.DEFAULT_INSTANCE;
         }
      } else {
         title = null;
      }
      titleView.setText(FormattedStringUtils.buildSpanned(title, null, null, null));

      // The body text is rendered with links that dispatch through the command router.
      CharSequence text;
      if ((renderer.bitField0 & 2) != 0) {
         TextContent content = renderer.text;
         // The body, defaulted when null, becomes a one-element immutable list after a per-index
         // null check.
         Object[] elements = {content == null ? TextContent.DEFAULT_INSTANCE : content};
         for (int i = 0; i <= 0; i++) {
            if (elements[i] == null) {
               throw new NullPointerException(StringConcat.concat(i, "at index "));
            }
         }
         RegularImmutableList contents = new RegularImmutableList(elements, 1);
         CommandRouter router = this.commandRouter;
         List list;
         // Each item is spanned with a CommandLinkHandler when a router exists. Only the first
         // result becomes the body, so the single text here yields a one-entry list whose entry 0
         // is shown.
         if (!contents.isEmpty()) {
            list = new ArrayList<>();
            ReadOnlyListIterator iterator = contents.listIterator(0);
            while (true) {
               IndexedIterator indexedIterator = (IndexedIterator) iterator;
               int size = indexedIterator.size;
               int position = indexedIterator.position;
               if (position >= size) {
                  break;
               }
               if (position >= size) {
                  throw new NoSuchElementException();
               }
               indexedIterator.position = position + 1;
               TextContent item = (TextContent) ((ListBackedIterator) iterator).list.get(position);
               CommandLinkHandler linkHandler;
               if (router != null) {
                  LinkOptions options = LinkOptionsFactory.create(true);
                  linkHandler = new CommandLinkHandler(options, router);
               } else {
                  linkHandler = null;
               }
               list.add(FormattedStringUtils.buildSpanned(item, linkHandler, null, null));
            }
         } else {
            // An empty list would read its first entry from TextArrays.DEFAULT instead.
            list = Arrays.asList(TextArrays.DEFAULT);
         }
         text = (CharSequence) list.get(0);
      } else {
         text = null;
      }

      textView.setText(text);
      // LinkMovementMethod makes the body's link spans respond to taps.
      textView.setMovementMethod(LinkMovementMethod.getInstance());
      List<TimeRange2> buttons = renderer.buttons;
      // Without a container in the layout, no buttons are added.
      if (buttonContainer != null) {
         for (TimeRange2 button : buttons) {
            // Buttons whose renderer bit is clear are skipped.
            if ((button.bitField0 & 1) != 0) {
               ImpressionLog buttonRenderer = button.renderer;
               if (buttonRenderer == null) {
                  buttonRenderer = ImpressionLog.defaultInstance;
               }

               TextView buttonView;
               if (buttonRenderer != null) {
                  TextContent label;
                  if ((buttonRenderer.bitField0 & 0x40) != 0) {
                     label = buttonRenderer.text;
                     if (label == null) {
                        label = TextContent.DEFAULT_INSTANCE;
                     }
                  } else {
                     label = null;
                  }

                  Spanned spanned = FormattedStringUtils.buildSpanned(label, null, null, null);
                  // An empty label yields no view, so only buttons with visible text appear.
                  if (!TextUtils.isEmpty(spanned)) {
                     buttonView = new TextView(getContext(), null, 0, 2132085046);
                     buttonView.setText(spanned);
                     // Command choice is ordered: command (0x2000), then serviceEndpoint (0x800),
                     // then navigationEndpoint (0x1000), else null. Flags 0x1800, for example,
                     // pick serviceEndpoint.
                     int flags = buttonRenderer.bitField0;
                     Command command;
                     if ((flags & 0x2000) != 0) {
                        command = buttonRenderer.command;
                        if (command == null) {
                           command = Command.defaultInstance;
                        }
                     } else if ((flags & 0x800) != 0) {
                        command = buttonRenderer.serviceEndpoint;
                        if (command == null) {
                           command = Command.defaultInstance;
                        }
                     } else if ((flags & 0x1000) != 0) {
                        command = buttonRenderer.navigationEndpoint;
                        if (command == null) {
                           command = Command.defaultInstance;
                        }
                     } else {
                        command = null;
                     }
                     // The listener receives this dialog and the chosen command, which may be
                     // null.
                     buttonView.setOnClickListener(new AlertButtonClickListener(this, command));
                  } else {
                     buttonView = null;
                  }
               } else {
                  buttonView = null;
               }

               if (buttonView != null) {
                  buttonContainer.addView(buttonView);
               }
            }
         }
      }

      return view;
   }

   @Override
   public final void onStart() {
      super.onStart();
      DefaultSettingsHolder registry = this.dialogRegistry;
      // Registry listener changes must happen on the main thread; onStop keeps the same rule.
      if (Looper.myLooper() != Looper.getMainLooper()) {
         throw new IllegalStateException("Not in application's main thread");
      }
      // Added here and removed in onStop, so the registration spans only the started state.
      registry.listeners.add(this);
      Bundle arguments = getArguments();
      boolean cancelable = false;
      // Missing arguments or a missing cancelable_key leave the dialog non-cancelable.
      if (arguments != null && getArguments().getBoolean("cancelable_key", false)) {
         cancelable = true;
      }

      // Stored on the fragment and, when a dialog already exists, applied to it directly.
      this.cancelable = cancelable;
      Dialog dialog = getDialog();
      if (dialog != null) {
         dialog.setCancelable(cancelable);
      }
   }

   @Override
   public final void onStop() {
      super.onStop();
      DefaultSettingsHolder registry = this.dialogRegistry;
      if (Looper.myLooper() != Looper.getMainLooper()) {
         throw new IllegalStateException("Not in application's main thread");
      }
      registry.listeners.remove(this);
   }

   /**
    * DialogFragment's own three-flag dismiss (private in the library), reached through its public
    * ones: immediate picks dismissNow, allowStateLoss picks dismissAllowingStateLoss, else dismiss.
    */
   public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
      if (immediate) {
         super.dismissNow();
      } else if (allowStateLoss) {
         super.dismissAllowingStateLoss();
      } else {
         super.dismiss();
      }
   }
}
