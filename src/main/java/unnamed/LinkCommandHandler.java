/*
 * Turns a command that carries a link prompt or link sheet extension into a dialog, shown by a new
 * LinkDialogPresenter. handle tries the prompt extension first. If that yields a model, it logs a
 * screen event, copies the model's confirm and dismiss commands, message, items, optional buttons
 * and accent color into the presenter, and shows the dialog. Only when no prompt model is found
 * does it try the sheet extension in the same way. The sheet path uses other presence bits and
 * another resource constant, passes true as the final flag, and logs its event after showing. A
 * command with neither model does nothing.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.Internal.ProtobufList;

public final class LinkCommandHandler implements CommandHandler {
    private final Context context;
    private final CommandDispatcher commandDispatcher;
    private final EventLogger eventLogger;
    /**
     * LinkCommandHandlerProvider supplies an IconResolver for this field, which is passed on to
     * each presenter.
     */
    private final StateHolder2 iconResolver;
    private final ImageLoader imageLoader;
    private final DialogEventRecorder dialogEventRecorder;
    private final RendererEnvironment rendererEnvironment;
    private final ClickTrackerFactory clickTrackerFactory;

    public LinkCommandHandler(Context context, ImageLoader imageLoader, CommandDispatcher commandDispatcher, EventLogger eventLogger, StateHolder2 iconResolver, DialogEventRecorder dialogEventRecorder, RendererEnvironment rendererEnvironment, ClickTrackerFactory clickTrackerFactory) {
        this.context = context;
        this.commandDispatcher = commandDispatcher;
        this.eventLogger = eventLogger;
        this.iconResolver = iconResolver;
        this.imageLoader = imageLoader;
        this.dialogEventRecorder = dialogEventRecorder;
        this.rendererEnvironment = rendererEnvironment;
        this.clickTrackerFactory = clickTrackerFactory;
    }

    /**
     * The one-argument form does nothing; only the form that takes args can show a dialog.
     */
    @Override
    public final void handle(Command command) {}

    @Override
    public final void handle(Command command, Map args) {
        // Throws NullPointerException for a null command before any presenter is built.
        command.getClass();
        // A presenter is built for each call, so the commands and args set on it below are not
        // shared between calls.
        LinkDialogPresenter linkDialogPresenter = new LinkDialogPresenter(this.commandDispatcher, this.eventLogger, this.iconResolver, this.imageLoader, this.dialogEventRecorder, this.rendererEnvironment, this.clickTrackerFactory);
        ColorProto promptColor = null;
        LinkPromptCommand promptCommand = (LinkPromptCommand) command.getExtension(LinkPromptCommand.extension);
        int promptBits = promptCommand.bitField0;
        // Never changes, so the tracking flag in each logged event reduces to whether
        // ElementTracking.state currently holds 1.
        boolean trackingOn = true;
        LinkPromptModel promptModel;
        // Bit 1 of the command's bitField0 marks the content as present. If the bit is set but
        // content is null, the model is read from the default container instead.
        if ((promptBits & 1) != 0) {
            RendererContainer promptContainer = promptCommand.content;
            if (promptContainer == null) {
                promptContainer = RendererContainer.DEFAULT_INSTANCE;
            }
            promptModel = (LinkPromptModel) promptContainer.getExtension(LinkPromptExtensions.model);
        } else {
            promptModel = null;
        }
        // The prompt path returns at its end, so a command carrying both models shows only the
        // prompt dialog.
        if (promptModel != null) {
            EventLogger eventLogger = this.eventLogger;
            AtomicInteger trackingState = ElementTracking.state;
            // Logs event id 57204 before the dialog is shown; the sheet path logs 57203 only after
            // its dialog is shown.
            eventLogger.logEvent(new ElementEvent(ElementTracking.state.get() != 1 ? false : trackingOn, ElementTracking.source, 57204, ElementsDialogScreen.class.getName()), command, null);
            Context context = this.context;
            ClickCommandHolder confirmHolder = promptModel.confirmAction;
            // A missing holder or missing command falls back to the default instances, so the
            // presenter receives non-null confirm and dismiss commands.
            ClickCommand confirmCommand = (confirmHolder == null ? ClickCommandHolder.DEFAULT_INSTANCE : confirmHolder).command;
            linkDialogPresenter.confirmCommand = confirmCommand == null ? ClickCommand.DEFAULT_INSTANCE : confirmCommand;
            ClickCommandHolder dismissHolder = promptModel.dismissAction;
            ClickCommand dismissCommand = (dismissHolder == null ? ClickCommandHolder.DEFAULT_INSTANCE : dismissHolder).command;
            linkDialogPresenter.dismissCommand = dismissCommand == null ? ClickCommand.DEFAULT_INSTANCE : dismissCommand;
            // Stored on the presenter together with the two commands set just above.
            linkDialogPresenter.commandArgs = args;
            TextContent message = promptModel.message;
            Spanned spanned = FormattedStringUtils.buildSpanned(message == null ? TextContent.DEFAULT_INSTANCE : message, null, null, null);
            ProtobufList items = promptModel.items;
            ButtonRenderer confirmButton;
            // Presence bits for the prompt model are 2 for confirm, 8 for secondary, 4 for cancel
            // and 0x10 for accent color. An unset bit passes null, while a set bit with a null
            // field passes the default instance. For example, bitField0 = 0x06 gives confirm and
            // cancel buttons, no secondary button and no color.
            if ((promptModel.bitField0 & 2) != 0) {
                ButtonRenderer button = promptModel.confirmButton;
                confirmButton = button == null ? ButtonRenderer.DEFAULT_INSTANCE : button;
            } else {
                confirmButton = null;
            }
            ButtonRenderer secondaryButton;
            if ((promptModel.bitField0 & 8) != 0) {
                ButtonRenderer button = promptModel.secondaryButton;
                secondaryButton = button == null ? ButtonRenderer.DEFAULT_INSTANCE : button;
            } else {
                secondaryButton = null;
            }
            ButtonRenderer cancelButton;
            if ((promptModel.bitField0 & 4) != 0) {
                ButtonRenderer button = promptModel.cancelButton;
                cancelButton = button == null ? ButtonRenderer.DEFAULT_INSTANCE : button;
            } else {
                cancelButton = null;
            }
            // promptColor was initialised to null, so without bit 0x10 the dialog is given no
            // color.
            if ((promptModel.bitField0 & 0x10) != 0) {
                promptColor = promptModel.accentColor;
                if (promptColor == null) {
                    promptColor = ColorProto.DEFAULT_INSTANCE;
                }
            }
            // The final false marks the prompt variant; the sheet path passes true with resource
            // 2131624503.
            linkDialogPresenter.showDialog(context, 2131624502, spanned, items, confirmButton, secondaryButton, cancelButton, promptColor, false);
            return;
        }
        // Reached only when the prompt extension gave no model; the sheet content is gated by the
        // same bit 1.
        LinkSheetCommand sheetCommand = (LinkSheetCommand) command.getExtension(LinkSheetCommand.extension);
        LinkSheetModel sheetModel;
        if ((sheetCommand.bitField0 & 1) != 0) {
            RendererContainer sheetContainer = sheetCommand.content;
            if (sheetContainer == null) {
                sheetContainer = RendererContainer.DEFAULT_INSTANCE;
            }
            sheetModel = (LinkSheetModel) sheetContainer.getExtension(LinkSheetExtensions.model);
        } else {
            sheetModel = null;
        }
        if (sheetModel != null) {
            Context context = this.context;
            ClickCommandHolder confirmHolder = sheetModel.confirmAction;
            ClickCommand confirmCommand = (confirmHolder == null ? ClickCommandHolder.DEFAULT_INSTANCE : confirmHolder).command;
            linkDialogPresenter.confirmCommand = confirmCommand == null ? ClickCommand.DEFAULT_INSTANCE : confirmCommand;
            ClickCommandHolder dismissHolder = sheetModel.dismissAction;
            ClickCommand dismissCommand = (dismissHolder == null ? ClickCommandHolder.DEFAULT_INSTANCE : dismissHolder).command;
            linkDialogPresenter.dismissCommand = dismissCommand == null ? ClickCommand.DEFAULT_INSTANCE : dismissCommand;
            linkDialogPresenter.commandArgs = args;
            TextContent message = sheetModel.message;
            Spanned spanned = FormattedStringUtils.buildSpanned(message == null ? TextContent.DEFAULT_INSTANCE : message, null, null, null);
            ProtobufList items = sheetModel.items;
            ButtonRenderer confirmButton;
            // The sheet model uses 0x4000 for confirm and 0x8000 for color, while secondary (8)
            // and cancel (4) match the prompt. The two models cannot share one bit table.
            if ((sheetModel.bitField0 & 0x4000) != 0) {
                ButtonRenderer button = sheetModel.confirmButton;
                confirmButton = button == null ? ButtonRenderer.DEFAULT_INSTANCE : button;
            } else {
                confirmButton = null;
            }
            ButtonRenderer secondaryButton;
            if ((sheetModel.bitField0 & 8) != 0) {
                ButtonRenderer button = sheetModel.secondaryButton;
                secondaryButton = button == null ? ButtonRenderer.DEFAULT_INSTANCE : button;
            } else {
                secondaryButton = null;
            }
            ButtonRenderer cancelButton;
            if ((sheetModel.bitField0 & 4) != 0) {
                ButtonRenderer button = sheetModel.cancelButton;
                cancelButton = button == null ? ButtonRenderer.DEFAULT_INSTANCE : button;
            } else {
                cancelButton = null;
            }
            ColorProto sheetColor;
            if ((sheetModel.bitField0 & 0x8000) != 0) {
                ColorProto color = sheetModel.accentColor;
                sheetColor = color == null ? ColorProto.DEFAULT_INSTANCE : color;
            } else {
                sheetColor = null;
            }
            // The dialog is shown first and the event logged afterwards, the reverse of the prompt
            // path.
            linkDialogPresenter.showDialog(context, 2131624503, spanned, items, confirmButton, secondaryButton, cancelButton, sheetColor, true);
            EventLogger eventLogger = this.eventLogger;
            AtomicInteger trackingState = ElementTracking.state;
            eventLogger.logEvent(new ElementEvent(ElementTracking.state.get() != 1 ? false : trackingOn, ElementTracking.source, 57203, ElementsDialogScreen.class.getName()), command, null);
        }
    }
}
