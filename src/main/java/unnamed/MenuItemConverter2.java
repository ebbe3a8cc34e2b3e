/*
 * Builds one view model for an UnpluggedRendererMessage. buildFor tags the builder, then converts
 * every present ElementsModel in the header's first command item into nested items. That
 * conversion uses the registry, with ElementsModel bound to the injected data provider. It then
 * adds view actions in a fixed order: binders for the body, sidebar, footer and overlay models, a
 * CoordinatorLayoutBinder from the content factory's providers, and an AccountStateBinder from the
 * identity factory's providers. On API 30 and up, two ViewIdActions are appended after them.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import android.os.Build;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

public final class MenuItemConverter2 implements ListStore {

    /**
     * Creates a ViewBinder from a view id and an ElementsModel; it is used for the body, sidebar,
     * footer and overlay sections.
     */
    private final ElementsBinderFactory itemFactory;
    /**
     * Supplies the data store and scheduler passed to the CoordinatorLayoutBinder.
     */
    private final ProviderPair12 contentFactory;
    /**
     * Holds the providers the AccountStateBinder needs: data store, identity supplier, identity
     * provider, credential service and scheduler.
     */
    private final AccountStateBinderFactory identityFactory;
    /**
     * Bound to ElementsModel.class in the registry used for the nested item conversions.
     */
    private final Provider dataProvider;

    public MenuItemConverter2(ElementsBinderFactory itemFactory, ProviderPair12 contentFactory, AccountStateBinderFactory identityFactory, Provider dataProvider) {
        this.itemFactory = itemFactory;
        this.contentFactory = contentFactory;
        this.identityFactory = identityFactory;
        this.dataProvider = dataProvider;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object act) {
        throw null;
    }

    @Override
    public final List buildFor(Object act, ValueListMapper context) {
        UnpluggedRendererMessage unpluggedRendererMessage = (UnpluggedRendererMessage) act;
        ViewModelBuilder builder = ConverterResult.createDefaultBuilder();

        String converterName = this.getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", converterName);
        Object[] converterTags = {"converter_name", converterName};
        ((ViewModelBuilderImpl) builder).converterTags = ImmutableMap.of(converterTags[0], converterTags[1]);

        ((ViewModelBuilderImpl) builder).layoutId = 2131624246;
        ((ViewModelBuilderImpl) builder).buildFlags |= 4096;

        ExtensibleRenderer headerData = unpluggedRendererMessage.header;
        if (headerData == null) {
            headerData = ExtensibleRenderer.DEFAULT_INSTANCE;
        }

        // The method reference delays dataProvider.get until the binding is resolved, instead of
        // fetching one value now.
        Provider elementsProvider = this.dataProvider::get;
        Object[] bindings = {ElementsModel.class, elementsProvider};
        ImmutableMap bindingMap = ImmutableMap.of(bindings[0], bindings[1]);

        // Every nested conversion below uses this derived registry, so ElementsModel lookups go
        // through dataProvider.
        ActionConverterRegistry registry = ((ActionConverterRegistry) context).withBindings(bindingMap);

        ImmutableList.Builder listBuilder = new ImmutableList.Builder(4);

        // Only the first command item is read; an empty command list makes items.get(0) throw.
        CommandList commands = (CommandList) headerData.getExtension(UnpluggedRendererExtension.EXTENSION);
        GeneratedSettingsMessage settings = (GeneratedSettingsMessage)commands.items.get(0);
        TextBlockProto textBlockProto = settings.textBlock;
        // Each missing message level falls back to its default instance, so a sparse header
        // reaches the loop without a null dereference.
        if (textBlockProto == null) {
            textBlockProto = TextBlockProto.DEFAULT_INSTANCE;
        }

        ExtraContentData contentData = textBlockProto.extraContent;
        if (contentData == null) {
            contentData = ExtraContentData.DEFAULT_INSTANCE;
        }

        ContentSettings contentSettings = contentData.settings;
        if (contentSettings == null) {
            contentSettings = ContentSettings.DEFAULT_INSTANCE;
        }

        List transformed;
        for (ContentItem contentItem : (Iterable<ContentItem>) contentSettings.items) {
            boolean isPresent = true;
            // Bit 2048 of presenceBits marks the elements field as set. For example, presenceBits
            // 2049 has the bit and is converted, while 1 lacks it and adds nothing.
            if ((contentItem.presenceBits & 2048) == 0) {
                isPresent = false;
            }

            if (isPresent) {
                ElementsModel data = contentItem.elements;
                if (data == null) {
                    data = ElementsModel.DEFAULT_INSTANCE;
                }

                ConverterContext3 converterContext = registry.contextProvider;
                // getClass() is a null check on the registry's context provider before a binding
                // is created from it.
                converterContext.getClass();
                if (data != null) {
                    transformed = ActionConverterRegistry.convertObject(data, registry.withBindings(converterContext.createBinding()));
                } else {
                    transformed = ImmutableList.of();
                }
                listBuilder.addAll(transformed);
            }
        }

        listBuilder.forceCopy = true;
        // Builds the list by hand. Zero items give the empty list; otherwise only the first size
        // slots of the backing array are copied, so 3 items in a capacity-4 array copy 3.
        int size = listBuilder.size;
        if (size == 0) {
            transformed = ImmutableList.of();
        } else {
            Object[] contents = listBuilder.contents;
            transformed = ImmutableList.copyOf(Arrays.copyOf(contents, size));
        }

        boolean transformedIsEmpty = transformed.isEmpty();
        // Nested items, their ELEMENTS_COLLECTION_STYLE display info and flag bit 262144 are set
        // only when at least one element was converted.
        if (!transformedIsEmpty) {
            ((ViewModelBuilderImpl)builder).hasNestedItems = true;
            ((ViewModelBuilderImpl)builder).buildFlags |= 262144;
            if (transformed == null) {
                throw new NullPointerException("Null nestedItemsInternal");
            } else {
                ((ViewModelBuilderImpl)builder).nestedItemsInternal = transformed;
                ListStyle style = ListStyle.ELEMENTS_COLLECTION_STYLE;
                if (style == null) {
                    throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
                } else {
                    ((ViewModelBuilderImpl)builder).nestedItemsDisplayInfoInternal = style;
                }
            }
        }

        ElementsModel bodyData;
        ViewBinder bodyAction;

        ExtensibleRenderer bodyMessage = unpluggedRendererMessage.body;
        // Missing sections are replaced with the default renderer before getExtension is called,
        // so no section is read through null.
        if (bodyMessage == null) {
            bodyMessage = ExtensibleRenderer.DEFAULT_INSTANCE;
        }

        bodyData = (ElementsModel) bodyMessage.getExtension(CommandExtension.EXTENSION);
        bodyAction = this.itemFactory.create(2131428554, bodyData);

        ExtensibleRenderer sidebarMessage = unpluggedRendererMessage.sidebar;
        if (sidebarMessage == null) {
            sidebarMessage = ExtensibleRenderer.DEFAULT_INSTANCE;
        }

        // bodyData is reused to hold the sidebar, footer and overlay models in turn.
        bodyData = (ElementsModel) sidebarMessage.getExtension(CommandExtension.EXTENSION);
        ViewBinder sidebarAction = this.itemFactory.create(2131428922, bodyData);

        ExtensibleRenderer footerMessage = unpluggedRendererMessage.footer;
        if (footerMessage == null) {
            footerMessage = ExtensibleRenderer.DEFAULT_INSTANCE;
        }

        bodyData = (ElementsModel) footerMessage.getExtension(CommandExtension.EXTENSION);
        ViewBinder footerAction = this.itemFactory.create(2131427777, bodyData);

        ExtensibleRenderer overlayMessage = unpluggedRendererMessage.overlay;
        if (overlayMessage == null) {
            overlayMessage = ExtensibleRenderer.DEFAULT_INSTANCE;
        }

        bodyData = (ElementsModel) overlayMessage.getExtension(CommandExtension.EXTENSION);
        ViewBinder overlayAction = this.itemFactory.create(2131427684, bodyData);

        ProviderPair12 contentFactory = this.contentFactory;
        // A new ActionIds is created on every call, so each built model's content binder gets its
        // own instance.
        ActionIds clickLoggingId = new ActionIds();
        String stateLabel = unpluggedRendererMessage.stateLabel;
        // These getClass() calls, and the ones below, are null checks: a null label, store or
        // scheduler throws NullPointerException before any binder is built.
        stateLabel.getClass();
        Provider contentProvider = contentFactory.dataStoreProvider;
        DataStore dataStore = (DataStore)contentProvider.get();
        dataStore.getClass();
        Provider schedulerProvider = contentFactory.schedulerProvider;
        Scheduler2 scheduler = (Scheduler2)schedulerProvider.get();
        scheduler.getClass();
        CoordinatorLayoutBinder contentAction = new CoordinatorLayoutBinder(clickLoggingId, stateLabel, dataStore, scheduler);

        AccountStateBinderFactory accountFactory = this.identityFactory;
        String stateIdentifier = unpluggedRendererMessage.stateIdentifier;
        String stateLabel2 = unpluggedRendererMessage.stateLabel;
        stateIdentifier.getClass();
        stateLabel2.getClass();
        Provider accountDataStoreProvider = accountFactory.dataStoreProvider;
        DataStore dataStore2 = (DataStore)accountDataStoreProvider.get();
        dataStore2.getClass();

        IdentitySupplierFactory supplierFactory = (IdentitySupplierFactory)accountFactory.identitySupplierFactory;
        Router routerValue = (Router)supplierFactory.optionalSource;
        Optional activityValue = (Optional)routerValue.value;
        // The identity supplier is built from the factory's provider together with the Optional
        // held by its Router source.
        IdentitySupplier identitySupplier = IdentitySupplierModule.provideIdentitySupplier(supplierFactory.provider, activityValue);
        identitySupplier.getClass();

        DelegatingProvider identityProviderWrapper = (DelegatingProvider)((IdentityProviderFactory)accountFactory.identityProviderFactory).delegateBinding;
        InjectProvider identityProvider2 = identityProviderWrapper.delegate;

        // Both delegating providers must have a delegate; a null delegate throws
        // IllegalStateException and no model is returned.
        if (identityProvider2 == null) {
            throw new IllegalStateException();
        } else {

            IdentityProvider identityProviderValue = (IdentityProvider)identityProvider2.get();
            identityProviderValue.getClass();

            DelegatingProvider credentialProviderWrapper = (DelegatingProvider)accountFactory.credentialServiceProvider;
            InjectProvider credentialProvider = credentialProviderWrapper.delegate;
            if (credentialProvider == null) {
                    throw new IllegalStateException();
                } else {

                CredentialService credentialService = (CredentialService)credentialProvider.get();
                credentialService.getClass();

                // The account binder gets its scheduler from the identity factory, separate from
                // the one fetched for the content binder.
                scheduler = (Scheduler2)accountFactory.schedulerProvider.get();
                scheduler.getClass();
                AccountStateBinder accountAction = new AccountStateBinder(stateIdentifier, stateLabel2, dataStore2, identitySupplier, identityProviderValue, credentialService, scheduler);
                List<ViewBinder> actionsList = ((ViewModelBuilderImpl) builder).viewActions;
                if (actionsList == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                } else {
                    // This order fixes the binders' positions in viewActions: body, sidebar,
                    // footer, overlay, content, account.
                    ViewBinder[] actionsAttachment = new ViewBinder[]{bodyAction, sidebarAction, footerAction, overlayAction, contentAction, accountAction};
                    actionsList.addAll(Arrays.asList(actionsAttachment));

                    // On API level 30 or higher, two ViewIdActions follow the six binders, giving
                    // eight actions; below 30 there are six.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ViewBinder[] extraActions = new ViewBinder[]{new ViewIdAction(2131427683)};
                        actionsList = ((ViewModelBuilderImpl) builder).viewActions;
                        if (actionsList == null) {
                            throw new IllegalStateException("Property \"viewActions\" has not been set");
                        } else {
                            actionsList.addAll(Arrays.asList(extraActions));

                            extraActions = new ViewBinder[]{new ViewIdAction(2131429395)};
                            actionsList = ((ViewModelBuilderImpl) builder).viewActions;
                            if (actionsList == null) {
                                throw new IllegalStateException("Property \"viewActions\" has not been set");
                            } else {
                                actionsList.addAll(Arrays.asList(extraActions));
                            }
                        }
                    }

                    // Returns a mutable ArrayList with capacity 6 that holds only the one built
                    // model.
                    List<ConverterResult> itemsList = new ArrayList(6);
                    ConverterResult menuItemResult = builder.build();
                    ConverterResult[] itemsAttachment = new ConverterResult[]{menuItemResult};
                    Collections.addAll(itemsList, itemsAttachment);
                    return itemsList;
                }
            }
        }

    }
}
