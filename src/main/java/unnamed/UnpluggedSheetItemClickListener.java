/*
 * Turns a click on a bottom sheet item into command dispatches on the owning UnpluggedBottomSheet.
 * The click info comes from the clicked view's tag: a visible entry dispatches its service
 * endpoint and an enabled one its navigation endpoint. Each goes through the
 * CommandHandlerDispatcher taken from the sheet's serviceProvider. Commands with the action
 * extension need a known anchor view and position and may also post an ItemSelectionEvent; other
 * commands carry a clear-cache flag when they have that extension. Whatever the tag, a set
 * dismissListener closes the sheet and receives the holder's position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

/** Click listener for the items of the unplugged bottom sheet. */
public final class UnpluggedSheetItemClickListener implements ItemClickListener2 {

    public final UnpluggedBottomSheet sheet;

    public UnpluggedSheetItemClickListener(UnpluggedBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onItemClick(ViewHolderBase viewHolder, View carrierView) {
        Object tag = carrierView.getTag();
        // A view whose tag is not a LiteClickInfoSource dispatches nothing but still reaches the
        // dismissListener step at the end.
        if (tag instanceof LiteClickInfoSource) {
            LiteClickInfoSource info = (LiteClickInfoSource) tag;
            // isVisible is checked first, so info that is both visible and enabled follows only
            // the service endpoint path.
            if (info.isVisible()) {
                Command command = info.getServiceEndpoint();
                ProtoExtension actionExtension = GeneratedMessageLite.checkIsLite(ActionExtensions.extension);
                // Each extension must belong to the command's own message type; a mismatch throws
                // IllegalArgumentException before anything is dispatched.
                if (actionExtension.containingDefaultInstance != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (command.extensions.hasField(actionExtension.descriptor)) {
                    if (this.sheet.anchorView != null
                            && this.sheet.selectedPosition != Integer.MIN_VALUE) {
                        Map<String, Object> optionalParams = new HashMap();
                        View anchorView = this.sheet.anchorView;
                        int selectedPosition = this.sheet.selectedPosition;
                        // The anchor view and position travel under the hide-enclosing tag key,
                        // next to the tracking flag set to true.
                        optionalParams.put(
                                "com.google.android.libraries.youtube.innertube.action.HideEnclosingAction"
                                        + ".tag",
                                new ItemViewAndPositionValue(anchorView, selectedPosition));
                        optionalParams.put(TrackingParams.trackingKey, true);
                        // serviceProvider must be a DelegatingProvider with a non-null delegate; a
                        // null delegate throws IllegalStateException instead of dispatching.
                        InjectProvider dispatcherProvider = ((DelegatingProvider) this.sheet.serviceProvider).delegate;
                        if (dispatcherProvider == null) {
                            throw new IllegalStateException();
                        }
                        ((CommandHandlerDispatcher) dispatcherProvider.get()).dispatchWith(command, optionalParams);
                        // The selection event is posted only after dispatch and only when the
                        // sheet has both an event registry and a selected item, which
                        // onDestroyView clears.
                        if (this.sheet.eventBus != null && this.sheet.selectedItem != null) {
                            Object selectedItem = this.sheet.selectedItem;
                            int position = this.sheet.selectedPosition;
                            ProtoExtension dvrExtension = GeneratedMessageLite.checkIsLite(StartDvrCommand.extension);
                            if (dvrExtension.containingDefaultInstance != command.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            // isDvr is true when the same command also carries the StartDvrCommand
                            // extension.
                            boolean isDvr = command.extensions.hasField(dvrExtension.descriptor);
                            this.sheet
                                    .eventBus
                                    .getComponent(PlaybackSnapshot.class)
                                    .register(new ItemSelectionEvent(selectedItem, isDvr, position));
                        }
                    } else {
                        // The clicked item has no known position, so an error snackbar is shown instead.
                        ComponentRegistry eventBus = this.sheet.eventBus;
                        SnackbarBuilder snackbarBuilder = new SnackbarBuilder();
                        // duration starts at 0 and is replaced by -1 once the message is set;
                        // setBits starts at 3, so OR-ing in 1 leaves it at 3.
                        snackbarBuilder.duration = 0;
                        snackbarBuilder.maxLines = 0;
                        snackbarBuilder.setBits = 3;
                        String message = this.sheet.getString(R.string.ypctv_unplugged_generic_error_message);
                        if (message == null) {
                            throw new NullPointerException("Null snackbarMessage");
                        }
                        snackbarBuilder.snackbarMessage = message;
                        snackbarBuilder.duration = -1;
                        snackbarBuilder.setBits |= 1;
                        ItemModel2 snackbar = snackbarBuilder.build();
                        eventBus.getComponent(ItemModel2.class).b(snackbar);
                        ((basz)
                                ((basz)
                                        this.sheet
                                                .disposables
                                                .getLogBuilder())
                                                .at(
                                                        ""
                                                                + "com/goo"
                                                                + "gle/a"
                                                                + "ndroid"
                                                                + "/apps/"
                                                                + "youtu"
                                                                + "be/unpl"
                                                                + "ugged/widget"
                                                                + "/bottom"
                                                                + "sheet/i"
                                                                + "mpl/Unp"
                                                                + "luggedB"
                                                                + "ottomSh"
                                                                + "eetImpl",
                                                        "resolveServiceEndpoint",
                                                        354,
                                                        "UnpluggedBottomSheetImpl.java"))
                                .log("Adapter position of clicked item can't be found. Ignoring...");
                    }
                } else {
                    // Commands without the action extension dispatch whatever the anchor or
                    // position; the clear-cache entry is added only when the command has that
                    // extension.
                    Map<String, Object> clearCacheObject = new HashMap();
                    ProtoExtension clearCacheExtension = GeneratedMessageLite.checkIsLite(ClearCacheExtension.extension);
                    if (clearCacheExtension.containingDefaultInstance != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (command.extensions.hasField(clearCacheExtension.descriptor)) {
                        clearCacheObject.put("CLEAR_CACHE_AFTER_UPDATING_SETTING", true);
                    }

                    InjectProvider dispatcherProvider = ((DelegatingProvider) this.sheet.serviceProvider).delegate;
                    if (dispatcherProvider == null) {
                        throw new IllegalStateException();
                    }
                    CommandHandlerDispatcher dispatcher = (CommandHandlerDispatcher) dispatcherProvider.get();
                    String defaultKey = TrackingParams.defaultKey;
                    Map<String, Object> trackedParams = new HashMap();
                    trackedParams.putAll(clearCacheObject);
                    // The parameters are copied into a new map before the tracking flag is added,
                    // so clearCacheObject itself never gets the tracking key.
                    trackedParams.put(TrackingParams.trackingKey, true);
                    dispatcher.dispatchWith(command, trackedParams);
                }

                // After any service endpoint outcome, the error snackbar included, the sheet
                // closes only for action type 3.
                if (info.getActionType() == 3) {
                    this.sheet.dismiss();
                }
            } else if (info.isEnabled()) {
                // Runs only for entries that are enabled but not visible.
                Command command = info.getNavigationEndpoint();
                InjectProvider dispatcherProvider = ((DelegatingProvider) this.sheet.serviceProvider).delegate;
                if (dispatcherProvider == null) {
                    throw new IllegalStateException();
                }
                // With no dispatcher the command is skipped, but the sheet is still dismissed
                // below.
                if (dispatcherProvider.get() != null) {
                    Map<String, Object> nullObject = new HashMap();
                    RecyclerView.ViewHolder requestEndpoint = this.sheet.requestEndpoint;
                    // A bundle is attached only when requestEndpoint is a BundleHolder whose
                    // bundle is not null.
                    if (requestEndpoint instanceof BundleHolder) {
                        Bundle bundle = ((BundleHolder) requestEndpoint).getBundle();
                        if (bundle != null) {
                            nullObject.put(
                                    "com.google.android.libraries.youtube.innertube.endpoint.tag",
                                    bundle);
                        }
                    }

                    ProtoExtension clearCacheExtension = GeneratedMessageLite.checkIsLite(ClearCacheExtension.extension);
                    if (clearCacheExtension.containingDefaultInstance != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (command.extensions.hasField(clearCacheExtension.descriptor)) {
                        nullObject.put("CLEAR_CACHE_AFTER_UPDATING_SETTING", true);
                    }

                    InjectProvider dispatchProvider = ((DelegatingProvider) this.sheet.serviceProvider).delegate;
                    if (dispatchProvider == null) {
                        throw new IllegalStateException();
                    }
                    ((CommandHandlerDispatcher) dispatchProvider.get()).dispatchWith(command, nullObject);
                }

                // Enabled entries always close the sheet, whether or not a dispatch happened.
                this.sheet.dismiss();
            }
        }

        // Runs after every click, untagged views included, even if the sheet was already dismissed
        // above; the reported position comes from the clicked view holder.
        if (this.sheet.dismissListener != null) {
            this.sheet.dismiss();
            this.sheet.dismissListener.onPositionSelected(viewHolder.getPosition());
        }
    }
}
