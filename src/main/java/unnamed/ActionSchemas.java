/*
 * Builds lookup tables of allowed intent actions per component, and of the value classes each
 * action's extras may carry, from the package schema in the client config, and keeps them current
 * as the config changes. The constructor resolves the current config, blocking on the config
 * stream if none is loaded yet, and builds the tables once. It then subscribes so that each later
 * schema passing the hash filter rebuilds them through buildSchemas. Results are split into bound
 * and unbound maps keyed by ComponentName and published through volatile Optional fields that
 * readers may see replaced at any time.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import j$.util.Optional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import com.google.protobuf.Internal.ListAdapter;

public final class ActionSchemas
{
  public final Map schemas;
  public final Map fallbacks;
  /**
   * Stays empty until buildSchemas finds at least one unbound component; volatile so a replacement
   * written by the config subscription is visible to other readers.
   */
  public volatile Optional unboundSchemas;
  public volatile Optional boundSchemas;

  public ActionSchemas(LoadingConfigSource config, Optional schemas, Optional fallbacks) {
    // An absent Optional falls back to ImmutableMap.of() instead of leaving the field null.
    this.schemas = (Map) schemas.orElse(ImmutableMap.of());
    this.fallbacks = (Map) fallbacks.orElse(ImmutableMap.of());
    this.unboundSchemas = Optional.empty();
    this.boundSchemas = Optional.empty();

    ClientConfig configToUse;
    if (config.config == null) {
      // Block until the first config is emitted, falling back to the default instance.
      bvkf configUpdates = config.configFuture;
      Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
      BlockingObserver firstSubscriber = new FirstValueObserver();
      try {
        bvlt subscribeHook = ErrorReporter6.t;
        configUpdates.e(firstSubscriber);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        npe.initCause(e);
        throw npe;
      }
      Object first = firstSubscriber.blockingGet();
      configToUse = (ClientConfig) (first != null ? first : defaultConfig);
    } else {
      configToUse = config.config;
    }
    // A missing integration config and a missing package schema both resolve to default instances,
    // so schemaProto is never null below.
    IntegrationConfig integrationConfig = configToUse.integrationConfig;
    PackageSchema schemaProto =
        (integrationConfig == null ? IntegrationConfig.DEFAULT_INSTANCE : integrationConfig).packageSchema;
    if (schemaProto == null) {
      schemaProto = PackageSchema.DEFAULT_INSTANCE;
    }
    // A schema equal to the default counts as no schema, so both tables stay Optional.empty()
    // until a non-default schema arrives through the subscription.
    if (!schemaProto.equals(PackageSchema.DEFAULT_INSTANCE)) {
      buildSchemas(schemaProto);
    }
    // The hash of the schema used at construction seeds the filter; the int hashCode is widened to
    // long.
    long configHash = schemaProto.hashCode();

    // Rebuild the schemas whenever a later config carries a different schema.
    ConfigToSchemaFunction toSchema = new ConfigToSchemaFunction();
    bvkf configUpdates = config.configFuture;
    // Configs are mapped to their package schemas, passed through bvza and then SchemaHashFilter,
    // and each schema that gets through reaches onNext.
    bwaq schemaUpdates = new bwaq(configUpdates, toSchema);
    Scheduler3 mapHook = ErrorReporter6.l;
    bvza schemaChanges = new bvza(schemaUpdates, bvnd.a);
    Scheduler3 changesHook = ErrorReporter6.l;
    SchemaHashFilter hashFilter = new SchemaHashFilter(configHash);
    bwcg changedSchemas = new bwcg(schemaChanges, hashFilter);
    Scheduler3 filterHook = ErrorReporter6.l;
    // Each emitted schema replaces both tables wholesale; nothing is merged with the previous
    // tables.
    ValueConsumer onNext = proto -> buildSchemas((PackageSchema) proto);
    ValueConsumer onError = bvnb.e;
    Action5 onComplete = bvnb.c;
    CallbackObserver subscriber = new CallbackObserver(onNext, onError, onComplete);
    try {
      bvlt subscribeHook = ErrorReporter6.t;
      bvmb predicate = changedSchemas.b;
      bwcf filterSubscriber = new bwcf(subscriber, predicate);
      changedSchemas.a.i(filterSubscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
  }

  /**
   * Rebuilds both tables from one schema proto and stores an empty result as Optional.empty()
   * rather than an empty map. Every component shares packageName, so two components in the same
   * bound or unbound group that list the same class name produce the same ComponentName, and the
   * later one wins.
   */
  public final void buildSchemas(PackageSchema schemaProto) {
    String packageName = schemaProto.packageName;
    ImmutableMap.Builder unboundCallbacks = ImmutableMap.builderWithExpectedSize(4);
    ImmutableMap.Builder boundCallbacks = ImmutableMap.builderWithExpectedSize(4);

    for (ComponentSchema callbackType : (Iterable<ComponentSchema>) schemaProto.components) {
      ImmutableMap.Builder actions = ImmutableMap.builderWithExpectedSize(4);
      for (ActionSchema action : (Iterable<ActionSchema>) callbackType.actions) {
        ImmutableMap.Builder actionArgs = ImmutableMap.builderWithExpectedSize(4);
        for (ExtraSchema actionArg : (Iterable<ExtraSchema>) action.extras) {
          ImmutableSet.Builder argTypes = new ImmutableSet.Builder();
          // ListAdapter converts the raw type values to ExtraType through TYPES_CONVERTER as they
          // are read.
          for (Object type : new ListAdapter(actionArg.types, ExtraSchema.TYPES_CONVERTER)) {
            // Map each declared extra type to the class expected for its value.
            Class clazz;
            switch (((ExtraType) type).ordinal()) {
              case 1:
                clazz = Boolean.class;
                break;
              case 2:
                clazz = String.class;
                break;
              case 3:
                clazz = Parcelable.class;
                break;
              case 4:
                clazz = Serializable.class;
                break;
              case 5:
                clazz = ArrayList.class;
                break;
              case 6:
                clazz = Uri.class;
                break;
              case 7:
                clazz = byte[].class;
                break;
              case 8:
                clazz = Long.class;
                break;
              case 9:
                clazz = Integer.class;
                break;
              case 10:
                clazz = String[].class;
                break;
              case 11:
                clazz = Bundle.class;
                break;
              case 12:
                clazz = byte.class;
                break;
              case 13:
                clazz = char.class;
                break;
              case 14:
                clazz = char[].class;
                break;
              case 15:
                clazz = CharSequence.class;
                break;
              case 16:
                clazz = CharSequence[].class;
                break;
              case 17:
                clazz = float.class;
                break;
              case 18:
                clazz = float[].class;
                break;
              case 19:
                clazz = Parcelable[].class;
                break;
              case 20:
                clazz = short.class;
                break;
              case 21:
                clazz = short[].class;
                break;
              case 22:
                clazz = Size.class;
                break;
              case 23:
                clazz = SizeF.class;
                break;
              // Ordinal 0 and any ordinal above 23 have no class and are skipped, so an extra
              // whose types all fall here maps to an empty set.
              default:
                clazz = null;
            }
            if (clazz != null) {
              argTypes.add(clazz);
            }
          }

          // Duplicate types within one extra collapse because argTypes is a set; a repeated extra
          // key keeps its last set once buildKeepingLast runs.
          actionArgs.put(actionArg.key, argTypes.build());
        }

        actions.put(action.action, actionArgs.buildKeepingLast());
      }

      // A component with no class names contributes nothing; otherwise each name gets its own
      // entry, with an equal actions map built per name.
      for (String className : (Iterable<String>) callbackType.classNames) {
        ComponentName componentName = new ComponentName(packageName, className);
        // The component's bound flag alone decides which table receives the entry.
        if (callbackType.bound) {
          boundCallbacks.put(
              componentName, actions.buildKeepingLast());
        } else {
          unboundCallbacks.put(
              componentName, actions.buildKeepingLast());
        }
      }

    }

    // Unbound is published before bound, as two separate volatile writes.
    ImmutableMap unboundSchemas = unboundCallbacks.buildKeepingLast();
    if (unboundSchemas.isEmpty()) {
      this.unboundSchemas = Optional.empty();
    } else {
      this.unboundSchemas = Optional.of(unboundSchemas);
    }

    ImmutableMap boundSchemas = boundCallbacks.buildKeepingLast();
    if (boundSchemas.isEmpty()) {
      this.boundSchemas = Optional.empty();
    } else {
      this.boundSchemas = Optional.of(boundSchemas);
    }
  }
}
