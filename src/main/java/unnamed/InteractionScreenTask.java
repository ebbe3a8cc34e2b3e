/*
 * Builds and logs a "new screen" interaction event for one screen, then updates the logging state
 * that later events rely on. run() assembles the page visual element, CSN, clone CSN, client
 * params, parent info and an optional extension into protobuf-lite messages and sends them through
 * the log sink that the controller's logger provider supplies. Unless an override says otherwise,
 * it checks the event against the CSN registry, which records each screen by CSN, and reports rule
 * breaks through ECatcherLog. It may then send a parent-info request and an action request, flush
 * listeners, and post a ScreenCreatedEvent. Last, it clears the screen's element collections,
 * registers the screen, and copies element counters from a clone source screen.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.common.base.Supplier;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

/**
 * One-shot Runnable: the constructor only captures its inputs, and all reading of shared
 * controller state, logging and registry updates happen when run() executes, on whatever thread
 * runs it.
 */
public final class InteractionScreenTask implements Runnable {
    /**
     * Used only when the controller's copyVisibleElements flag is off. If this screen's token
     * equals the new clone CSN, its element counters are replayed onto the new screen and run()
     * returns before any registry clone lookup.
     */
    public final Optional<InteractionLoggingScreen> previousScreen;
    public final InteractionLoggerImpl loggerHolder;
    public final InteractionLoggingScreen screen;
    /**
     * Nullable; when present it is set as the event's params with presence bit 8.
     */
    public final ClientData clientParams;
    /**
     * Nullable; when non-null it alone is enough to make run() build and attach a ParentInfo, even
     * with no parent CSN and no root element.
     */
    public final ClientData parentParams;
    /**
     * Must be a non-null Optional because run() calls isPresent on it. The holder counts only if
     * its config has bit 2 set, and then only its ExtensionData is logged.
     */
    public final Optional<ExtensionHolder> optionalExtension;
    public final InteractionEventContext eventContext;

    /**
     * Stores references without null checks. The two Optional arguments must be non-null, and
     * screen must be non-null with a non-null token, or run() fails partway through.
     */
    public InteractionScreenTask(InteractionLoggerImpl loggerHolder,
                                 InteractionLoggingScreen screen,
                                 ClientData clientParams,
                                 ClientData parentParams,
                                 Optional<ExtensionHolder> optionalExtension,
                                 InteractionEventContext eventContext,
                                 Optional<InteractionLoggingScreen> previousScreen)
    {
        this.loggerHolder = loggerHolder;
        this.screen = screen;
        this.clientParams = clientParams;
        this.parentParams = parentParams;
        this.optionalExtension = optionalExtension;
        this.eventContext = eventContext;
        this.previousScreen = previousScreen;
    }

    /**
     * Work is done in strict order: log the event, validate, send the parent request, send the
     * action request, flush, post the event, reset and register, copy clone data. Registering
     * before the clone copy and clearing before registering both matter for later lookups.
     */
    @Override
    public final void run() {
        // The controller is the shared source of experiment flags, providers and registries read
        // throughout run().
        InteractionLoggingController visualElementContext = this.loggerHolder.visualElementContext;
        // With the screenLoggingEnabled experiment off, the task does nothing at all: nothing is
        // logged, cleared or registered.
        if (((BitField) visualElementContext.experimentsSupplier.get()).screenLoggingEnabled) {
            InteractionLoggingScreen screen = this.screen;
            VisualElementProto rootVisualElement = VisualElementProto.DEFAULT_INSTANCE;
            // Every protobuf-lite mutation below first calls copyOnWrite so the shared
            // DEFAULT_INSTANCE is not changed. Each field write is paired with its presence bit,
            // here bit 2 for elementType and bit 8 for elementIndex, so that readers see the field
            // as set.
            LoggingEventBuilder nodeBuilder = (LoggingEventBuilder) rootVisualElement.createBuilder();
            nodeBuilder.copyOnWrite();
            ((VisualElementProto) nodeBuilder.instance).bits |= 2;
            // Kept in a local because it also decides, near the end, whether cloning is restricted
            // for this screen type.
            int screenType = screen.screenType;
            ((VisualElementProto) nodeBuilder.instance).elementType = screenType;
            nodeBuilder.copyOnWrite();
            ((VisualElementProto) nodeBuilder.instance).bits |= 8;
            ((VisualElementProto) nodeBuilder.instance).elementIndex = 0;
            // The page visual element always has the screen's type and element index 0.
            VisualElementProto builtVe = (VisualElementProto) nodeBuilder.build();

            // Metadata is optional. The already built element is turned back into a builder only
            // when metadata exists, and presence bit 64 marks it.
            ClientLogMetadata clientMetadata = screen.metadata;
            if (clientMetadata != null) {
                LoggingEventBuilder updatedVe = (LoggingEventBuilder) builtVe.toBuilder();
                updatedVe.copyOnWrite();
                ((VisualElementProto) updatedVe.instance).clientMetadata = clientMetadata;
                ((VisualElementProto) updatedVe.instance).bits |= 64;
                builtVe = (VisualElementProto) updatedVe.build();
            }

            InteractionEventBuilder interactionEventBuilder = (InteractionEventBuilder) InteractionEvent.DEFAULT_INSTANCE.createBuilder();
            interactionEventBuilder.copyOnWrite();
            // getClass() here, and in the later similar calls, acts as an explicit null check: a
            // null value throws NullPointerException before the field is assigned.
            builtVe.getClass();
            ((InteractionEvent) interactionEventBuilder.instance).visualElement = builtVe;
            ((InteractionEvent) interactionEventBuilder.instance).bits |= 1;

            // The screen token becomes the event CSN with bit 2. A null token throws at the
            // getClass() check, so an event always carries bit 2, though the token may be empty.
            String screenToken = screen.token;
            interactionEventBuilder.copyOnWrite();
            screenToken.getClass();
            ((InteractionEvent) interactionEventBuilder.instance).bits |= 2;
            ((InteractionEvent) interactionEventBuilder.instance).csn = screenToken;

            // screenPath is the clone CSN. It is set with bit 4 only when non-empty, and the same
            // local later drives the clone lookup and the comparison with previousScreen.
            String cloneCsn = screen.screenPath;
            if (!TextUtils.isEmpty(cloneCsn)) {
                interactionEventBuilder.copyOnWrite();
                cloneCsn.getClass();
                ((InteractionEvent) interactionEventBuilder.instance).bits |= 4;
                ((InteractionEvent) interactionEventBuilder.instance).cloneCsn = cloneCsn;
            }

            // This local shadows the field on purpose so the later checks read one value.
            ClientData clientParams = this.clientParams;
            if (clientParams != null) {
                interactionEventBuilder.copyOnWrite();
                ((InteractionEvent) interactionEventBuilder.instance).params = clientParams;
                ((InteractionEvent) interactionEventBuilder.instance).bits |= 8;
            }

            // Check if parent info needs to be set
            String parentCsn = screen.screenName;
            // An empty or null parent CSN alone does not block ParentInfo; the root element or
            // parent params can still cause it to be built.
            boolean noParentCsn = TextUtils.isEmpty(parentCsn);
            VisualElementProto rootElement = screen.rootElement;
            ByteString trackingParams = rootElement != null ? rootElement.trackingParams : null;
            // The root element counts as a parent element only if it has non-empty tracking params
            // or a positive element type. For example, a root with type 0 and empty tracking
            // params gives false and is not attached.
            boolean hasRootElement = trackingParams != null && trackingParams.size() != 0
                    || rootElement != null && rootElement.elementType > 0;
            ClientData parentParams = this.parentParams;
            // ParentInfo is built if any of three sources exists: a non-empty parent CSN, a usable
            // root element, or parent params.
            if (!noParentCsn || hasRootElement || parentParams != null) {
                ParentInfoBuilder parentInfoBuilder = (ParentInfoBuilder) ParentInfo.DEFAULT_INSTANCE.createBuilder();

                // Only a root element that passed the check above is stored, with bit 1; a root of
                // type 0 without tracking params is left out even when it is non-null.
                if (hasRootElement) {
                    parentInfoBuilder.copyOnWrite();
                    rootElement.getClass();
                    ((ParentInfo) parentInfoBuilder.instance).visualElement = rootElement;
                    ((ParentInfo) parentInfoBuilder.instance).bits |= 1;
                }

                // The test is for null, not emptiness, so an empty parent CSN is still stored with
                // bit 2. The validation below treats an empty CSN as missing.
                if (parentCsn != null) {
                    parentInfoBuilder.copyOnWrite();
                    ((ParentInfo) parentInfoBuilder.instance).bits |= 2;
                    ((ParentInfo) parentInfoBuilder.instance).csn = parentCsn;
                }

                if (parentParams != null) {
                    parentInfoBuilder.copyOnWrite();
                    ((ParentInfo) parentInfoBuilder.instance).parentParams = parentParams;
                    ((ParentInfo) parentInfoBuilder.instance).bits |= 4;
                }

                // ParentInfo is attached with presence bit 16, which the validation later uses to
                // decide whether to run the parent checks.
                interactionEventBuilder.copyOnWrite();
                ParentInfo builtParentInfo = (ParentInfo) parentInfoBuilder.build();
                builtParentInfo.getClass();
                ((InteractionEvent) interactionEventBuilder.instance).parentInfo = builtParentInfo;
                ((InteractionEvent) interactionEventBuilder.instance).bits |= 16;
            }

            // Check if extensions should be set
            Optional optionalExtension = this.optionalExtension;
            // First pass: drop the extension unless its config has bit 2 set. A null config holder
            // falls back to DEFAULT_INSTANCE, so the bit check never dereferences null.
            if (true == optionalExtension.isPresent()) {
                ConfigHolder configHolder = ((ExtensionHolder) optionalExtension.get()).configHolder;
                if (((configHolder == null ? ConfigHolder.DEFAULT_INSTANCE : configHolder).bits & 2) == 0) {
                    optionalExtension = Optional.empty();
                }
            }

            // Second pass: the raw Optional now changes from holding an ExtensionHolder to holding
            // ExtensionData, falling back to the default ExtensionData. The ExtensionData cast
            // further down depends on this pass running after the filter.
            if (true == optionalExtension.isPresent()) {
                ConfigHolder configHolder = ((ExtensionHolder) optionalExtension.get()).configHolder;
                ExtensionData extensionData = (configHolder == null ? ConfigHolder.DEFAULT_INSTANCE : configHolder).extensionData;
                optionalExtension = Optional.ofNullable(
                        extensionData == null ? ExtensionData.DEFAULT_INSTANCE : extensionData);
            }

            // The extension is written through the wrapper's builder field with presence bit 32.
            EventWrapper2 eventWrapper = new EventWrapper2(interactionEventBuilder);

            if (true == optionalExtension.isPresent()) {
                Object extension = optionalExtension.get();
                InteractionEventBuilder wrappedBuilder = eventWrapper.builder;
                ExtensionData extensionData = (ExtensionData) extension;
                wrappedBuilder.copyOnWrite();
                ((InteractionEvent) wrappedBuilder.instance).extensionData = extensionData;
                ((InteractionEvent) wrappedBuilder.instance).bits |= 32;
            }

            // The request carries the built event as its payload with request type 156. The parent
            // request below uses 78 and the action request uses 111.
            LogRequestBuilder logRequestBuilder = (LogRequestBuilder) LogRequest.DEFAULT_INSTANCE.createBuilder();
            logRequestBuilder.copyOnWrite();
            // build() takes a snapshot of the event builder. The same builder is built again for
            // validation, so both see the same fields.
            InteractionEvent interactionEvent = (InteractionEvent) interactionEventBuilder.build();
            interactionEvent.getClass();
            ((LogRequest) logRequestBuilder.instance).payload = interactionEvent;
            ((LogRequest) logRequestBuilder.instance).requestType = 156;

            // The logger provider must be a DelegatingProvider with a delegate set. Otherwise
            // run() throws before logging, and no registry update, reset or event posting happens
            // for this screen.
            InjectProvider delegate = ((DelegatingProvider) visualElementContext.loggerProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            LogSink2 logSink = (LogSink2) delegate.get();
            // Sequence info is added to the request builder before log() so that it is part of
            // what the sink receives.
            if (visualElementContext.isLoggingEnabled(screen)) {
                InteractionLoggingController.attachSequenceInfo(logRequestBuilder, screen);
            }

            InteractionEventContext eventContext = this.eventContext;
            // The sink receives the request builder rather than a built message, together with the
            // event context that the error messages below also print.
            logSink.log(logRequestBuilder, eventContext);

            // Validation runs when the override supplier returns false. When no override supplier
            // is set, it runs whenever the registry's isValidationDisabled() is false.
            ScreenRegistry screenRegistry = (ScreenRegistry) visualElementContext.loggingHelperProvider.get();
            InteractionEvent loggedEvent = (InteractionEvent) interactionEventBuilder.build();
            Supplier<Boolean> overrideEnabled = screenRegistry.overrideEnabled;
            // Consistency checks on the CSNs and visual elements of the new screen
            if (overrideEnabled != null ? !((Boolean) overrideEnabled.get()).booleanValue() :
                    !screenRegistry.isValidationDisabled()) {
                ParentInfo loggedParentInfo = loggedEvent.parentInfo;
                String loggedParentCsn = (loggedParentInfo == null ?
                        ParentInfo.DEFAULT_INSTANCE : loggedParentInfo).csn;
                // One metadata map is shared by every report in this pass and collects the pageVe,
                // parentVe and parentPageVe keys as checks add them. Each ECatcherLog call sends
                // it.
                HashMap metadata = new HashMap();

                // A missing page element falls back to rootVisualElement, which is
                // VisualElementProto.DEFAULT_INSTANCE.
                VisualElementProto pageVe = loggedEvent.visualElement == null ?
                        rootVisualElement : loggedEvent.visualElement;
                metadata.put("client.params.pageVe", ScreenRegistry.describe(
                        ScreenRegistry.veKey(pageVe), pageVe.elementIndex));

                // Labeled block: `break checks` ends validation after certain reports, skipping
                // the INVALID_SCREEN_VE_TYPE report at the end of the block.
                checks:
                {
                    // Because the token is always stored with bit 2, the else branch
                    // (NEW_SCREEN_MISSING_CSN) is reached only when the token is empty.
                    if ((loggedEvent.bits & 2) != 0 && !loggedEvent.csn.isEmpty()) {
                        Map screensByCsn = screenRegistry.screensByCsn;
                        // A CSN that is already registered is reported as a duplicate. The
                        // existing record is kept and the new screen is not recorded again.
                        if (screensByCsn.containsKey(loggedEvent.csn)) {
                            VisualElementProto ve = loggedEvent.visualElement == null ?
                                    VisualElementProto.DEFAULT_INSTANCE : loggedEvent.visualElement;
                            String veDescription = ScreenRegistry.describe(
                                    ScreenRegistry.veKey(ve), ve.elementIndex);
                            String message = StringConcat.concatObjectToString(veDescription, eventContext, "ve: ", " event_context: ");
                            // The joiner builds a message into a local StringBuilder. The report
                            // actually sent carries only the error name and the metadata map.
                            Joiner joiner = new Joiner(" ");
                            Object[] messages = new Object[]{"\nSee go.example/il-debug-mode on how to address this issue."};
                            Iterator<Object> iterator = new MessageIterable(messages,
                                    "INTERACTIONLOGGINGBUG->MULTIPLE_NEW_SCREENS_WITH_SAME_CSN", message).iterator();
                            StringBuilder result = new StringBuilder();
                            try {
                                joiner.appendTo(result, iterator);
                                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, "INTERACTIONLOGGINGBUG->MULTIPLE_NEW_SCREENS_WITH_SAME_CSN", metadata);
                            } catch (IOException e) {
                                // StringBuilder's append does not throw IOException, so this catch
                                // is treated as unreachable and rethrown as an AssertionError.
                                throw new AssertionError(e);
                            }
                        } else {
                            // A new CSN is recorded only if the page element has its type bit set
                            // and a positive type. When the counter reads 1, the type must also be
                            // present in ElementTypes.typeMap. For example, with counter 1 and a
                            // type missing from typeMap, control reaches INVALID_SCREEN_VE_TYPE.
                            VisualElementProto ve = loggedEvent.visualElement == null ?
                                    VisualElementProto.DEFAULT_INSTANCE : loggedEvent.visualElement;
                            if ((ve.bits & 2) != 0) {
                                int elementType = ve.elementType;
                                AtomicInteger counter = ElementTypes.counter;
                                if (elementType > 0 && (ElementTypes.counter.get() != 1 || ElementTypes.typeMap.containsKey(elementType))) {
                                    String csn = loggedEvent.csn;
                                    VisualElementProto ve4 = loggedEvent.visualElement == null ?
                                            VisualElementProto.DEFAULT_INSTANCE : loggedEvent.visualElement;
                                    int type = ve4.elementType;
                                    int counterValue = ElementTypes.counter.get();
                                    ConcurrentHashMap typeMap = ElementTypes.typeMap;
                                    boolean isSingle = counterValue == 1;
                                    String name = ElementsDialogScreen.class.getName();
                                    // The reference captures whether the counter was 1, the shared
                                    // type map, the element type and the dialog screen class name.
                                    // It is wrapped in a PageVeRecord keyed by the CSN.
                                    VisualElementRef ref = new VisualElementRef(isSingle, typeMap, type, name);
                                    // Registration happens before the clone and parent checks, so
                                    // a screen that then fails one of them is still known to later
                                    // events that name its CSN.
                                    screensByCsn.put(csn, new PageVeRecord(ref));

                                    VisualElementProto ve5 = loggedEvent.visualElement == null ?
                                            VisualElementProto.DEFAULT_INSTANCE : loggedEvent.visualElement;
                                    ((PageVeRecord) screensByCsn.get(loggedEvent.csn)).record(ve5);

                                    // A clone CSN that is set and non-empty but not registered is
                                    // reported as UNRESOLVED_CLONE_CSN. The break means no parent
                                    // checks run for this event.
                                    if ((loggedEvent.bits & 4) != 0 &&
                                            !loggedEvent.cloneCsn.isEmpty() &&
                                            !screensByCsn.containsKey(loggedEvent.cloneCsn)) {
                                        VisualElementProto ve6 = loggedEvent.visualElement == null ?
                                                VisualElementProto.DEFAULT_INSTANCE : loggedEvent.visualElement;
                                        String veDescription = ScreenRegistry.describe(
                                                ScreenRegistry.veKey(ve6), ve6.elementIndex);
                                        String message = "page_ve: " + veDescription + "   csn: " +
                                                loggedEvent.csn + "   clone_csn: " +
                                                loggedEvent.cloneCsn +
                                                " event_context: " + eventContext.toString();
                                        Joiner joiner = new Joiner(" ");
                                        Object[] messages = new Object[]{"\nSee go.example/il-debug-mode on how to address this issue."};
                                        Iterator<Object> iterator = new MessageIterable(messages,
                                                "INTERACTIONLOGGINGBUG->UNRESOLVED_CLONE_CSN", message).iterator();
                                        StringBuilder result = new StringBuilder();
                                        try {
                                            joiner.appendTo(result, iterator);
                                            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, "INTERACTIONLOGGINGBUG->UNRESOLVED_CLONE_CSN", metadata);
                                        } catch (IOException e) {
                                            throw new AssertionError(e);
                                        }
                                        break checks;
                                    }

                                    // Parent checks run only when the event carries ParentInfo,
                                    // which is presence bit 16.
                                    if ((loggedEvent.bits & 16) != 0) {
                                        ParentInfo parentInformation = loggedEvent.parentInfo == null ?
                                                ParentInfo.DEFAULT_INSTANCE : loggedEvent.parentInfo;
                                        int parentInfoBits = parentInformation.bits;
                                        // Parent element present but parent CSN absent or empty
                                        // means MISSING_PARENT_CSN, with the parent element added
                                        // to metadata. There is no break here, yet the two checks
                                        // below both require a non-empty CSN, so neither fires for
                                        // this case.
                                        if ((parentInfoBits & 1) != 0 &&
                                                ((parentInfoBits & 2) == 0 || parentInformation.csn.isEmpty())) {
                                            VisualElementProto parentVe = parentInformation.visualElement == null ?
                                                    VisualElementProto.DEFAULT_INSTANCE :
                                                    parentInformation.visualElement;
                                            String veDescription = ScreenRegistry.describe(
                                                    ScreenRegistry.veKey(parentVe), parentVe.elementIndex);
                                            metadata.put("client.params.parentVe", veDescription);

                                            VisualElementProto pageVe2 = loggedEvent.visualElement == null ?
                                                    VisualElementProto.DEFAULT_INSTANCE : loggedEvent.visualElement;
                                            ScreenRegistry.describe(ScreenRegistry.veKey(pageVe2), pageVe2.elementIndex);
                                            String currentCsn = loggedEvent.csn;
                                            VisualElementProto eventParentVe = (loggedParentInfo == null ?
                                                    ParentInfo.DEFAULT_INSTANCE : loggedParentInfo).visualElement;
                                            if (eventParentVe == null) {
                                                eventParentVe = VisualElementProto.DEFAULT_INSTANCE;
                                            }
                                            ScreenRegistry.describe(ScreenRegistry.veKey(eventParentVe), eventParentVe.elementIndex);
                                            eventContext.toString();
                                            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, "INTERACTIONLOGGINGBUG->MISSING_PARENT_CSN", metadata);
                                            VisualElementProto pageVe3 = loggedEvent.visualElement == null ?
                                                    VisualElementProto.DEFAULT_INSTANCE : loggedEvent.visualElement;
                                            int pageType = pageVe3.elementType;
                                            VisualElementProto parentVe2 = parentInformation.visualElement == null ?
                                                    VisualElementProto.DEFAULT_INSTANCE :
                                                    parentInformation.visualElement;
                                            ScreenRegistry.veKey(parentVe2);
                                        } else if (!screensByCsn.containsKey((loggedParentInfo == null ?
                                                ParentInfo.DEFAULT_INSTANCE : loggedParentInfo).csn)) {
                                            VisualElementProto parentVe = parentInformation.visualElement == null ?
                                                    VisualElementProto.DEFAULT_INSTANCE :
                                                    parentInformation.visualElement;
                                            String veDescription = ScreenRegistry.describe(
                                                    ScreenRegistry.veKey(parentVe), parentVe.elementIndex);
                                            metadata.put("client.params.parentVe", veDescription);

                                            VisualElementProto pageVe2 = loggedEvent.visualElement == null ?
                                                    VisualElementProto.DEFAULT_INSTANCE : loggedEvent.visualElement;
                                            String pageVeDescription = ScreenRegistry.describe(
                                                    ScreenRegistry.veKey(pageVe2), pageVe2.elementIndex);
                                            String currentCsn = loggedEvent.csn;
                                            ParentInfo eventParent = loggedEvent.parentInfo == null ?
                                                    ParentInfo.DEFAULT_INSTANCE : loggedEvent.parentInfo;
                                            String unresolvedCsn = eventParent.csn;
                                            VisualElementProto eventParentVe = eventParent.visualElement == null ?
                                                    VisualElementProto.DEFAULT_INSTANCE : eventParent.visualElement;
                                            String parentVeDescription = ScreenRegistry.describe(
                                                    ScreenRegistry.veKey(eventParentVe), eventParentVe.elementIndex);
                                            String message1 = "page_ve: " + pageVeDescription + "   csn: " +
                                                    currentCsn + "   parent_csn: " +
                                                    unresolvedCsn + "   parent_ve_type: " + parentVeDescription +
                                                    " event_context: " + eventContext.toString();
                                            Joiner joiner = new Joiner(" ");
                                            Object[] messages = new Object[]{"\nSee go.example/il-debug-mode on how to address this issue."};
                                            Iterator<Object> iterator = new MessageIterable(messages,
                                                    "INTERACTIONLOGGINGBUG->UNRESOLVED_PARENT_CSN", message1).iterator();
                                            StringBuilder result = new StringBuilder();
                                            try {
                                                joiner.appendTo(result, iterator);
                                                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, "INTERACTIONLOGGINGBUG->UNRESOLVED_PARENT_CSN", metadata);
                                            } catch (IOException e) {
                                                throw new AssertionError(e);
                                            }
                                            break checks;
                                        }

                                        // Reached only after the parent CSN was found in the
                                        // registry, so the get() calls below return a record.
                                        // Parent CSN with no parent element means
                                        // MISSING_PARENT_VE, and the parent screen's page element
                                        // id is added as parentPageVe.
                                        if ((parentInformation.bits & 2) != 0 &&
                                                !parentInformation.csn.isEmpty() &&
                                                (parentInformation.bits & 1) == 0) {
                                            String parentCsn2 = (loggedEvent.parentInfo == null ?
                                                    ParentInfo.DEFAULT_INSTANCE :
                                                    loggedEvent.parentInfo).csn;
                                            VisualElementProto ve8 = loggedEvent.visualElement == null ?
                                                    VisualElementProto.DEFAULT_INSTANCE :
                                                    loggedEvent.visualElement;
                                            String veDescription2 = ScreenRegistry.describe(
                                                    ScreenRegistry.veKey(ve8), ve8.elementIndex);
                                            String currentCsn = loggedEvent.csn;
                                            String message2 = "page_ve: " + veDescription2 + "   csn: " +
                                                    currentCsn + "   parent_page_ve: " +
                                                    ScreenRegistry.describe(
                                                            ((PageVeRecord) screensByCsn.get(parentCsn2)).ref.id, 0) +
                                                    "   parent_csn: " + parentCsn2 +
                                                    " event_context: " + eventContext.toString();
                                            metadata.put("client.params.parentPageVe",
                                                    ScreenRegistry.describe(
                                                            ((PageVeRecord) screensByCsn.get(parentCsn2)).ref.id, 0));
                                            VisualElementProto pageVe2 = loggedEvent.visualElement == null ?
                                                    VisualElementProto.DEFAULT_INSTANCE :
                                                    loggedEvent.visualElement;
                                            int pageType = pageVe2.elementType;
                                            Joiner joiner = new Joiner(" ");
                                            Object[] messages = new Object[]{"\nSee go.example/il-debug-mode on how to address this issue."};
                                            Iterator<Object> iterator = new MessageIterable(messages,
                                                    "INTERACTIONLOGGINGBUG->MISSING_PARENT_VE", message2).iterator();
                                            StringBuilder result = new StringBuilder();
                                            try {
                                                joiner.appendTo(result, iterator);
                                                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, "INTERACTIONLOGGINGBUG->MISSING_PARENT_VE", metadata);
                                            } catch (IOException e) {
                                                throw new AssertionError(e);
                                            }
                                        } else if ((parentInformation.bits & 2) != 0 &&
                                                !parentInformation.csn.isEmpty() &&
                                                (parentInformation.bits & 1) != 0) {
                                            VisualElementProto parentVe = parentInformation.visualElement == null ?
                                                    VisualElementProto.DEFAULT_INSTANCE :
                                                    parentInformation.visualElement;
                                            String veDescription = ScreenRegistry.describe(
                                                    ScreenRegistry.veKey(parentVe), parentVe.elementIndex);
                                            metadata.put("client.params.parentVe", veDescription);

                                            PageVeRecord pageVeRecord = (PageVeRecord) screensByCsn.get(parentInformation.csn);
                                            int pageVeId = pageVeRecord.ref.id;
                                            metadata.put("client.params.parentPageVe",
                                                    ScreenRegistry.describe(pageVeId, 0));

                                            VisualElementProto parentVe2 = parentInformation.visualElement == null ?
                                                    VisualElementProto.DEFAULT_INSTANCE :
                                                    parentInformation.visualElement;
                                            // If it was not attached, an error named after the tag
                                            // is logged, for example
                                            // INTERACTIONLOGGINGBUG->PARENT_VE_IN_SCREEN_CREATED_MISSING_ATTACH,
                                            // with parentVe and parentPageVe in metadata.
                                            if (!pageVeRecord.hasAttachment(parentVe2, "PARENT_VE_IN_SCREEN_CREATED")) {
                                                ScreenRegistry.veKey(parentVe2);
                                                String message1 = String.format("INTERACTIONLOGGINGBUG->%s_MISSING_ATTACH",
                                                        "PARENT_VE_IN_SCREEN_CREATED");
                                                String.format("INTERACTIONLOGGINGBUG->%s_MISSING_ATTACH",
                                                        "PARENT_VE_IN_SCREEN_CREATED");
                                                VisualElementProto ve9 = parentInformation.visualElement == null ?
                                                        VisualElementProto.DEFAULT_INSTANCE :
                                                        parentInformation.visualElement;
                                                ScreenRegistry.describe(pageVeId, 0);
                                                ScreenRegistry.describe(
                                                        ScreenRegistry.veKey(ve9), ve9.elementIndex);
                                                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, message1, metadata);
                                            }
                                        }
                                    }
                                    // Every path through a successful registration ends validation
                                    // here, so the invalid-type report below runs only when the
                                    // type check failed.
                                    break checks;
                                }
                            }

                            // The page element type was missing, not positive, or not allowed, and
                            // the screen was not added to the registry.
                            VisualElementProto screenVe = loggedEvent.visualElement == null ?
                                    VisualElementProto.DEFAULT_INSTANCE : loggedEvent.visualElement;
                            String veDescription = ScreenRegistry.describe(
                                    ScreenRegistry.veKey(screenVe), screenVe.elementIndex);
                            String message = "page_ve: " + veDescription + "   csn: " + loggedEvent.csn + " event_context: " + eventContext.toString();
                            Joiner joiner = new Joiner(" ");
                            Object[] messages = new Object[]{"\nSee go.example/il-debug-mode on how to address this issue."};
                            Iterator<Object> iterator = new MessageIterable(messages,
                                    "INTERACTIONLOGGINGBUG->INVALID_SCREEN_VE_TYPE", message).iterator();
                            StringBuilder result = new StringBuilder();
                            try {
                                joiner.appendTo(result, iterator);
                                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, "INTERACTIONLOGGINGBUG->INVALID_SCREEN_VE_TYPE", metadata);
                            } catch (IOException e) {
                                throw new AssertionError(e);
                            }
                        }
                    } else {
                        // An empty CSN cannot be registered, so the event is reported as
                        // NEW_SCREEN_MISSING_CSN and nothing is recorded.
                        VisualElementProto ve = loggedEvent.visualElement == null ?
                                rootVisualElement : loggedEvent.visualElement;
                        String veDescription = ScreenRegistry.describe(
                                ScreenRegistry.veKey(ve), ve.elementIndex);
                        String message = StringConcat.concatObjectToString(veDescription, eventContext, "ve: ", " event_context: ");
                        Joiner joiner = new Joiner(" ");
                        Object[] messages = new Object[]{"\nSee go.example/il-debug-mode on how to address this issue."};
                        Iterator<Object> iterator = new MessageIterable(messages,
                                "INTERACTIONLOGGINGBUG->NEW_SCREEN_MISSING_CSN", message).iterator();
                        StringBuilder result = new StringBuilder();
                        try {
                            joiner.appendTo(result, iterator);
                            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, "INTERACTIONLOGGINGBUG->NEW_SCREEN_MISSING_CSN", metadata);
                        } catch (IOException e) {
                            throw new AssertionError(e);
                        }
                    }
                }
            }

            // Check for parent info
            ParentInfo currentParentInfo = ((InteractionEvent) interactionEventBuilder.instance).parentInfo;
            ParentInfo parentInfo = currentParentInfo == null ?
                    ParentInfo.DEFAULT_INSTANCE : currentParentInfo;

            Supplier flagSupplier = visualElementContext.experimentsSupplier;
            Optional<ParentInfo> optional = Optional.of(parentInfo);
            // A separate parent request is sent only under the parentInfoLoggingEnabled
            // experiment. It is sent only when the parent info has both a CSN (bit 2) and an
            // element (bit 1).
            if (((BitField) flagSupplier.get()).parentInfoLoggingEnabled) {
                ParentTask parentTask = new ParentTask(visualElementContext, eventContext);
                if (optional.isPresent()) {
                    ParentInfo parentInformation = (ParentInfo) optional.get();
                    InteractionLoggingController logger = parentTask.helper;
                    InteractionEventContext context = parentTask.eventContext;
                    int parentInfoBits = parentInformation.bits;

                    if ((parentInfoBits & 2) != 0 && (parentInfoBits & 1) != 0) {
                        ParentInfoBuilder2 parentInfoBuilder2 =
                                (ParentInfoBuilder2) ParentInfo2.DEFAULT_INSTANCE.createBuilder();

                        // The copied CSN and element are marked with ParentInfo2's own presence
                        // bits, 1 and 2. These do not match the bit numbers ParentInfo uses for
                        // the same fields.
                        String parentInfoCsn = parentInformation.csn;
                        parentInfoBuilder2.copyOnWrite();
                        parentInfoCsn.getClass();
                        ((ParentInfo2) parentInfoBuilder2.instance).bits |= 1;
                        ((ParentInfo2) parentInfoBuilder2.instance).csn = parentInfoCsn;

                        VisualElementProto ve8 = parentInformation.visualElement == null ?
                                VisualElementProto.DEFAULT_INSTANCE :
                                parentInformation.visualElement;
                        parentInfoBuilder2.copyOnWrite();
                        ve8.getClass();
                        ((ParentInfo2) parentInfoBuilder2.instance).visualElement = ve8;
                        ((ParentInfo2) parentInfoBuilder2.instance).bits |= 2;

                        LogSink2 logSink2;
                        ParentInfo2 parentInfoProto = (ParentInfo2) parentInfoBuilder2.build();
                        LogRequestBuilder logRequestBuilder2 =
                                (LogRequestBuilder) LogRequest.DEFAULT_INSTANCE.createBuilder();
                        logRequestBuilder2.copyOnWrite();
                        parentInfoProto.getClass();
                        ((LogRequest) logRequestBuilder2.instance).payload = parentInfoProto;
                        ((LogRequest) logRequestBuilder2.instance).requestType = 78;

                        // Same provider contract as the main request: a missing delegate throws
                        // here, after the screen event was already logged.
                        InjectProvider provider = ((DelegatingProvider) logger.loggerProvider).delegate;
                        if (provider == null) {
                            throw new IllegalStateException();
                        }
                        logSink2 = (LogSink2) provider.get();
                        logSink2.log(logRequestBuilder2, context);
                    }
                }
            }

            // Check for action
            ScreenStateRegistry screenStateRegistry = visualElementContext.screenStateRegistry;
            ClientConfig appConfig;
            // The config comes from the cache when present. Otherwise this thread blocks until the
            // config stream delivers its first value, which can stall the task.
            if (screenStateRegistry.config == null) {
                // No cached config: block until the config stream emits its first value
                Flowable configStream = screenStateRegistry.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingBaseSubscriber subscriber = new BlockingResultSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onFlowableSubscribe;
                    // Subscribing directly through subscribeActual: a NullPointerException passes
                    // through unchanged. Other non-fatal throwables go to the error hook and are
                    // rethrown wrapped in a NullPointerException with the original cause, the only
                    // exception type the subscribe contract allows.
                    configStream.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object firstConfig = subscriber.blockingGet();
                // A null first value falls back to ClientConfig.DEFAULT_INSTANCE.
                appConfig = (ClientConfig) (firstConfig != null ? firstConfig : defaultConfig);
            } else {
                appConfig = screenStateRegistry.config;
            }
            // Null nested messages fall back to their defaults, so reading the flag never
            // dereferences null.
            ClientExtensions clientExtensions = appConfig.clientExtensions == null ?
                    ClientExtensions.DEFAULT_INSTANCE : appConfig.clientExtensions;
            ConfigFlags2 flags = clientExtensions.flags == null ?
                    ConfigFlags2.DEFAULT_INSTANCE : clientExtensions.flags;

            // The action request pairs the current interaction id, as sessionToken with bit 1,
            // with the screen token, as screenName with bit 2. Both must be non-null or the
            // getClass() checks throw.
            if (flags.enabled) {
                LogRequestBuilder actionRequestBuilder = (LogRequestBuilder) LogRequest.DEFAULT_INSTANCE.createBuilder();
                Action2Builder actionBuilder = (Action2Builder) Action2.DEFAULT_INSTANCE.createBuilder();

                String sessionToken = ((InteractionIdSource) visualElementContext.interactionProvider.get()).getId();
                actionBuilder.copyOnWrite();
                sessionToken.getClass();
                ((Action2) actionBuilder.instance).bits |= 1;
                ((Action2) actionBuilder.instance).sessionToken = sessionToken;

                String screenName = screen.token;
                actionBuilder.copyOnWrite();
                screenName.getClass();
                ((Action2) actionBuilder.instance).bits |= 2;
                ((Action2) actionBuilder.instance).screenName = screenName;

                actionRequestBuilder.copyOnWrite();
                Action2 action = (Action2) actionBuilder.build();
                action.getClass();
                ((LogRequest) actionRequestBuilder.instance).payload = action;
                ((LogRequest) actionRequestBuilder.instance).requestType = 111;

                InjectProvider provider = ((DelegatingProvider) visualElementContext.loggerProvider).delegate;
                if (provider == null) {
                    throw new IllegalStateException();
                }
                LogSink2 logSink3 = (LogSink2) provider.get();
                logSink3.log(actionRequestBuilder, eventContext);
            }

            // Flush event listeners
            Iterator<EventFlushListener> iterator2 = ((Set<EventFlushListener>) visualElementContext.flagProvider.get()).iterator();
            while (iterator2.hasNext()) {
                iterator2.next().flush();
            }

            // Post event to bus
            EventBus eventBus = visualElementContext.visualElementLogger;
            String screenToken2 = screen.token;
            // The event carries only the screen token. It is both published directly and posted as
            // a wrapped dispatcher task bound to the bus's default key.
            ScreenCreatedEvent screenEvent = new ScreenCreatedEvent(screenToken2);
            Class eventClass = screenEvent.getClass();
            Object notificationProvider = EventBus.defaultKey;
            eventClass.getSimpleName();

            eventBus.publish(screenEvent);
            EventDispatcher dispatcher = new EventDispatcher(eventBus,
                    notificationProvider, screenEvent);
            eventBus.post(TaskWrapper.wrap(dispatcher), false);

            // The flag decides whether the clone source is looked up before or after the new
            // screen is cleared and registered below.
            boolean lookupCloneBeforeReset = visualElementContext.lookupCloneBeforeReset;
            InteractionLoggingScreen retrievedScreen;
            if (lookupCloneBeforeReset && !TextUtils.isEmpty(cloneCsn)) {
                retrievedScreen = ((ScreenRegistry2) visualElementContext.clientProvider.get())
                        .getScreen(cloneCsn);
            } else {
                retrievedScreen = null;
            }

            // All five element collections are emptied before the screen is registered. Copying
            // from a clone or previous screen below starts from this empty state.
            screen.loggedElements.clear();
            screen.attachedElements.clear();
            screen.visibleElements.clear();
            screen.pendingAttachments.clear();
            screen.hiddenElements.clear();

            Provider clientProvider = visualElementContext.clientProvider;
            ((ScreenRegistry2) clientProvider.get()).registerScreen(screen);

            boolean copyVisibleElements = visualElementContext.copyVisibleElements;
            // With visible-element copying off, a previous screen whose token equals the clone CSN
            // takes priority. Its counters are replayed and the registry lookup is skipped. A null
            // clone CSN never matches because equals(null) is false.
            if (!copyVisibleElements) {
                Optional<InteractionLoggingScreen> previousScreen = this.previousScreen;
                if (previousScreen.isPresent() &&
                        ((InteractionLoggingScreen) previousScreen.get()).token.equals(cloneCsn)) {
                    Map$_EL.forEach(((InteractionLoggingScreen) previousScreen.get()).elementCounters,
                            new ExtrasConsumer(visualElementContext, screen, eventContext));
                    return;
                }
            }

            // Late lookup, made after the new screen was registered.
            if (!lookupCloneBeforeReset && !TextUtils.isEmpty(cloneCsn)) {
                retrievedScreen = ((ScreenRegistry2) clientProvider.get()).getScreen(cloneCsn);
            }

            if (retrievedScreen != null) {
                // With restrictCloneToScreenTypes on, only the three listed screen types get
                // copied data. Any other type returns without copying.
                if (visualElementContext.restrictCloneToScreenTypes &&
                        (screenType != 4724 && screenType != 62985 && screenType != 32633)) {
                    return;
                }
                // Counters are replayed in the entry set's iteration order through forEachOrdered.
                Collection$_EL.stream(retrievedScreen.elementCounters.entrySet())
                        .forEachOrdered(new ElementEntryConsumer(visualElementContext, screen, eventContext));

                // Visible elements are copied only when copyVisibleElements is on. They are
                // mapped, collected into a list, then each is handed to the child consumer for the
                // new screen.
                if (copyVisibleElements) {
                    Iterable$_EL.forEach((List) Collection$_EL.stream(retrievedScreen.visibleElements)
                                    .map(new EntryMapper())
                                    .collect(CollectorUtils.collector),
                            new ChildElementConsumer(visualElementContext, screen, eventContext));
                }
            }
        }
    }
}
