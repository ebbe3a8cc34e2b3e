/*
 * Produces two views of one Profile3 purchase model. buildFor returns a single expandable
 * container row whose nested items are the converted children followed by one detail row with six
 * view binders and an optional badge. convert builds dialog data from the title and tracking
 * params, then adds the confirm, cancel and open-command parts, each gated by its own bit of
 * bitField0. On the confirm path, convert stores a purchase command on the
 * PurchaseDetailsClickHandler held in a field, then installs that handler as the confirm click
 * handler, so its state is changed by each convert call that carries a purchase command.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;

public final class PurchaseDialogConverter implements ListStore, DataConverter {

    /**
     * Supplies repositoryModule, whose get is called once for each of the first five binders in
     * buildFor.
     */
    private final DialogModule dialogModule;
    /**
     * convert writes this handler's purchaseCommand field and sets it as the dialog's confirm
     * click handler.
     */
    private final PurchaseDetailsClickHandler purchaseHelper;
    /**
     * Passed unchanged to the CheckBoxPresenter in buildFor.
     */
    private final CommandHandler commandHandler;

    public PurchaseDialogConverter(DialogModule dialogModule, PurchaseDetailsClickHandler purchaseHelper, CommandHandler commandHandler) {
        this.dialogModule = dialogModule;
        this.purchaseHelper = purchaseHelper;
        this.commandHandler = commandHandler;
    }

    @Override
    public List<DisplayItem> listAll() {
        throw null;
    }

    @Override
    public List<DisplayItem> listFor(Object modelObject) {
        throw null;
    }

    @Override
    public List<DisplayItem> buildFor(Object modelObject, ValueListMapper childItemListBuilder) {

        Profile3 purchaseDetails = (Profile3) modelObject;

        DisplayItemBuilder nestedBuilder = DisplayItem.createDefaultBuilder();
        // Filled with the child rows first and the detail row last, then attached to the container
        // as its nested items.
        List<DisplayItem> nestedDisplayItems = new ArrayList<>();

        String converterName = this.getClass().getSimpleName();

        EntryChecks.checkEntryNotNull("converter_name", converterName);
        Object[] loggingEntries = {"converter_name", converterName};
        LoggingInfo loggingInfo = new LoggingInfo(null, loggingEntries, 1);

        ItemModelBuilder nestedItemBuilder = (ItemModelBuilder) nestedBuilder;
        nestedItemBuilder.loggingInfo = loggingInfo;
        // The container row gets style 2 and a vertical nested list. The null check keeps a
        // missing ListStyle.VERTICAL_LIST_STYLE from being stored.
        nestedItemBuilder.itemStyle = 2;
        ListStyle verticalListStyle = ListStyle.VERTICAL_LIST_STYLE;
        if (verticalListStyle == null) {
            throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
        }
        nestedItemBuilder.nestedItemsDisplayInfo = verticalListStyle;

        // Each child is converted by a builder made from a snapshot of the current context. A null
        // item contributes ImmutableList.of(), so no null entry reaches the nested list. Any
        // ListBuilder other than DefaultListBuilder fails the cast.
        for (ExtensionMessage item : (Iterable<ExtensionMessage>) purchaseDetails.items) {
            DefaultListBuilder defaultListBuilder = (DefaultListBuilder) childItemListBuilder;
            ConverterContext context = defaultListBuilder.context;
            nestedDisplayItems.addAll(item != null
                    ? DefaultListBuilder.convertChild(item, defaultListBuilder.withContext(context.snapshot()))
                    : ImmutableList.of());
        }

        // A second, separate builder for the detail row that follows the children. Unlike the
        // container, it gets no logging info.
        DisplayItemBuilder itemBuilder = DisplayItem.createDefaultBuilder();
        ItemModelBuilder itemModelBuilder = (ItemModelBuilder) itemBuilder;
        itemModelBuilder.layoutIdOverride = 2131624153;
        itemModelBuilder.propertiesSet |= 0x1000;
        // Each of the first five binders calls repositoryModule.get again, wraps the
        // CommandHandler in a new ClickHandlerModule and takes a ViewRepository from it. The fifth
        // reads secondaryRepository and the others read primaryRepository. requireNonNull makes a
        // null handler from the provider throw NullPointerException.
        Provider repositoryModule = dialogModule.repositoryModule;
        ViewBinder[] viewActions = new ViewBinder[6];
        viewActions[0] = new ViewAnimatorBinder(
                (ViewRepository) ((RepositoryHolder) new ClickHandlerModule(
                        Objects.requireNonNull((CommandHandler) repositoryModule.get())).primaryRepository)
                        .repository
                        .get());
        viewActions[1] = new SpannedTextBinder(
                (ViewRepository) ((RepositoryHolder) new ClickHandlerModule(
                        Objects.requireNonNull((CommandHandler) repositoryModule.get())).primaryRepository)
                        .repository
                        .get());
        viewActions[2] = new CheckBoxBinder(
                (ViewRepository) ((RepositoryHolder) new ClickHandlerModule(
                        Objects.requireNonNull((CommandHandler) repositoryModule.get())).primaryRepository)
                        .repository
                        .get());
        viewActions[3] = new TextBinder(
                (ViewRepository) ((RepositoryHolder) new ClickHandlerModule(
                        Objects.requireNonNull((CommandHandler) repositoryModule.get())).primaryRepository)
                        .repository
                        .get());
        viewActions[4] = new VisibilityBinder2(
                (ViewRepository) ((RepositoryHolder) new ClickHandlerModule(
                        Objects.requireNonNull((CommandHandler) repositoryModule.get())).secondaryRepository)
                        .repository
                        .get());
        viewActions[5] = new CheckBoxPresenter(commandHandler);
        List viewActionList = itemModelBuilder.viewActions;
        if (viewActionList == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActionList.addAll(Arrays.asList(viewActions));

        // Bit 2 of bitField0 appends two more binders after the six base ones: a badge text view,
        // with default text when badgeText is null, and a BadgeBinder. For example, bitField0 of 6
        // has bit 2 set and adds them, while 5 does not.
        if ((purchaseDetails.bitField0 & 2) != 0) {
            TextContent badgeText = purchaseDetails.badgeText;
            ViewBinder[] badgeActions = {
                    new BadgeViewAction(
                            2131429102,
                            badgeText == null ? TextContent.DEFAULT_INSTANCE : badgeText),
                    new BadgeBinder()};
            List badgeActionList = itemModelBuilder.viewActions;
            if (badgeActionList == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            badgeActionList.addAll(Arrays.asList(badgeActions));
        }

        nestedDisplayItems.add(itemBuilder.build());

        // The container is marked expandable and given the finished list, and it is returned as an
        // unmodifiable one-element list from Collections.singletonList.
        nestedItemBuilder.expandable = true;
        nestedItemBuilder.propertiesSet |= 0x40000;
        nestedItemBuilder.nestedItems = nestedDisplayItems;
        return Collections.singletonList(nestedBuilder.build());
    }

    @Override
    public DialogData convert(Object modelObject) {
        Profile3 purchaseDetails = (Profile3) modelObject;
        // The confirm and cancel fields start null, so a dialog without bits 4 and 8 has no such
        // buttons or handler. For example, bitField0 of 0x1C sets confirm, cancel and the open
        // command, while 0x04 sets confirm only.
        DialogFrameBuilder builder = new DialogFrameBuilder();
        builder.cancelButtonText = null;
        builder.confirmButton = null;
        builder.cancelButton = null;
        builder.confirmButtonClickHandler = null;

        // A missing title becomes TextContent.DEFAULT_INSTANCE. trackingParams is passed through
        // without a null check.
        TextContent title = purchaseDetails.title;
        if (title == null) {
            title = TextContent.DEFAULT_INSTANCE;
        }
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        builder.title = title;
        builder.trackingParams = purchaseDetails.trackingParams;
        // Bit 4 reads the confirm button from the button extension, using
        // ExtensionMessage.defaultInstance when the extension is absent. The button's text also
        // falls back to the default.
        if ((purchaseDetails.bitField0 & 4) != 0) {
            ExtensionMessage confirmExtension = purchaseDetails.confirmExtension;
            if (confirmExtension == null) {
                confirmExtension = ExtensionMessage.defaultInstance;
            }
            ImpressionLog confirmButton = (ImpressionLog) confirmExtension.getExtension(PageExtension.buttonExtension);
            builder.confirmButton = confirmButton;
            TextContent confirmButtonText = confirmButton.text;
            if (confirmButtonText == null) {
                confirmButtonText = TextContent.DEFAULT_INSTANCE;
            }
            if (confirmButtonText == null) {
                throw new NullPointerException("Null confirmButtonText");
            }
            builder.confirmButtonText = confirmButtonText;
            // Bit 0x2000 of the button stores its purchase command on the helper. An existing
            // command is rebuilt through toBuilder with only purchaseCommand replaced. Otherwise a
            // new one is made with title, subtitle, loggingParams and successCommand cleared.
            if ((confirmButton.bitField0 & 0x2000) != 0) {
                PurchaseDetailsClickHandler helper = this.purchaseHelper;
                Command purchaseCommand = confirmButton.purchaseCommand;
                if (purchaseCommand == null) {
                    purchaseCommand = Command.defaultInstance;
                }
                PurchaseCommand currentCommand = helper.purchaseCommand;
                if (currentCommand != null) {
                    PurchaseCommandBuilder commandBuilder = currentCommand.toBuilder();
                    if (purchaseCommand == null) {
                        throw new NullPointerException("Null purchaseCommand");
                    }
                    ((PurchaseCommandBuilderImpl) commandBuilder).purchaseCommand = purchaseCommand;
                    helper.purchaseCommand = commandBuilder.build();
                } else {
                    PurchaseCommandBuilderImpl commandBuilder = new PurchaseCommandBuilderImpl();
                    commandBuilder.title = null;
                    commandBuilder.subtitle = null;
                    commandBuilder.loggingParams = null;
                    commandBuilder.successCommand = null;
                    if (purchaseCommand == null) {
                        throw new NullPointerException("Null purchaseCommand");
                    }
                    commandBuilder.purchaseCommand = purchaseCommand;
                    helper.purchaseCommand = commandBuilder.build();
                }
            }
            // The helper becomes the confirm handler whenever bit 4 is set, even when bit 0x2000
            // is clear. It then holds whatever command an earlier convert call stored, or none.
            builder.confirmButtonClickHandler = this.purchaseHelper;
        }
        // Cancel is read the same way as confirm, but it sets only the button and its text, never
        // a click handler.
        if ((purchaseDetails.bitField0 & 8) != 0) {
            ExtensionMessage cancelExtension = purchaseDetails.cancelExtension;
            if (cancelExtension == null) {
                cancelExtension = ExtensionMessage.defaultInstance;
            }
            TextContent cancelButtonText = (builder.cancelButton =
                    (ImpressionLog) cancelExtension.getExtension(PageExtension.buttonExtension)).text;
            builder.cancelButtonText = cancelButtonText == null ? TextContent.DEFAULT_INSTANCE : cancelButtonText;
        }
        // Bit 0x10 stores dismissCommand, or the default command, as the dialog's onOpenCommand.
        if ((purchaseDetails.bitField0 & 0x10) != 0) {
            Command dismissCommand = purchaseDetails.dismissCommand;
            builder.onOpenCommand = dismissCommand == null ? Command.defaultInstance : dismissCommand;
        }
        return builder.build();
    }
}
