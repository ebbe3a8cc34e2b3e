/*
 * Turns screen-level interaction events (child attaches, visibility and shown updates, state
 * changes and clicks) into protobuf messages. Each message is wrapped in a LogRequest tagged with
 * a numeric event code and passed to a LogSink2 taken from the delegate behind loggerProvider. The
 * public entry points first check the memoized VisibilityFlag from experimentsSupplier, together
 * with the screen and element checks in isLoggable or isUpdateLoggable. When isLoggingEnabled
 * holds, attachSequenceInfo stamps the request with the screen's csn and a sequence number drawn
 * from counters on the InteractionLoggingScreen, so these sends change shared screen state. After
 * sending, the attach, visibility, shown and click paths also hand the event to the ScreenRegistry
 * from loggingHelperProvider, which can cross-check it against page records and report problems
 * through ECatcherLog.
 */
package unnamed;
import com.google.common.base.Joiner;
import com.google.common.base.Suppliers;

import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingController$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.logging.interaction.internal.GelVisibilityUpdate;
import com.google.android.libraries.youtube.logging.interaction.internal.GelVisibilityUpdate$ShownVisibilityUpdate;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.common.base.Supplier;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import j$.util.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;

/**
 * Every field is final and set once in the constructor. The boolean fields are snapshots, so a
 * flag change after construction does not reach an existing instance.
 */
public final class InteractionLoggingController {
   public final EventBus visualElementLogger;
   public final Provider clientProvider;
   /**
    * Wraps a lambda over the config snapshot in Suppliers.memoize, so the VisibilityFlag is built
    * on the first get() and that same object is returned to every later gating check.
    */
   public final Supplier experimentsSupplier;
   public final Provider loggingHelperProvider;
   public final Provider interactionProvider;
   public final ConfigLoader screenStateRegistry;
   /**
    * Each send casts this to DelegatingProvider and reads its delegate; if that delegate is null
    * when a log method runs, the method throws IllegalStateException before anything reaches a
    * sink.
    */
   public final Provider loggerProvider;
   public final boolean visibilityFlag;
   /**
    * When true, logShownUpdate adds the element of each update that passed isUpdateLoggable and
    * has no focus criteria to screen.visibleElements.
    */
   public final boolean recordShownFlag;
   /**
    * When true, logShownUpdate drops updates whose visibilityConfig reports the UNKNOWN event
    * type.
    */
   public final boolean skipUnknownFlag;
   public final boolean attachFlag;
   /**
    * Passed as the second argument to screen.shouldLogUpdate in logShownUpdate.
    */
   public final boolean shownCheckFlag;
   /**
    * Holds the recentClicks map and dedupWindowMs that logClick uses to drop repeated clicks.
    */
   private final ClickTracker clickTracker;
   public final FlagSource flagProvider;
   /**
    * Read in the constructor from the render client's experiment config and passed to
    * screen.recordUpdate. It is false whenever the config or the flag entry is missing.
    */
   public final boolean forceSequenceFlag;
   public static final VisibilityEventType DEFAULT_EVENT_TYPE = VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_FIRST_SHOWN;

   /**
    * Stores the collaborators, memoizes the config-derived flag supplier and reads every boolean
    * flag right away; flagReader and renderNextClient are not kept, so they are consulted only
    * while constructing.
    */
   public InteractionLoggingController(EventBus interactionLoggerParam,
         ConfigSource configSnapshot, Provider provider, Provider provider2,
         Provider provider3, ConfigLoader configLoader,
         Provider provider4, FlagBuffer flagReader,
         ClickTracker clickTracker,
         RenderNextClient renderNextClient,
         FlagSource flagSource) {
      // getClass() on a null reference throws NullPointerException, so a null
      // interactionLoggerParam or provider fails construction here rather than at first use.
      interactionLoggerParam.getClass();
      this.visualElementLogger = interactionLoggerParam;
      provider.getClass();
      this.clientProvider = provider;
      this.experimentsSupplier = Suppliers.memoize(new InteractionLoggingController$$ExternalSyntheticLambda0(configSnapshot));
      this.loggingHelperProvider = provider2;
      this.interactionProvider = provider3;
      this.screenStateRegistry = configLoader;
      this.loggerProvider = provider4;
      this.clickTracker = clickTracker;

      this.flagProvider = flagSource;
      int idx = StartupConstants.VALUE;

      // Each flag is asked of flagReader once, and the result is fixed for the life of this
      // controller.
      this.visibilityFlag = flagReader.has(1073829246);
      this.recordShownFlag = flagReader.has(1073828950);
      this.skipUnknownFlag = flagReader.has(1073828948);
      this.attachFlag = flagReader.has(1073829869);
      this.shownCheckFlag = flagReader.has(1073840073);
      if (renderNextClient.version + 60 >= 0) {
         boolean state = Flags.state.loaded;
      }
      boolean state = Flags.state.loaded;
      ConfigSource config = renderNextClient.config;
      boolean forceSequence = false;
      // With no config the flag stays false. A missing experimentConfig falls back to
      // ExperimentConfig.DEFAULT_INSTANCE, so the lookup below still runs on a non-null object.
      if (config != null) {
         ExperimentConfig experimentConfig = config.getConfig().experimentConfig;
         if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
         }
         experimentConfig.getClass();
         ExperimentFlag experimentValue = (ExperimentFlag) experimentConfig.flags.get(45859731L);
         if (experimentValue == null) {
            experimentValue = null;
         }
         // Only an entry whose valueCase is 1 holds a value the code reads as Boolean; any other
         // case, or no entry, leaves forceSequence false.
         if (experimentValue != null && experimentValue.valueCase == 1) {
            forceSequence = (Boolean) experimentValue.value;
         }
      }

      this.forceSequenceFlag = forceSequence;
   }

   /**
    * Returns a copy of a typed element with its index set explicitly to 0 when presence bit 8, the
    * bit this class sets alongside index, is clear. Nulls, elements with veType 0 or below, and
    * elements that already carry bit 8 come back unchanged. Example: veType 5 with bitField 2
    * yields a new proto with bitField 10 and index 0.
    */
   public static VisualElementProto normalizeVe(VisualElementProto ve) {
      if (ve == null)
         return ve;
      if (ve.veType > 0 && (ve.bitField & 8) == 0) {
         // The caller's proto is left as it was; toBuilder and build produce a new instance, which
         // replaces only the local reference.
         VisualElementProtoBuilder builder = (VisualElementProtoBuilder) ve.toBuilder();
         builder.copyOnWrite();
         VisualElementProto instance = (VisualElementProto) builder.instance;
         instance.bitField |= 8;
         instance.index = 0;
         ve = (VisualElementProto) builder.build();
      }
      return ve;
   }

   /**
    * Returns true only when the VisibilityFlag is enabled, the screen is non-null, and every
    * element is non-null with either tracking params whose d() is non-zero or a positive veType.
    * An empty element list passes once the flag and screen checks pass. Example: the elements
    * (veType 3, null) fail on the null second entry.
    */
   public static boolean isLoggable(VisibilityFlag visibilityFlag,
         InteractionLoggingScreen screen, VisualElementProto... vd) {
      if (!visibilityFlag.enabled || screen == null) {
         return false;
      }
      for (VisualElementProto ve : vd) {
         if (ve != null && ((ve.trackingParams != null && ve.trackingParams.d() != 0)
               || ve.veType > 0))
            continue;
         String.valueOf(ve);
         return false;
      }
      return true;
   }

   /**
    * Applies the same flag, screen and identity test as isLoggable to the single element carried
    * by the update. A null element returns false, while a null update throws NullPointerException
    * when its field is read.
    */
   public static boolean isUpdateLoggable(VisibilityFlag visibilityFlag,
         InteractionLoggingScreen screen, GelVisibilityUpdate gelVisibilityUpdateParam) {
      if (!visibilityFlag.enabled || screen == null) {
         return false;
      }

      VisualElementProto ve = gelVisibilityUpdateParam.visualElement;
      if (ve != null) {
         if ((ve.trackingParams != null && ve.trackingParams.d() != 0)
               || ve.veType > 0)
            return true;
      }
      String.valueOf(ve);

      return false;
   }

   /**
    * Writes a LogEntry into the request builder in place, holding an Entry whose label is the
    * screen's csn and whose sequence is screen.shownCount before this call increments it. Each
    * call uses up one sequence number per screen: with shownCount at 4, the entry gets 4 and the
    * screen moves to 5. hiddenCount is incremented as well. A null csn throws NullPointerException
    * before either counter changes.
    */
   public static void attachSequenceInfo(LogRequestBuilder logRequest,
         InteractionLoggingScreen screen) {
      LogEntryBuilder b = (LogEntryBuilder) LogEntry.DEFAULT_INSTANCE.createBuilder();
      EntryBuilder entryBuilder = (EntryBuilder) Entry.DEFAULT_INSTANCE.createBuilder();
      entryBuilder.copyOnWrite();
      Entry m1 = (Entry) entryBuilder.instance;
      String csn = screen.csn;
      csn.getClass();
      m1.bitField |= 1;
      m1.label = csn;
      ++screen.hiddenCount;
      long sequence = (screen.shownCount)++;
      entryBuilder.copyOnWrite();
      m1 = (Entry) entryBuilder.instance;
      m1.bitField |= 2;
      m1.sequence = sequence;
      Entry m2 = (Entry) entryBuilder.build();
      b.copyOnWrite();
      LogEntry logEntry = (LogEntry) b.instance;
      m2.getClass();
      logEntry.entry = m2;
      logEntry.bitField |= 4;

      logEntry = (LogEntry) b.build();
      logRequest.copyOnWrite();
      LogRequest logRequest1 = (LogRequest) logRequest.instance;
      LogRequest defaultRequest = LogRequest.DEFAULT_INSTANCE;
      logEntry.getClass();
      logRequest1.logEntry = logEntry;
      logRequest1.bitField |= 2;
   }

   /**
    * Sends one attach request linking childVe to parentVe under the screen's csn, then runs the
    * registry cross-check. Both elements go through normalizeVe first, so the map key and the
    * logged protos carry an explicit index.
    */
   private final void logAttachInternal(InteractionLoggingScreen screen,
         VisualElementProto childVe,
         VisualElementProto parentVe,
         InteractionEventContext interactionEventContext) {
      VisualElementProto normalizedChild = normalizeVe(childVe);
      VisualElementProto normalizedParent = normalizeVe(parentVe);
      // The request is built when the child is null, or when it lacks both tracking params with a
      // positive d() and a positive veType, or when putIfAbsent stored a new child-to-parent
      // mapping in screen.elementCounters. putIfAbsent runs only for an identified child and
      // returns null for a first mapping, so the first attach is logged. A repeat attach of the
      // same child whose stored parent is non-null returns that parent and skips both the send and
      // the registry checks.
      if (normalizedChild == null ||
            (normalizedChild.trackingParams == null || normalizedChild.trackingParams.d() <= 0) &&
            normalizedChild.veType <= 0 ||
            Map$_EL.putIfAbsent(screen.elementCounters, normalizedChild, normalizedParent)
                  == null) {
         // Single-element immutable list; null elements are rejected.
         Object[] elements = {normalizedChild};
         // The single-pass loop checks index 0 only. A null child reaches this point through the
         // first branch of the condition and throws NullPointerException with an index message
         // instead of being logged.
         for (int i = 0; i <= 0; i++) {
            if (elements[i] == null) {
               throw new NullPointerException(StringConcat.withIndex(i, "at index "));
            }
         }
         ImmutableList childList = ImmutableList.copyOf(Arrays.copyOf(elements, 1));
         if (!childList.isEmpty()) {
            String csn = screen.csn;
            AttachInfoBuilder b = (AttachInfoBuilder) AttachInfo.DEFAULT_INSTANCE.createBuilder();
            b.copyOnWrite();
            AttachInfo attachInfo = (AttachInfo) b.instance;
            csn.getClass();
            attachInfo.bitField |= 1;
            attachInfo.csn = csn;
            // normalizeVe returns an already normalized element unchanged, so this repeats the
            // earlier result. A null parent throws NullPointerException at the getClass() check
            // that follows.
            VisualElementProto normalizedParent2 = normalizeVe(normalizedParent);
            b.copyOnWrite();
            AttachInfo attachInfo2 = (AttachInfo) b.instance;
            normalizedParent2.getClass();
            attachInfo2.ve = normalizedParent2;
            attachInfo2.bitField |= 2;
            // Each child is converted by ChildVeConverter and appended in list order to the same
            // AttachInfo builder by AttachChildAppender, before that builder is built into the
            // request.
            Collection$_EL.stream(childList).map(new ChildVeConverter())
                  .forEachOrdered(new AttachChildAppender(b));
            LogRequestBuilder b2 = (LogRequestBuilder) LogRequest.DEFAULT_INSTANCE.createBuilder();
            b2.copyOnWrite();
            LogRequest logRequest = (LogRequest) b2.instance;
            AttachInfo builtAttachInfo = (AttachInfo) b.build();
            builtAttachInfo.getClass();
            logRequest.updateId = builtAttachInfo;
            // 215 is the code this class pairs with AttachInfo payloads; the other methods here
            // use 73, 72, 208 and 78 for their payload types.
            logRequest.eventCode = 215;
            // The sink is resolved on each call, so a delegate installed after construction is
            // picked up. A delegate that is still null at this point aborts the attach with
            // IllegalStateException, before the registry check.
            InjectProvider sinkProvider = ((DelegatingProvider) this.loggerProvider).delegate;
            if (sinkProvider == null) {
               throw new IllegalStateException();
            }
            LogSink2 logSink2 = (LogSink2) sinkProvider.get();
            // Sequence info is added only for an enabled screen with a non-empty csn; otherwise
            // the request goes out without a LogEntry and the screen counters stay as they are.
            if (this.isLoggingEnabled(screen)) {
               attachSequenceInfo(b2, screen);
            }
            logSink2.log(b2, interactionEventContext);
         }
         ScreenRegistry screenRegistry = (ScreenRegistry) this.loggingHelperProvider.get();
         String csn2 = screen.csn;
         Supplier debugFlag = screenRegistry.debugFlag;
         // Debug-only validation of the attach against the registered page records.
         if (debugFlag != null ? !((Boolean) debugFlag.get()).booleanValue() : !screenRegistry.isDebugMode()) {
            List veList = Arrays.asList(new VisualElementProto[]{normalizedChild});
            // Both entries may hold null values. metrics goes to ECatcherLog on every error branch
            // below and gains a pageVe entry once the csn resolves.
            Map<String, String> metrics = new HashMap();
            String parentDescription = null;
            String parentVeString;
            if (normalizedParent == null) {
               parentVeString = null;
            } else {
               int index = normalizedParent.index;
               parentVeString = ScreenRegistry.formatVe(ScreenRegistry.normalizeVe(normalizedParent), index);
            }
            metrics.put("client.params.parentVe", parentVeString);
            metrics.put("client.params.childVe",
                  screenRegistry.describeVes(veList));
            // TextUtils.isEmpty is true for both null and "", so a missing csn is reported as
            // ATTACH_CHILD_MISSING_CSN and the method returns without consulting page records.
            if (TextUtils.isEmpty(csn2)) {
               if (normalizedParent != null) {
                  int index = normalizedParent.index;
                  parentDescription = ScreenRegistry.formatVe(ScreenRegistry.normalizeVe(normalizedParent), index);
               }

               String veStringFormatDesc = "parent_ve: " + parentDescription +
                     "child_ves: " +
                     screenRegistry.describeVes(veList) +
                     " event_context: " + interactionEventContext.toString();

               Joiner joiner = Joiner.on(" ");
               Object[] arry = {"\nSee help.example/il-debug-mode on how to address this issue."};
               Iterator msgIterable = new bach(arry, "INTERACTIONLOGGINGBUG->ATTACH_CHILD_MISSING_CSN",
                     veStringFormatDesc).iterator();
               StringBuilder stringBuilder = new StringBuilder();
               try {
                  // Appending to a StringBuilder does not throw IOException, so the checked
                  // exception declared by Joiner.appendTo is rethrown as AssertionError.
                  joiner.appendTo((Appendable) stringBuilder, msgIterable);
               } catch (IOException e) {
                  throw new AssertionError(e);
               }

               ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, "INTERACTIONLOGGINGBUG->ATTACH_CHILD_MISSING_CSN",
                     metrics);
               return;
            }
            // An unknown csn is reported as ATTACH_CHILD_UNRESOLVED_CSN, and the page-record
            // checks in the else branch are skipped for it.
            if (!screenRegistry.pageRecords.containsKey(csn2)) {
               if (normalizedParent != null) {
                  int index = normalizedParent.index;
                  parentDescription = ScreenRegistry.formatVe(ScreenRegistry.normalizeVe(normalizedParent), index);
               }

               String veStringFormatDesc = "parent_ve: " + parentDescription +
                     "child_ves: " +
                     screenRegistry.describeVes(veList) +
                     " event_context: " + interactionEventContext.toString();

               Joiner joiner = Joiner.on(" ");
               Object[] arry = {"\nSee help.example/il-debug-mode on how to address this issue."};
               Iterator msgIterable = new bach(arry, "INTERACTIONLOGGINGBUG->ATTACH_CHILD_UNRESOLVED_CSN",
                     veStringFormatDesc).iterator();
               StringBuilder stringBuilder = new StringBuilder();
               try {
                  joiner.appendTo((Appendable) stringBuilder, msgIterable);
               } catch (IOException e) {
                  throw new AssertionError(e);
               }

               ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging,
                     "INTERACTIONLOGGINGBUG->ATTACH_CHILD_UNRESOLVED_CSN", metrics);
            } else {
               Map pageRecordsMap = screenRegistry.pageRecords;
               PageVeRecord pageVeRecord = (PageVeRecord) pageRecordsMap.get(csn2);
               metrics.put("client.params.pageVe", ScreenRegistry.formatVe(pageVeRecord.pageVe.ve, 0));
               // When the page record lacks the parent, the error name is formatted from the tag,
               // giving INTERACTIONLOGGINGBUG->PARENT_VE_IN_ATTACH_MISSING_ATTACH, and no child is
               // attached to the record.
               if (!pageVeRecord.hasVe(normalizedParent, "PARENT_VE_IN_ATTACH")) {
                  ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging,
                        String.format("INTERACTIONLOGGINGBUG->%s_MISSING_ATTACH", "PARENT_VE_IN_ATTACH"), metrics);
               } else {
                  for (VisualElementProto childElement : (List<VisualElementProto>) veList) {
                     // A false result from tryAttach is reported as MULTIPLE_ATTACH; veList holds
                     // exactly the one normalized child here.
                     if (!((PageVeRecord) pageRecordsMap.get(csn2)).tryAttach(childElement)) {
                        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging,
                              "INTERACTIONLOGGINGBUG->MULTIPLE_ATTACH", metrics);
                        ScreenRegistry.normalizeVe(childElement);
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Gate for attachSequenceInfo: it needs the memoized flag's loggingEnabled, a non-null screen
    * and a non-null, non-empty csn. It is separate from the enabled check in isLoggable, so a
    * request can be sent without sequence info.
    */
   public final boolean isLoggingEnabled(InteractionLoggingScreen screen) {
      return ((VisibilityFlag) this.experimentsSupplier.get()).loggingEnabled
            && screen != null && !TextUtils.isEmpty(screen.csn);
   }

   /**
    * Attaches ve directly under the screen's own element, built here from screen.screenType with
    * index 0 and both presence bits set. Only ve goes through isLoggable; the built parent is not
    * checked.
    */
   public final void logAttachToParent(InteractionLoggingScreen screen,
         VisualElementProto ve,
         InteractionEventContext interactionEventContext) {
      if (isLoggable((VisibilityFlag) this.experimentsSupplier.get(),
            screen, ve)) {
         screen.getClass();
         VisualElementProtoBuilder b = (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
         b.copyOnWrite();
         VisualElementProto visualElementProto = (VisualElementProto) b.instance;
         visualElementProto.bitField |= 2;
         visualElementProto.veType = screen.screenType;
         b.copyOnWrite();
         visualElementProto = (VisualElementProto) b.instance;
         visualElementProto.bitField |= 8;
         visualElementProto.index = 0;
         VisualElementProto visualElementProto2 = (VisualElementProto) b.build();
         logAttachInternal(screen, ve, visualElementProto2,
               interactionEventContext);
      }

   }

   /**
    * Both childVe and parentVe must pass isLoggable, so a null or unidentified parent is rejected
    * here and never reaches the NullPointerException path in logAttachInternal.
    */
   public final void logAttachChild(InteractionLoggingScreen screen,
         VisualElementProto childVe,
         VisualElementProto parentVe,
         InteractionEventContext interactionEventContext) {
      if (isLoggable((VisibilityFlag) this.experimentsSupplier.get(),
            screen, childVe, parentVe)) {
         screen.getClass();
         logAttachInternal(screen, childVe, parentVe, interactionEventContext);
      }

   }

   /**
    * Unlike the attach and click paths, this method has no isLoggable gate, so a null screen, csn
    * or event type throws NullPointerException. It sends an InteractionLogEvent for the screen's
    * own element with code 73, then forwards the same built event to ScreenRegistry.logEvent.
    */
   public final void logVisibilityEvent(InteractionLoggingScreen screen,
         VisibilityEventType visibilityEventType,
         InteractionEventContext interactionEventContext) {
      InteractionLogEventBuilder b = (InteractionLogEventBuilder) InteractionLogEvent.DEFAULT_INSTANCE.createBuilder();
      b.copyOnWrite();
      InteractionLogEvent event = (InteractionLogEvent) b.instance;
      String csn = screen.csn;
      csn.getClass();
      event.bitField |= 1;
      event.csn = csn;
      b.copyOnWrite();
      event = (InteractionLogEvent) b.instance;
      event.eventType = visibilityEventType.value;
      event.bitField |= 8;
      VisualElementProtoBuilder b2 = (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
      b2.copyOnWrite();
      VisualElementProto visualElementProto = (VisualElementProto) b2.instance;
      visualElementProto.bitField |= 2;
      visualElementProto.veType = screen.screenType;
      b2.copyOnWrite();
      visualElementProto = (VisualElementProto) b2.instance;
      visualElementProto.bitField |= 8;
      visualElementProto.index = 0;
      VisualElementProto visualElementProto2 = (VisualElementProto) b2.build();
      b.copyOnWrite();
      event = (InteractionLogEvent) b.instance;
      visualElementProto2.getClass();
      event.ve = visualElementProto2;
      event.bitField |= 2;

      // The built event is shared by the request and the registry call below, so both see
      // identical content.
      InteractionLogEvent interactionLogEvent = (InteractionLogEvent) b.build();
      LogRequestBuilder b4 = (LogRequestBuilder) LogRequest.DEFAULT_INSTANCE.createBuilder();
      b4.copyOnWrite();
      LogRequest logRequest2 = (LogRequest) b4.instance;
      interactionLogEvent.getClass();
      logRequest2.updateId = interactionLogEvent;
      logRequest2.eventCode = 73;
      InjectProvider sinkProvider = ((DelegatingProvider) this.loggerProvider).delegate;
      if (sinkProvider == null) {
         throw new IllegalStateException();
      }
      LogSink2 logSink2 = (LogSink2) sinkProvider.get();
      if (this.isLoggingEnabled(screen)) {
         attachSequenceInfo(b4, screen);
      }
      // The registry call comes after the sink call, so a sink that throws keeps the registry from
      // seeing the event.
      logSink2.log(b4, interactionEventContext);
      ((ScreenRegistry) this.loggingHelperProvider.get()).logEvent(interactionLogEvent, interactionEventContext);
   }

   /**
    * Sends a VisibilityEvent of the fixed type LOG_WHEN_SHOWN for the screen's own element with
    * code 72, then passes it to ScreenRegistry.logVisibility. There is no gate, so a null screen
    * or csn throws NullPointerException.
    */
   final void logShownEvent(InteractionLoggingScreen screen, InteractionEventContext interactionEventContext) {
      VisibilityEventBuilder eventBuilder = (VisibilityEventBuilder) VisibilityEvent.DEFAULT_INSTANCE.createBuilder();
      eventBuilder.copyOnWrite();
      VisibilityEvent v3 = (VisibilityEvent) eventBuilder.instance;
      String csn = screen.csn;
      csn.getClass();
      v3.bitField |= 1;
      v3.csn = csn;
      VisibilityEventType eventType = VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN;
      eventBuilder.copyOnWrite();
      v3 = (VisibilityEvent) eventBuilder.instance;
      v3.eventType = eventType.value;
      v3.bitField |= 8;
      VisualElementProtoBuilder b3 = (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
      b3.copyOnWrite();
      VisualElementProto visualElementProto = (VisualElementProto) b3.instance;
      visualElementProto.bitField |= 2;
      visualElementProto.veType = screen.screenType;
      b3.copyOnWrite();
      visualElementProto = (VisualElementProto) b3.instance;
      visualElementProto.bitField |= 8;
      visualElementProto.index = 0;
      visualElementProto = (VisualElementProto) b3.build();
      eventBuilder.copyOnWrite();
      VisibilityEvent event = (VisibilityEvent) eventBuilder.instance;
      visualElementProto.getClass();
      event.ve = visualElementProto;
      event.bitField |= 2;
      VisibilityEvent someVisibilityEvent2 = (VisibilityEvent) eventBuilder.build();
      LogRequestBuilder b4 = (LogRequestBuilder) LogRequest.DEFAULT_INSTANCE.createBuilder();
      b4.copyOnWrite();
      LogRequest logRequest = (LogRequest) b4.instance;
      someVisibilityEvent2.getClass();
      logRequest.updateId = someVisibilityEvent2;
      logRequest.eventCode = 72;
      InjectProvider sinkProvider = ((DelegatingProvider) this.loggerProvider).delegate;
      if (sinkProvider == null) {
         throw new IllegalStateException();
      }
      LogSink2 logSink2 = (LogSink2) sinkProvider.get();
      if (this.isLoggingEnabled(screen)) {
         attachSequenceInfo(b4, screen);
      }
      logSink2.log(b4, interactionEventContext);
      ((ScreenRegistry) this.loggingHelperProvider.get()).logVisibility(someVisibilityEvent2, interactionEventContext);
   }

   /**
    * Filters in order. The update must pass isUpdateLoggable, its own event type must not be
    * UNKNOWN, and, when skipUnknownFlag is set, its visibilityConfig type must not be UNKNOWN. The
    * event is built only when screen.shouldLogUpdate returns false, and recordUpdate is called on
    * the screen before building.
    */
   public final void logShownUpdate(InteractionLoggingScreen screen,
         GelVisibilityUpdate$ShownVisibilityUpdate shownVisibilityUpdate,
         InteractionEventContext interactionEventContext) {
      if (!isUpdateLoggable((VisibilityFlag) this.experimentsSupplier.get(),
            screen, shownVisibilityUpdate)) {
         return;
      }
      // This runs before the UNKNOWN checks, so with recordShownFlag set, an update without focus
      // criteria is added to visibleElements even if it is dropped afterwards.
      if (recordShownFlag &&
            shownVisibilityUpdate.focusCriteria.isEmpty()) {
         VisualElementProto visualElementProto = shownVisibilityUpdate.visualElement;
         screen.visibleElements.add(visualElementProto);
      }
      VisibilityEventType eventType = shownVisibilityUpdate.eventType;
      VisibilityEventType eventType2 = VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_UNKNOWN;
      if (eventType == eventType2) {
         return;
      }
      if (shownVisibilityUpdate.visibilityConfig
            .eventType() == eventType2 &&
            skipUnknownFlag) {
         return;
      }
      // shouldLogUpdate receives shownCheckFlag; a true result ends the method with nothing sent
      // and recordUpdate not called.
      if (!screen.shouldLogUpdate(shownVisibilityUpdate,
            shownCheckFlag)) {
         screen.recordUpdate(shownVisibilityUpdate, forceSequenceFlag);
         VisibilityEventBuilder eventBuilder = (VisibilityEventBuilder) VisibilityEvent.DEFAULT_INSTANCE.createBuilder();
         String csn = screen.csn;
         eventBuilder.copyOnWrite();
         VisibilityEvent v6 = (VisibilityEvent) eventBuilder.instance;
         csn.getClass();
         v6.bitField |= 1;
         v6.csn = csn;
         VisibilityEventType eventType3 = shownVisibilityUpdate.eventType;
         eventBuilder.copyOnWrite();
         v6 = (VisibilityEvent) eventBuilder.instance;
         v6.eventType = eventType3.value;
         v6.bitField |= 8;
         VisualElementProto element = shownVisibilityUpdate.visualElement;
         eventBuilder.copyOnWrite();
         VisibilityEvent v9 = (VisibilityEvent) eventBuilder.instance;
         element.getClass();
         v9.ve = element;
         v9.bitField |= 2;
         // Params are optional; null params leave bit 4 clear and the field unset.
         ClientData params = shownVisibilityUpdate.params;
         if (params != null) {
            eventBuilder.copyOnWrite();
            VisibilityEvent v5 = (VisibilityEvent) eventBuilder.instance;
            v5.params = params;
            v5.bitField |= 4;
         }
         // Present focus criteria are wrapped in a FocusVisibilityUpdate and set with bit 16;
         // otherwise the event carries no focus update.
         Optional focusCriteria = shownVisibilityUpdate.focusCriteria;
         if (focusCriteria.isPresent()) {
            FocusVisibilityUpdateBuilder b4 = (FocusVisibilityUpdateBuilder) FocusVisibilityUpdate.DEFAULT_INSTANCE.createBuilder();
            FocusVisibilityLoggingCriteria criteria = (FocusVisibilityLoggingCriteria) focusCriteria.get();
            b4.copyOnWrite();
            FocusVisibilityUpdate visibilityUpdate = (FocusVisibilityUpdate) b4.instance;
            visibilityUpdate.criteria = criteria;
            visibilityUpdate.bitField |= 1;
            FocusVisibilityUpdate focusVisibilityUpdate = (FocusVisibilityUpdate) b4.build();
            eventBuilder.copyOnWrite();
            VisibilityEvent v13 = (VisibilityEvent) eventBuilder.instance;
            focusVisibilityUpdate.getClass();
            v13.focusUpdate = focusVisibilityUpdate;
            v13.bitField |= 16;
         }
         VisibilityEvent someVisibilityEvent = (VisibilityEvent) eventBuilder.build();
         LogRequestBuilder b = (LogRequestBuilder) LogRequest.DEFAULT_INSTANCE.createBuilder();
         b.copyOnWrite();
         LogRequest xLogRequest = (LogRequest) b.instance;
         someVisibilityEvent.getClass();
         xLogRequest.updateId = someVisibilityEvent;
         // Shares code 72 with logShownEvent, since both carry a VisibilityEvent.
         xLogRequest.eventCode = 72;
         InjectProvider sinkProvider = ((DelegatingProvider) this.loggerProvider).delegate;
         if (sinkProvider == null) {
            throw new IllegalStateException();
         }

         LogSink2 logSinkProvider = (LogSink2) sinkProvider.get();
         if (this.isLoggingEnabled(screen)) {
            attachSequenceInfo(b, screen);
         }

         logSinkProvider.log(b, interactionEventContext);

         ((ScreenRegistry) this.loggingHelperProvider.get()).logVisibility(someVisibilityEvent, interactionEventContext);

      }

   }

   /**
    * Sends a StateChange with code 208 holding the csn, the normalized element and
    * interactionParams. It needs isLoggable to pass and non-null params. A null csn throws
    * NullPointerException at the isEmpty check, and an empty csn produces a warning through the
    * singleton logger from PrimesLoggerHolder instead of a request. This path adds no sequence
    * info to the request.
    */
   public final void logStateChanged(InteractionLoggingScreen screen,
         VisualElementProto ve,
         ClientData interactionParams,
         InteractionEventContext interactionEventContext) {
      if (isLoggable((VisibilityFlag) this.experimentsSupplier.get(),
            screen, ve) && interactionParams != null) {
         screen.getClass();
         String csn = screen.csn;
         if (!csn.isEmpty()) {
            // isLoggable already rejected a null ve, so normalizedVe is non-null for the
            // getClass() check below.
            VisualElementProto normalizedVe = normalizeVe(ve);
            StateChangeBuilder stateChangeBuilder = (StateChangeBuilder) StateChange.DEFAULT_INSTANCE.createBuilder();
            stateChangeBuilder.copyOnWrite();
            StateChange change = (StateChange) stateChangeBuilder.instance;
            csn.getClass();
            change.bitField |= 1;
            change.csn = csn;
            stateChangeBuilder.copyOnWrite();
            change = (StateChange) stateChangeBuilder.instance;
            normalizedVe.getClass();
            change.ve = normalizedVe;
            change.bitField |= 2;
            stateChangeBuilder.copyOnWrite();
            change = (StateChange) stateChangeBuilder.instance;
            change.params = interactionParams;
            change.bitField |= 4;
            StateChange stateChangeEvent = (StateChange) stateChangeBuilder.build();
            LogRequestBuilder b = (LogRequestBuilder) LogRequest.DEFAULT_INSTANCE.createBuilder();
            b.copyOnWrite();
            LogRequest xLogRequest = (LogRequest) b.instance;
            stateChangeEvent.getClass();
            xLogRequest.updateId = stateChangeEvent;
            xLogRequest.eventCode = 208;

            InjectProvider sinkProvider = ((DelegatingProvider) this.loggerProvider).delegate;
            if (sinkProvider == null) {
               throw new IllegalStateException();
            }

            ((LogSink2) sinkProvider.get()).log(b, interactionEventContext);
            ScreenRegistry screenRegistry = (ScreenRegistry) loggingHelperProvider.get();
         } else {
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
                  .j("com/google/android/libraries/youtube/logging/interaction/InteractionLoggingController",
                        "logVisualElementStateChangedLoggingThread", 962, "InteractionLoggingController.java"))
                  .q("[InteractionLogging] csn is empty for state change event, please provide a valid csn");
         }
      }

   }

   /**
    * Builds a ParentInfo2 click record with code 78 for an element that passes isLoggable, may
    * first drop it as a duplicate, then runs the registry cross-check.
    */
   public final void logClick(InteractionLoggingScreen screen, int clickPosition, VisualElementProto visualElement,
         ClientData interactionParams, InteractionEventContext interactionEventContext) {
      if (isLoggable((VisibilityFlag) experimentsSupplier.get(), screen, visualElement)) {
         ClickTracker clickTracker = this.clickTracker;
         long timestampMs = ((EventContextImpl) interactionEventContext).timestamp;
         FlagValues flagValues = clickTracker.flagValues;
         if (flagValues.startOffset + 153 >= 0) {
            boolean state = Flags.state.loaded;
         }
         boolean state = Flags.state.loaded;
         ConfigSource snapshot = flagValues.snapshot;
         String description = null;
         if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
               experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentValue = (ExperimentFlag) experimentConfig.flags.get(45737748L);
            if (experimentValue == null) {
               experimentValue = null;
            }
            // Suppresses repeated clicks on the same element within the tracker's dedup window.
            if (experimentValue != null && experimentValue.valueCase == 1 && (Boolean) experimentValue.value
                  && clickPosition == 3) {
               // Dedup applies only when the experiment entry has valueCase 1 with a true value
               // and clickPosition is 3. Before the lookup, entries more than 1000 ms older than
               // this click are pruned. Example: a click at 5000 removes a record stamped 3900
               // (gap 1100) but keeps one at 4100.
               LinkedHashMap recentClicks = clickTracker.recentClicks;
               Iterator iterator = recentClicks.entrySet().iterator();
               while (iterator.hasNext()) {
                  if (timestampMs - ((ClickRecord) ((Map.Entry) iterator.next()).getValue()).timestampMs > 1000L) {
                     iterator.remove();
                  }
               }

               String screenCsn = screen.csn;
               ClickRecord recentClick = (ClickRecord) recentClicks.get(ClickTracker.keyFor(visualElement, screenCsn));
               // A record for the same element and csn inside dedupWindowMs drops this click with
               // nothing sent. Example with a window of 500: previous 4800, now 5000, gap 200 is
               // below 500, so it returns. Math.abs also catches a record stamped later than this
               // click.
               if (recentClick != null && Math.abs(timestampMs - recentClick.timestampMs) < clickTracker.dedupWindowMs) {
                  return;
               }
               ClickRecord clickRecord = new ClickRecord(visualElement, timestampMs, screenCsn);
               String recentClicksKey = ClickTracker.keyFor(clickRecord.ve, clickRecord.csn);
               // Removing before put moves the key to the end of the LinkedHashMap's insertion
               // order, since put alone keeps an existing key in its original position.
               recentClicks.remove(recentClicksKey);
               recentClicks.put(recentClicksKey, clickRecord);
               clickPosition = 3;
            }
         }

         String screenCsn = screen.csn;
         VisualElementProto normalizedVe = normalizeVe(visualElement);
         ParentInfo2Builder b = (ParentInfo2Builder) ParentInfo2.DEFAULT_INSTANCE.createBuilder();
         b.copyOnWrite();
         ParentInfo2 parentInfo = (ParentInfo2) b.instance;
         screenCsn.getClass();
         parentInfo.bitField |= 1;
         parentInfo.csn = screenCsn;
         b.copyOnWrite();
         parentInfo = (ParentInfo2) b.instance;
         // The stored index is one less than clickPosition: position 3 becomes index 2, and
         // position 0 becomes -1.
         int indexToApply = clickPosition - 1;
         parentInfo.index = indexToApply;
         parentInfo.bitField |= 8;
         b.copyOnWrite();
         parentInfo = (ParentInfo2) b.instance;
         normalizedVe.getClass();
         parentInfo.ve = normalizedVe;
         parentInfo.bitField |= 2;
         // Params equal to the default instance are treated like null and left out, keeping bit 4
         // clear.
         if (interactionParams != null && !interactionParams.equals(ClientData.DEFAULT_INSTANCE)) {
            b.copyOnWrite();
            parentInfo = (ParentInfo2) b.instance;
            parentInfo.params = interactionParams;
            parentInfo.bitField |= 4;
         }

         ParentInfo2 concludeXParentInfo = (ParentInfo2) b.build();

         LogRequestBuilder b3 = (LogRequestBuilder) LogRequest.DEFAULT_INSTANCE.createBuilder();
         b3.copyOnWrite();
         LogRequest request = (LogRequest) b3.instance;
         concludeXParentInfo.getClass();
         request.updateId = concludeXParentInfo;
         request.eventCode = 78;

         InjectProvider sinkProvider = ((DelegatingProvider) loggerProvider).delegate;
         if (sinkProvider == null) {
            throw new IllegalStateException();
         }
         LogSink2 logSinkProvider = (LogSink2) sinkProvider.get();

         if (this.isLoggingEnabled(screen)) {
            attachSequenceInfo(b3, screen);
         }

         logSinkProvider.log(b3, interactionEventContext);

         ScreenRegistry screenRegistry = (ScreenRegistry) this.loggingHelperProvider.get();

         // result is true when the debugFlag supplier returns false or, with no supplier, when
         // isDebugMode() returns false.
         boolean result = false;
         Supplier debugSupl = screenRegistry.debugFlag;
         if (debugSupl != null) {
            Object getObject = debugSupl.get();
            boolean getObjectBoolean = ((Boolean) getObject).booleanValue();
            result = !getObjectBoolean;
         } else {
            boolean getObjectBoolean = screenRegistry.isDebugMode();
            result = !getObjectBoolean;
         }

         // Debug-only validation of the click against the registered page records.
         if (result) {
            HashMap metrics = new HashMap();
            // ParentInfo2.ve was set from normalizedVe above, so the fallback to the default
            // instance applies only to an unset field.
            VisualElementProto visualElementProto = concludeXParentInfo.ve == null ? VisualElementProto.DEFAULT_INSTANCE
                  : concludeXParentInfo.ve;
            metrics.put("client.params.ve",
                  visualElementProto == null ? null : ScreenRegistry.formatVe(ScreenRegistry
                        .normalizeVe(visualElementProto), visualElementProto.index));
            // A null csn already threw at the getClass() check above, so this branch separates an
            // empty csn, reported as CLICK_MISSING_CSN, from a non-empty one looked up in
            // pageRecords.
            if ((concludeXParentInfo.bitField & 1) != 0 && !concludeXParentInfo.csn
                  .isEmpty()) {
               // A csn with no page record is reported as CLICK_UNRESOLVED_CSN. A known csn hands
               // the click to logClickInternal with the tag CLICK and the shared metrics map.
               if (!screenRegistry.pageRecords.containsKey(concludeXParentInfo.csn)) {
                  VisualElementProto ve = concludeXParentInfo.ve;
                  if (ve == null) {
                     ve = VisualElementProto.DEFAULT_INSTANCE;
                  }
                  if (ve != null) {
                     description = ScreenRegistry.formatVe(ScreenRegistry.normalizeVe(ve), ve.index);
                  }
                  String veStringFormatDesc = StringConcat.labeledPair(description, interactionEventContext,
                        "ve: ", " event_context: ");
                  Joiner joiner = Joiner.on(" ");
                  Object[] arry = {"\nSee help.example/il-debug-mode on how to address this issue."};
                  Iterator msgIterable = new bach(arry, "INTERACTIONLOGGINGBUG->CLICK_UNRESOLVED_CSN",
                        veStringFormatDesc).iterator();
                  StringBuilder stringBuilder = new StringBuilder();
                  try {
                     joiner.appendTo((Appendable) stringBuilder, msgIterable);
                  } catch (IOException e) {
                     throw new AssertionError(e);
                  }
                  ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging,
                        "INTERACTIONLOGGINGBUG->CLICK_UNRESOLVED_CSN", metrics);
               } else {
                  PageVeRecord pageVeRecord = (PageVeRecord) screenRegistry.pageRecords
                        .get(concludeXParentInfo.csn);
                  VisualElementProto visualElementProto2 = concludeXParentInfo.ve;
                  screenRegistry.logClickInternal("CLICK", pageVeRecord,
                        visualElementProto2 == null ? VisualElementProto.DEFAULT_INSTANCE : visualElementProto2, metrics);
               }
            } else {
               VisualElementProto ve = concludeXParentInfo.ve;
               if (ve == null) {
                  ve = VisualElementProto.DEFAULT_INSTANCE;
               }
               if (ve != null) {
                  description = ScreenRegistry.formatVe(ScreenRegistry.normalizeVe(ve), ve.index);
               }
               String veStringFormatDesc = StringConcat.labeledPair(description, interactionEventContext,
                     "ve: ", " event_context: ");
               Joiner joiner = Joiner.on(" ");
               Object[] arry = {"\nSee help.example/il-debug-mode on how to address this issue."};
               Iterator msgIterable = new bach(arry, "INTERACTIONLOGGINGBUG->CLICK_MISSING_CSN",
                     veStringFormatDesc).iterator();
               StringBuilder stringBuilder = new StringBuilder();
               try {
                  joiner.appendTo((Appendable) stringBuilder, msgIterable);
               } catch (IOException e) {
                  throw new AssertionError(e);
               }
               ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging,
                     "INTERACTIONLOGGINGBUG->CLICK_MISSING_CSN", metrics);
            }
         }
      }
   }
}
