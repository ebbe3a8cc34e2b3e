/*
 * Switches an AppRatingPromoDialog to its prompt page when clicked. It reads a PromptEndpoint
 * extension from the first command of the channel options, then a PromptRenderer extension from
 * that endpoint's wrapper. It fills primary_text with the renderer's timeout text and labels and
 * wires the dismiss and action buttons with the two hosts' ImpressionLogs. Only after all of that
 * does it show flipper child 1. Each extension is looked up the same way: type check, sort if
 * allowed, index search, lazy-value resolution, then the default when absent.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.protobuf.ExtensionRegistryLite;

public final class PromptBindClickListener implements View.OnClickListener {
    public final AppRatingPromoDialog owner;
    public final ChannelOptions item;

    public PromptBindClickListener(AppRatingPromoDialog appRatingPromoDialog, ChannelOptions promptRenderer) {
        this.owner = appRatingPromoDialog;
        this.item = promptRenderer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChannelOptions channelOptions = this.item;
        // With no commands the click does nothing, and the dialog stays on its current page.
        if (!channelOptions.entries.isEmpty()) {
            // Only the first command is read; any later entries are ignored.
            Command command = (Command) channelOptions.entries.get(0);
            // Read the prompt endpoint extension from the first command.
            LiteExtension endpointExtension = LiteMessage.checkIsLite(PromptEndpoint.promptEndpoint);
            // Guards against reading an extension registered for another message type; the check
            // is by identity with the command's default instance.
            if (endpointExtension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldSet commandExtensions = command.extensions;
            ExtensionDescriptor endpointDescriptor = endpointExtension.descriptor;
            SortedFieldMap commandFields = commandExtensions.fields;
            // The field map is sorted before indexOf unless it is already sorted or locked, since
            // the index lookup relies on sorted entries.
            if (!commandFields.sorted && !commandFields.locked) {
                commandFields.sortEntries();
            }
            // A negative index means the extension is not set on this command.
            int endpointIndex = commandFields.indexOf(endpointDescriptor);
            Object endpointValue;
            if (endpointIndex >= 0) {
                endpointValue = ((FieldMapEntry) commandFields.entries[endpointIndex]).value;
            } else {
                endpointValue = null;
            }
            // A lazily stored value is replaced by its resolved value; on a parse failure the lazy
            // value's fallbackValue is used instead.
            if (endpointValue instanceof LazyValue) {
                LazyValue lazyValue = (LazyValue) endpointValue;
                endpointValue = lazyValue;
                try {
                    if (false) {
                        throw (ProtocolBufferException) null;
                    }
                    endpointValue = lazyValue.value;
                } catch (ProtocolBufferException exception) {
                    byte marker = lazyValue.source.marker;
                    endpointValue = lazyValue.fallbackValue;
                }
            }
            // An absent extension yields the extension's default value, so a command without the
            // endpoint still goes through, with default contents.
            PromptRendererWrapper rendererWrapper = ((PromptEndpoint) (endpointValue == null
                    ? endpointExtension.defaultValue
                    : endpointExtension.fromFieldSetType(endpointValue))).rendererWrapper;
            if (rendererWrapper == null) {
                rendererWrapper = PromptRendererWrapper.DEFAULT_INSTANCE;
            }
            // Read the prompt renderer extension from the wrapper.
            LiteExtension rendererExtension = LiteMessage.checkIsLite(PromptRendererExtension.promptRenderer);
            if (rendererExtension.containingTypeDefaultInstance != rendererWrapper.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldSet wrapperExtensions = rendererWrapper.extensions;
            ExtensionDescriptor rendererDescriptor = rendererExtension.descriptor;
            SortedFieldMap wrapperFields = wrapperExtensions.fields;
            if (!wrapperFields.sorted && !wrapperFields.locked) {
                wrapperFields.sortEntries();
            }
            int rendererIndex = wrapperFields.indexOf(rendererDescriptor);
            Object rendererValue;
            if (rendererIndex >= 0) {
                rendererValue = ((FieldMapEntry) wrapperFields.entries[rendererIndex]).value;
            } else {
                rendererValue = null;
            }
            if (rendererValue instanceof LazyValue) {
                LazyValue lazyValue = (LazyValue) rendererValue;
                rendererValue = lazyValue;
                try {
                    if (false) {
                        throw (ProtocolBufferException) null;
                    }
                    rendererValue = lazyValue.value;
                } catch (ProtocolBufferException exception) {
                    byte marker = lazyValue.source.marker;
                    rendererValue = lazyValue.fallbackValue;
                }
            }
            // As before, an absent extension falls back to the extension default rather than null.
            Object rendererObject = rendererValue == null
                    ? rendererExtension.defaultValue
                    : rendererExtension.fromFieldSetType(rendererValue);
            AppRatingPromoDialog appRatingPromoDialog = this.owner;
            PromptRenderer promptRenderer = (PromptRenderer) rendererObject;
            TextView primaryText = (TextView) appRatingPromoDialog.getView().findViewById(R.id.primary_text);
            TextContent timeoutText;
            // Bit 1 marks the timeout as present. When it is unset, null goes to buildSpanned
            // instead of the default text.
            if ((promptRenderer.bitField & 1) != 0) {
                timeoutText = promptRenderer.timeout;
                if (timeoutText == null) {
                    timeoutText = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                timeoutText = null;
            }
            primaryText.setText(FormattedStringUtils.buildSpanned(timeoutText, null, null, null));
            // The dismiss button gets the primary host's action and a PositiveActionClickListener.
            // A missing host or action is replaced by its DEFAULT_INSTANCE, so the listener is
            // always attached.
            Button button = (Button) appRatingPromoDialog.getView().findViewById(R.id.dismiss_button);
            TimeRange2 timeRange2 = promptRenderer.primaryHost;
            if (timeRange2 == null) {
                timeRange2 = TimeRange2.DEFAULT_INSTANCE;
            }
            ImpressionLog impressionLog = timeRange2.action;
            if (impressionLog == null) {
                impressionLog = ImpressionLog.DEFAULT_INSTANCE;
            }
            TextContent textContent;
            // Bit 64 marks the label as present. Without it the button text is built from null.
            if ((impressionLog.bitField & 64) != 0) {
                textContent = impressionLog.label;
                if (textContent == null) {
                    textContent = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                textContent = null;
            }
            button.setText(FormattedStringUtils.buildSpanned(textContent, null, null, null));
            button.setOnClickListener(new PositiveActionClickListener(appRatingPromoDialog, impressionLog));
            // The action button mirrors the dismiss button but uses the backup host and a
            // NegativeActionClickListener.
            Button button2 = (Button) appRatingPromoDialog.getView().findViewById(R.id.action_button);
            TimeRange2 timeRange22 = promptRenderer.backupHost;
            if (timeRange22 == null) {
                timeRange22 = TimeRange2.DEFAULT_INSTANCE;
            }
            ImpressionLog impressionLog2 = timeRange22.action;
            if (impressionLog2 == null) {
                impressionLog2 = ImpressionLog.DEFAULT_INSTANCE;
            }
            TextContent textContent2;
            if ((impressionLog2.bitField & 64) != 0) {
                textContent2 = impressionLog2.label;
                if (textContent2 == null) {
                    textContent2 = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                textContent2 = null;
            }
            button2.setText(FormattedStringUtils.buildSpanned(textContent2, null, null, null));
            button2.setOnClickListener(new NegativeActionClickListener(appRatingPromoDialog, impressionLog2));
            // The page switch comes last, so the prompt page only appears after its text and both
            // listeners are set.
            appRatingPromoDialog.flipper.setDisplayedChild(1);
        }
    }
}
