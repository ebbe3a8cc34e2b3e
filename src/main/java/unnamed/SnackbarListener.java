/*
 * Request outcome listener that removes the loading dialog by LoadingDialogFragment.TAG in each
 * callback, then may show a snackbar through the ItemModel2 component of the owner's registry.
 * onCompleted shows the pair's second message, or a localized fallback when that message is null.
 * onCancelled shows the result's offer, or the pair's first message when no result is given.
 * onDismissed only removes the dialog.
 */
package unnamed;

import android.text.Spanned;

public final class SnackbarListener implements RequestResultListener {
   final ServiceRequestPair snackbarRenderer;
   final RequestDialogController owner;

   public SnackbarListener(RequestDialogController owner, ServiceRequestPair snackbarRenderer) {
      this.snackbarRenderer = snackbarRenderer;
      this.owner = owner;
   }

   @Override
   public final void onDismissed() {
      owner.dialogManager.removeDialog(LoadingDialogFragment.TAG);
   }

   @Override
   public final void onCompleted() {
      RequestDialogController owner = this.owner;
      owner.dialogManager.removeDialog(LoadingDialogFragment.TAG);
      StatusMessage message = snackbarRenderer.second;
      if (message != null) {
         TextContent text;
         // Bit 1 marks text as present: a present but null text becomes the default instance, and
         // an absent one passes null to buildSpanned.
         if ((message.bitField0 & 1) != 0) {
            text = message.text;
            if (text == null) {
               text = TextContent.DEFAULT_INSTANCE;
            }
         } else {
            text = null;
         }

         Spanned spanned = FormattedStringUtils.buildSpanned(text, null, null, null);
         ComponentRegistry registry = owner.componentRegistry;
         SnackbarBuilder builder = new SnackbarBuilder();
         // Every snackbar here starts from duration 0 and maxLines 0, both marked set (3).
         builder.duration = 0;
         builder.maxLines = 0;
         builder.setBits = 3;
         if (spanned == null) {
            // A null span aborts with NullPointerException after the loading dialog is already
            // gone, so no snackbar appears.
            throw new NullPointerException("Null snackbarMessage");
         }

         builder.snackbarMessage = spanned;
         ItemModel2 snackbar = builder.build();
         registry.getComponent(ItemModel2.class).b(snackbar);
      } else {
         ComponentRegistry registry = owner.componentRegistry;
         SnackbarBuilder builder = new SnackbarBuilder();
         builder.duration = 0;
         builder.maxLines = 0;
         builder.setBits = 3;
         // The fallback is a localized string rather than a span, stored in the same
         // snackbarMessage slot.
         String fallback = owner.strings.getString(2132018411);
         if (fallback == null) {
            throw new NullPointerException("Null snackbarMessage");
         }

         builder.snackbarMessage = fallback;
         ItemModel2 snackbar = builder.build();
         registry.getComponent(ItemModel2.class).b(snackbar);
      }
   }

   @Override
   public final void onCancelled(CancellationResult result) {
      RequestDialogController owner = this.owner;
      owner.dialogManager.removeDialog(LoadingDialogFragment.TAG);
      StatusMessage message;
      // A non-null result wins even when its offer is null; then nothing is shown and the pair's
      // first message is not tried.
      if (result != null) {
         message = result.offer;
      } else {
         message = this.snackbarRenderer.first;
      }

      // Unlike onCompleted, a null message here shows no snackbar at all.
      if (message != null) {
         TextContent text;
         if ((message.bitField0 & 1) != 0) {
            text = message.text;
            if (text == null) {
               text = TextContent.DEFAULT_INSTANCE;
            }
         } else {
            text = null;
         }

         Spanned spanned = FormattedStringUtils.buildSpanned(text, null, null, null);
         ComponentRegistry registry = owner.componentRegistry;
         SnackbarBuilder builder = new SnackbarBuilder();
         builder.duration = 0;
         builder.maxLines = 0;
         builder.setBits = 3;
         if (spanned == null) {
            throw new NullPointerException("Null snackbarMessage");
         }

         builder.snackbarMessage = spanned;
         ItemModel2 snackbar = builder.build();
         registry.getComponent(ItemModel2.class).b(snackbar);
      }
   }
}
