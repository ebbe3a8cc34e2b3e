/*
 * Turns a logging properties message into logging behaviour on an element builder while elements
 * are converted. convertProperties requires a YouTubeElementBuilder and reads the optional logging
 * directives extension. When the config source reports flag 45751127 as true, it builds a scroll
 * element that carries the directives and hands that element to the builder and to the context's
 * element sink. Otherwise it creates a LoggingVisualElement and registers shown and hidden
 * listeners on the builder's delegate. When a presenter factory was found at construction, it also
 * registers a presenter visibility tracker. The factory that was found and the tracker id counter
 * are shared by every call on one instance.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableMap;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.ExtensionLite;

public final class LoggingPropertiesConverter implements PropertiesConverter {
   private final boolean useTimestamps;
   private final ClientLogger clientLogger;
   public final LoggingFlagReader builderContext;
   private final ExperimentConfig experimentFlags;
   private final boolean isDebug;
   /**
    * Holds the first converterMap value that passes the avqz map and the avra filter, or empty;
    * while it is empty, no presenter tracker is ever built.
    */
   private Optional firstMatch;
   /**
    * Rises by one for each tracker created, so tracker ids run "avrg1", "avrg2" and so on for the
    * life of this converter.
    */
   private final AtomicInteger idCounter;
   public static final int DEFAULT_ID = 0;
   private static final String CONVERTER_NAME_PREFIX = "avrg";

   /**
    * Both Optional overrides default to false when they are empty. converterMap is scanned only
    * here, so later changes to the map are never seen by this instance.
    */
   public LoggingPropertiesConverter(LoggingFlagReader builderContext, ExperimentConfig experimentFlags, Map converterMap, ClientLogger clientLogger, Optional useTimestampsOverride, Optional debugOverride) {
      this.builderContext = builderContext;
      this.experimentFlags = experimentFlags;
      this.clientLogger = clientLogger;
      firstMatch = Optional.empty();
      idCounter = new AtomicInteger();
      useTimestamps = ((Boolean)useTimestampsOverride.orElse(Boolean.FALSE)).booleanValue();
      isDebug = ((Boolean)debugOverride.orElse(Boolean.FALSE)).booleanValue();
      // findFirst keeps a single match, taken in the iteration order of converterMap.values().
      firstMatch = Collection$_EL.stream(converterMap.values()).map(new avqz()).filter(new avra()).findFirst();
   }

   @Override
   public final ExtensionLite getTypeKey() {
      return LoggingProperties.typeKey;
   }

   @Override
   public final void convertAsync(ComponentContext context, ConversionContext conversionContext, String key, ConverterInput input, Object properties, ElementBuilder builder, ConversionCallback callback) {
      throw null;
   }

   @Override
   public final void convertProperties(ComponentContext context, ConversionContext conversionContext, Object properties, ElementBuilder builder) {
      // The result of this type check is reused at the second guard below. A builder of any other
      // type is logged as an error and left untouched.
      boolean isYouTubeBuilder = builder instanceof YouTubeElementBuilder;
      LoggingProperties loggingProperties = (LoggingProperties)properties;
      if (!isYouTubeBuilder) {
         ((bars)((bars)PrimesLoggerHolder.singletonLogger.e())
               .j("com/google/android/libraries/youtube/rendering/elements/converters/properties/LoggingPropertiesConverterFlat",
               "apply", 127, "LoggingPropertiesConverterFlat.java")).q("Missing YouTube element builder!");
         return;
      }
      YouTubeElementBuilder youTubeBuilder = (YouTubeElementBuilder)builder;
      // The extension must belong to this message type; a mismatch throws
      // IllegalArgumentException. Whether the directives extension is present decides most of
      // the flow below. Without it, the element is built from trackingParams and gets only a
      // shown callback.
      boolean hasDirectives = loggingProperties.hasExtension(LoggingExtensions.loggingDirectives);
      LoggingDirectives directives;
      if (hasDirectives) {
         directives = (LoggingDirectives)loggingProperties.getExtension(LoggingExtensions.loggingDirectives);
      } else {
         // The default instance keeps later reads of directive fields non-null when the extension
         // is absent.
         directives = LoggingDirectives.defaultInstance;
      }
      FlagReader flagReader = builderContext;
      if (flagReader.startOffset + 157 >= 0) {
         boolean enabled = FlagState.state.enabled;
      }
      boolean enabled = FlagState.state.enabled;
      // Without a configSource, the flag check is skipped and control goes straight to the
      // listener path.
      ConfigSource configSource = flagReader.configSource;
      if (configSource != null) {
         ExperimentConfig flags = configSource.getConfig().flags;
         if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
         }
         flags.getClass();
         ExperimentFlag flagValue = (ExperimentFlag)flags.flags.get(45751127L);
         if (flagValue == null) {
            flagValue = null;
         }
         // The scroll path runs only when flag 45751127 holds a boolean (valueCase 1) that is
         // true; a missing flag or any other value falls through to the listener path.
         if (flagValue != null && flagValue.valueCase == 1 && (Boolean)flagValue.value) {
            // The cast assumes the conversion context is a ConversionContextImpl; any other
            // implementation throws ClassCastException here.
            ConversionContextImpl contextImpl = (ConversionContextImpl)conversionContext;
            WeakReference parentRef = contextImpl.parentElementRef;
            ScrollConfigProto parentElement;
            // The parent is held weakly and may already be collected; a null reference or a
            // cleared one leaves elementId empty.
            if (parentRef == null) {
               parentElement = null;
            } else {
               parentElement = (ScrollConfigProto)parentRef.get();
            }
            String elementId = "";
            // The id is copied only when the parent's scroll field and that scroll's id field are
            // both marked present in their bitFields.
            if (parentElement != null && (parentElement.bitField & 1) != 0) {
               ScrollProto scroll = parentElement.scroll;
               if (((scroll == null ? ScrollProto.defaultInstance : scroll).bitField & 1) != 0) {
                  ScrollProto parentScroll = parentElement.scroll;
                  elementId = (parentScroll == null ? ScrollProto.defaultInstance : parentScroll).id;
               }
            }
            ScrollProtoBuilder scrollBuilder = (ScrollProtoBuilder)ScrollProto.defaultInstance.newBuilderForType();
            // An empty id leaves the new scroll message's id unset, rather than setting it to an
            // empty string.
            if (!elementId.isEmpty()) {
               scrollBuilder.copyOnWrite();
               ScrollProto scrollInstance = (ScrollProto)scrollBuilder.instance;
               elementId.getClass();
               scrollInstance.bitField |= 1;
               scrollInstance.id = elementId;
            }
            ElementLoggingDataBuilder loggingDataBuilder = (ElementLoggingDataBuilder)ElementLoggingData.defaultInstance.newBuilderForType();
            // Directives are attached only when the extension was present, so the default
            // directives instance is never written into the logging data.
            if (hasDirectives) {
               loggingDataBuilder.copyOnWrite();
               ElementLoggingData loggingDataInstance = (ElementLoggingData)loggingDataBuilder.instance;
               directives.getClass();
               loggingDataInstance.loggingDirectives = directives;
               loggingDataInstance.bitField |= 2;
            }
            ElementLoggingData loggingData = (ElementLoggingData)loggingDataBuilder.build();
            scrollBuilder.setExtension(ElementLoggingData.extension, loggingData);
            // buildMessage may return null; in that case nothing is added, and the method still
            // returns without registering any listeners.
            ScrollConfigProto element = MessageBuilder2.buildMessage((ScrollProto)scrollBuilder.build(), null, conversionContext, null);
            if (element != null) {
               builder.addElement(element);
               // A parent scope's sink takes precedence over the context's own sink; when neither
               // exists, the element goes to the builder only.
               ParentScope parentScope = contextImpl.parentScope;
               ElementSink sink;
               if (parentScope != null) {
                  sink = ((ParentScopeImpl)parentScope).elementSink;
               } else {
                  sink = contextImpl.elementSink;
               }
               if (sink != null) {
                  Object[] elements = {element};
                  for (int i = 0; i <= 0; i++) {
                     if (elements[i] == null) {
                        throw new NullPointerException(StringConcat.concat(i, "at index "));
                     }
                  }
                  // The sink receives an immutable list that holds just the built element.
                  sink.addElements(ImmutableList.copyOf(Arrays.copyOf(elements, 1)));
                  return;
               }
            }
            // Returning here means no visual element or listener is set up whenever the scroll
            // path ran.
            return;
         }
      }
      if (!isYouTubeBuilder) {
         ((bars)((bars)PrimesLoggerHolder.singletonLogger.e())
               .j("com/google/android/libraries/youtube/rendering/elements/converters/properties/LoggingPropertiesConverterFlat",
               "apply", 197, "LoggingPropertiesConverterFlat.java")).q("Missing YouTube element builder!");
         return;
      }
      LoggingVisualElement visualElement;
      // With directives, the visual element is built from them; without directives, it is built
      // from trackingParams with a null second argument.
      if (hasDirectives) {
         visualElement = new LoggingVisualElement(directives);
      } else {
         visualElement = new LoggingVisualElement(loggingProperties.trackingParams, null);
      }
      if (hasDirectives) {
         long eventTypes;
         // Bit 2 marks the visibility config as present. When it is absent, eventTypes is 0, which
         // later selects the branches that register every callback.
         if ((directives.bitField & 2) != 0) {
            VisibilityConfig visibility = directives.visibility;
            eventTypes = (visibility == null ? VisibilityConfig.defaultInstance : visibility).eventTypes;
         } else {
            eventTypes = 0L;
         }
         // Bit 64 in the directives decides whether a presenter visibility tracker is attempted at
         // all.
         if ((directives.bitField & 64) != 0) {
            Optional presenterTracker;
            // The tracker stays empty in three cases: no factory was found at construction, the
            // context has no treeRef, or the factory returns null.
            if (firstMatch.isEmpty()) {
               presenterTracker = Optional.empty();
            } else {
               ConversionContextImpl contextImpl = (ConversionContextImpl)conversionContext;
               AtomicReference treeRef = contextImpl.treeRef;
               if (treeRef == null) {
                  presenterTracker = Optional.empty();
               } else {
                  // The child context covers no range (start and end are -1) and uses mode 3. It
                  // shares this builder, the conversion context and the parent scope. Its extras
                  // map keeps the last value for any duplicate key.
                  ChildContextBuilder childBuilder = new ChildContextBuilder();
                  if (ConversionContext.DEFAULT == null) {
                     throw new NullPointerException("Null conversionContext");
                  }
                  childBuilder.start = -1;
                  childBuilder.end = -1;
                  childBuilder.mode = 3;
                  childBuilder.elementBuilder = youTubeBuilder;
                  childBuilder.parentContext = conversionContext;
                  childBuilder.parentScope = contextImpl.parentScope;
                  ImmutableMap.Builder extrasBuilder = childBuilder.extrasBuilder;
                  childBuilder.extras = extrasBuilder.buildKeepingLast();
                  ChildContext childContext = childBuilder.build();
                  PresenterFactory presenterFactory = (PresenterFactory)firstMatch.get();
                  PresenterRequestBuilder requestBuilder = (PresenterRequestBuilder)PresenterRequest.defaultInstance.newBuilderForType();
                  requestBuilder.copyOnWrite();
                  PresenterRequest requestInstance = (PresenterRequest)requestBuilder.instance;
                  directives.getClass();
                  requestInstance.loggingDirectives = directives;
                  requestInstance.bitField |= 1;
                  // The request carries only the directives, which are marked present by bit 1.
                  Presenter presenter = presenterFactory.createPresenter(requestBuilder.build(), childContext);
                  if (presenter == null) {
                     presenterTracker = Optional.empty();
                  } else {
                     // Example: the third tracker made by this converter gets the id "avrg3",
                     // because incrementAndGet returns 3 on that call.
                     StringBuilder trackerIdBuilder = new StringBuilder();
                     trackerIdBuilder.append(CONVERTER_NAME_PREFIX);
                     int nextId = idCounter.incrementAndGet();
                     trackerIdBuilder.append(nextId);
                     String trackerId = trackerIdBuilder.toString();
                     // One tracker object wraps the single presenter together with the tree
                     // reference, the client logger and the debug setting. It serves as the shown,
                     // hidden and visibility callback below.
                     presenterTracker = Optional.of(new PresenterVisibilityTracker(treeRef, Arrays.asList(new Presenter[]{presenter}), trackerId, clientLogger, conversionContext, 431803212,
                           false, isDebug));
                  }
               }
            }
            // When eventTypes is positive, the shown and hidden registrations depend on their
            // matching bits, but the visibility callback is registered in every case. When
            // eventTypes is zero or less, all three are registered.
            if (eventTypes > 0L) {
               // Example: if eventTypes has only the hidden bit set, the tracker gets the hidden
               // and visibility callbacks but not the shown one.
               if ((eventTypes & VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN.value) > 0L) {
                  avrb shownRegistration = new avrb(youTubeBuilder);
                  if (true == presenterTracker.isPresent()) {
                     Object tracker = presenterTracker.get();
                     shownRegistration.a.delegate.addShownCallback((ShownCallback)tracker);
                  }
               }
               if ((eventTypes & VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN.value) > 0L) {
                  avrc hiddenRegistration = new avrc(youTubeBuilder);
                  if (true == presenterTracker.isPresent()) {
                     Object tracker = presenterTracker.get();
                     hiddenRegistration.a.delegate.addHiddenCallback((HiddenCallback)tracker);
                  }
               }
               avrd visibilityRegistration = new avrd(youTubeBuilder);
               if (true == presenterTracker.isPresent()) {
                  Object tracker = presenterTracker.get();
                  visibilityRegistration.a.delegate.addVisibilityCallback((VisibilityCallback)tracker);
               }
            } else {
               avrb shownRegistration = new avrb(youTubeBuilder);
               if (true == presenterTracker.isPresent()) {
                  Object tracker = presenterTracker.get();
                  shownRegistration.a.delegate.addShownCallback((ShownCallback)tracker);
               }
               avrc hiddenRegistration = new avrc(youTubeBuilder);
               if (true == presenterTracker.isPresent()) {
                  Object tracker = presenterTracker.get();
                  hiddenRegistration.a.delegate.addHiddenCallback((HiddenCallback)tracker);
               }
               avrd visibilityRegistration = new avrd(youTubeBuilder);
               if (true == presenterTracker.isPresent()) {
                  Object tracker = presenterTracker.get();
                  visibilityRegistration.a.delegate.addVisibilityCallback((VisibilityCallback)tracker);
               }
            }
         }
         if (useTimestamps) {
            LoggingDirectives timedDirectives = (LoggingDirectives)loggingProperties.getExtension(LoggingExtensions.loggingDirectives);
            TimingInfo timing = timedDirectives.timing;
            long firstTimestamp = (timing == null ? TimingInfo.defaultInstance : timing).timestamp;
            TimingInfo timingAgain = timedDirectives.timing;
            long secondTimestamp = (timingAgain == null ? TimingInfo.defaultInstance : timingAgain).timestamp;
            long thirdTimestamp = (timingAgain == null ? TimingInfo.defaultInstance : timingAgain).timestamp;
         }
         ExperimentConfig experiments = experimentFlags;
         int experimentIdsState = ExperimentIds.INITIALIZED;
         // Listeners are filtered by event type only when experiment 1073828948 is off and
         // eventTypes is positive. Otherwise both a shown listener and a hidden listener are
         // added, even if the directives carry no visibility config.
         if (!experiments.isEnabled(1073828948) && eventTypes > 0L) {
            // Example: with only the shown bit set in eventTypes, a shown listener is added and
            // hiding is not logged.
            if ((eventTypes & VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN.value) > 0L) {
               ViewShownListener shownListener = new ViewShownListener(this, youTubeBuilder, visualElement);
               youTubeBuilder.delegate.addShownCallback(shownListener);
            }
            if ((eventTypes & VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN.value) > 0L) {
               ViewHiddenListener hiddenListener = new ViewHiddenListener(youTubeBuilder, visualElement);
               youTubeBuilder.delegate.addHiddenCallback(hiddenListener);
            }
         } else {
            ViewShownListener shownListener = new ViewShownListener(this, youTubeBuilder, visualElement);
            ElementBuilder delegate = youTubeBuilder.delegate;
            delegate.addShownCallback(shownListener);
            delegate.addHiddenCallback(new ViewHiddenListener(youTubeBuilder, visualElement));
         }
      } else {
         // Without directives, only a shown listener is added, so hiding is never logged for this
         // element.
         ViewShownListener shownListener = new ViewShownListener(this, youTubeBuilder, visualElement);
         youTubeBuilder.delegate.addShownCallback(shownListener);
      }
   }

   @Override
   public final void unbind(ElementBuilder builder) {
      throw null;
   }
}
