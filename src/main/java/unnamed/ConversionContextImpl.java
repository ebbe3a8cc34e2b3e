package unnamed;

import com.google.android.libraries.elements.interfaces.ContextSubscriptionInput;
import com.google.android.libraries.elements.interfaces.MaterializationResult;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;

/**
 * The concrete conversion context: the values an element is converted with, read by the
 * converters, components and listeners that cast a ConversionContext to it. The tree reads these
 * values under many field names; each name its readers use is a field here, with the type its
 * readers give it (Object where no reader gives one).
 */
public class ConversionContextImpl extends ConversionContext {
    // The elements config and its override flags.
    public ElementsConfig elementsConfig;
    public boolean dirty;
    public boolean hasDirectOverrides;
    public boolean configOverridden;
    public boolean hasOverrides;
    public boolean hasCustomSettings;
    public boolean hasCustomValues;
    public boolean directValuesSet;
    public boolean loggerOverridden;
    public boolean hasDirectSettings;
    public boolean useLegacyVisible;
    public ConfiguredElementsBinder configuredBinder;

    // The template node and what stands in for it when there is none.
    public TemplateNode templateNode;
    public TemplateNode elements;
    public TemplateNode dataSource;
    public ItemFactory itemFactory;
    public int defaultScroll;
    public boolean scrollable;
    public ClickTarget2 clickTarget;
    public ClickTarget2 fallbackTarget;
    public LogContext logContext;
    public Object defaultElement;
    public ProcessorList processors;

    // Disposables bound to the element's lifetime.
    public Disposable3 disposables;
    public Disposable3 disposable;
    public Disposable3 subscriptions;
    public DisposableContainer parentDisposableContainer;

    // Identity of the element.
    public String key;
    public String name;
    public String tag;
    public String componentKey;
    public String debuggerId;
    public String debugSourceId;
    public String debugSourceName;
    public String rootEml;
    public String elementId;
    public String idPath;
    public String contentDescription;
    public boolean hasContentDescription;
    public int depth;
    public int viewId;
    public int elementCount;
    public boolean incrementalMountOnChildren;

    // References held by the context.
    public WeakReference configRef;
    public WeakReference<ScrollConfigProto> trackerRef;
    public WeakReference propertiesRef;
    public WeakReference rootNodeRef;
    public WeakReference parentElementRef;
    public AtomicReference treeRef;

    // State, subscriptions and logging.
    public StateProvider2 stateProvider;
    public MaterializationResult materialization;
    public ContextSubscriptionInput contextInput;
    public Object elementName;
    public Object blockRegistry;
    public ParentScope parentScope;
    public Object rootScope;
    public Provider slotRegistryProvider;
    public Object elementSink;
    public SessionBase session;
    public CommandContext2 pendingCommand;
    public int hostTarget;
    public Object clientData;
    public Object provider;
    public Object debugContext;
}
