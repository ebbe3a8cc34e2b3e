/*
 * Serves native layout requests for Elements nodes. Each request names a factory id, which is
 * looked up in the services registry, and comes with native upb message pointers and arenas that
 * are wrapped before the factory's measure or prepare hooks run. Outputs from those hooks and
 * prepared render layers are stored in the listener's runtime-keyed maps, then keyed by node id or
 * z index, and each access holds that map's lock. An output saved by one call can therefore be
 * passed into a later prepare or layer call for the same node.
 */
package unnamed;

import android.os.Build;
import android.util.Size;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.ElementsServices$$ExternalSyntheticLambda5;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import libcore.io.Memory;

/**
 * Bridge through which native code measures, prepares and lays out Elements nodes.
 */
public final class MeasureBridge {
  /**
   * Optional. When null, outputs are neither reported nor reused and layers aren't cached. prepare
   * and prepareLayer cast it to ElementsRuntimeImpl to reach its f and g maps.
   */
  public MeasureResultListener listener;
  private final ElementsServices services;
  /**
   * Read only for factories with flag 0x20, to fetch a previous output from its h map; null skips
   * that lookup.
   */
  public ElementsRuntimeRef elementsRuntime;

  public MeasureBridge(ElementsServices services) {
    this.services = services;
  }

  /**
   * The array holds 1 + 2 × factory count ints: slot 0 is 0 and IdValueCollector fills the rest
   * from the int-keyed factories and the optional extra map. For example, 3 factories and 2 extras
   * give 11 ints.
   */
  public int[] getPipelineStrategy() {
    NodeViewFactoryRegistry registry = services.k();
    int factoryCount = registry.factories.size;
    Map extraFactories = registry.extraFactories;
    // A null extra map counts as zero entries.
    int count = factoryCount + (extraFactories == null ? 0 : extraFactories.size());
    int[] result = new int[1 + 2 * count];
    result[0] = 0;
    NodeViewFactoryRegistry entriesRegistry = services.k();
    IdValueCollector collector = new IdValueCollector(result);
    entriesRegistry.factories.forEach(new IntMapEntryVisitor(collector));
    Map entries = entriesRegistry.extraFactories;
    if (entries != null) {
      Map$_EL.forEach(entries, new MapEntryVisitor(collector));
    }
    return result;
  }

  /**
   * Shared by measure and measureV2. Anything the factory leaves in constraints.output is read by
   * the caller after this returns.
   */
  private Size measureNode(
      int nodeViewFactory,
      long nodeData,
      long nodeDataArena,
      long[] dataKeys,
      long[] dataValues,
      int widthSpec,
      int heightSpec,
      boolean allowCaching,
      long elementsRuntimeProcessor,
      int nodeId,
      MeasureConstraints constraints) {
    NodeViewFactory factory = (NodeViewFactory) services.k().lookup(nodeViewFactory);
    // An unregistered factory id yields 0×0 without touching the native pointers.
    if (factory == null) {
      // Factories that aren't registered measure as zero.
      return new Size(0, 0);
    }
    UpbMiniTable itemTable = ItemMiniTableHolder.miniTable;
    UpbArena itemArena = UpbArena.a(nodeDataArena);
    // UpbArena.a returns null when the handle can't be wrapped, and measuring fails there.
    if (itemArena == null) {
      throw new IllegalStateException("Failed to wrap arena");
    }
    MessageWrapper container = new ContainerItem(new UpbMessage(nodeData, itemTable, itemArena), 0);
    Size result;
    // Factories with flag 0x20 use measureWithRuntime, which also gets this node's previous
    // output, the converted data list and the processor's b context.
    if ((factory.getFlags() & 0x20) > 0) {
      ElementsRuntimeRef runtime = this.elementsRuntime;
      Object previousOutput = null;
      if (runtime != null) {
        LongKeyedMap measuredData = ((ElementsRuntimeImpl) runtime).h;
        // The h map is shared, so reads happen under its lock; a missing runtime or node gives a
        // null previous output.
        synchronized (measuredData) {
          IntKeyMap nodeOutputs = (FlatHashMap) measuredData.get(elementsRuntimeProcessor);
          if (nodeOutputs != null) {
            previousOutput = nodeOutputs.get(nodeId);
          }
        }
      }
      ((AccessibilityRenderer)
              ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get())
          .isEnabled();
      LongKeyedMap processors =
          ((ElementsRuntimeImpl) new ElementsServices$$ExternalSyntheticLambda5(services).a.I()).e;
      BindingContext host;
      // A processor that is no longer registered gives a null host instead of an error.
      synchronized (processors) {
        NodeTreeProcessorImpl processor =
            (NodeTreeProcessorImpl) processors.get(elementsRuntimeProcessor);
        host = processor != null ? processor.b : null;
      }
      ElementsDataSource converted = buildMessageList(dataKeys, dataValues);
      ExtensionField extension = factory.getExtensionField();
      UpbMessage containerMessage = container.message;
      long extensionHandle = extension.getDescriptorHandle();
      UpbMiniTable extensionTable = extension.getMiniTable();
      UpbArena containerArena = containerMessage.c;
      // jniGetExtension returns 0 when the extension is absent, and parse then receives null.
      long extensionMessage =
          UpbMessage.jniGetExtension(containerMessage.a, extensionHandle, containerArena.a);
      result =
          factory.measureWithRuntime(
              extension.parse(
                  extensionMessage != 0L
                      ? new UpbMessage(extensionMessage, extensionTable, containerArena)
                      : null),
              services,
              widthSpec,
              heightSpec,
              allowCaching,
              constraints,
              converted,
              previousOutput,
              host);
    } else {
      ExtensionField extension = factory.getExtensionField();
      UpbMessage containerMessage = container.message;
      long extensionHandle = extension.getDescriptorHandle();
      UpbMiniTable extensionTable = extension.getMiniTable();
      UpbArena containerArena = containerMessage.c;
      long extensionMessage =
          UpbMessage.jniGetExtension(containerMessage.a, extensionHandle, containerArena.a);
      result =
          factory.measure(
              extension.parse(
                  extensionMessage != 0L
                      ? new UpbMessage(extensionMessage, extensionTable, containerArena)
                      : null),
              services,
              widthSpec,
              heightSpec,
              allowCaching,
              constraints);
    }
    return result;
  }

  /**
   * Returns null if either array is null. Otherwise it builds one message per key using
   * dataKeys.length, so dataValues must be at least that long.
   */
  private static ElementsDataSource buildMessageList(long[] dataKeys, long[] dataValues) {
    ElementsDataSource converted;
    if (dataKeys != null && dataValues != null) {
      int size = dataKeys.length;
      List messages = new ArrayList<>(size);
      NestedMessageBuilder config = FlagServices.renderConfig;
      // The config byte at offset 85 chooses between wrapping each value directly through
      // UpbArena.a and restoring it first.
      byte directAddress = Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).nativeAddress + 85L);
      for (int i = 0; i < size; i++) {
        UpbMessage wrap;
        if (directAddress != 0) {
          UpbMiniTable table = ListItemMiniTableHolder.miniTable;
          UpbArena arena = UpbArena.a(dataValues[i]);
          if (arena == null) {
            throw new IllegalStateException("Failed to wrap arena");
          }
          wrap = new UpbMessage(dataKeys[i], table, arena);
        } else {
          // Arena handles arrive scrambled and have to be restored before wrapping.
          long base = Long.rotateRight(dataValues[i] ^ 0xaaaaaaaaaaaaaaaaL, 16);
          // A value that restores to zero is rejected rather than wrapped.
          if (base == 0L) {
            throw new IllegalArgumentException("Invalid null handle passed from C++");
          }
          UpbArena arena = new UpbArena(base);
          wrap = new UpbMessage(dataKeys[i], ListItemMiniTableHolder.miniTable, arena);
        }
        messages.add(new MessageImpl3(wrap));
      }
      converted = new ListDataSource2(messages);
    } else {
      converted = null;
    }
    return converted;
  }

  /**
   * Returns {width, height}. The stored output is reported to the listener only when both the
   * listener and the output are non-null.
   */
  public int[] measure(
      int nodeViewFactory,
      long nodeData,
      long nodeDataArena,
      long[] dataKeys,
      long[] dataValues,
      int widthSpec,
      int heightSpec,
      boolean allowCaching,
      long elementsRuntime,
      int nodeId) {
    MeasureConstraints constraints = new MeasureConstraints();
    Size size = measureNode(nodeViewFactory, nodeData, nodeDataArena, dataKeys, dataValues,
        widthSpec, heightSpec, allowCaching, elementsRuntime, nodeId, constraints);
    Object measured = constraints.output;
    MeasureResultListener listenerLocal = listener;
    if (listenerLocal != null && measured != null) {
      listenerLocal.onMeasured(elementsRuntime, nodeId, measured);
    }
    return new int[] {size.getWidth(), size.getHeight()};
  }

  /** Returns the width in the upper 32 bits and the height in the lower 32 bits. */
  public long measureV2(
      int nodeViewFactory,
      long nodeData,
      long nodeDataArena,
      long[] dataKeys,
      long[] dataValues,
      int widthSpec,
      int heightSpec,
      boolean allowCaching,
      long elementsRuntime,
      int nodeId) {
    MeasureConstraints constraints = new MeasureConstraints();
    Size size = measureNode(nodeViewFactory, nodeData, nodeDataArena, dataKeys, dataValues,
        widthSpec, heightSpec, allowCaching, elementsRuntime, nodeId, constraints);
    Object measured = constraints.output;
    MeasureResultListener listenerLocal = listener;
    if (listenerLocal != null && measured != null) {
      listenerLocal.onMeasured(elementsRuntime, nodeId, measured);
    }
    // The height is masked to 32 bits so a negative height can't overwrite the width. For example,
    // width 100 and height 50 give 0x0000006400000032.
    return ((long) size.getWidth() << 32) | (size.getHeight() & 0xFFFFFFFFL);
  }

  /**
   * Returns true with no work when no factory is registered for the id; otherwise it returns the
   * factory's prepareNode result.
   */
  public boolean prepare(
      int nodeViewFactory,
      long nodeData,
      long nodeDataArena,
      long[] dataKeys,
      long[] dataValues,
      long elementsRuntime,
      int nodeId,
      int parentLeft,
      int parentTop,
      int flags,
      int parentElementShaderId,
      boolean repaint,
      long container,
      long containerArena,
      int flatteningMode) {
    NodeViewFactory factory = (NodeViewFactory) services.k().lookup(nodeViewFactory);
    boolean result = true;
    if (factory != null) {
      UpbMiniTable itemTable = ItemMiniTableHolder.miniTable;
      UpbArena itemArena = UpbArena.a(nodeDataArena);
      if (itemArena == null) {
        throw new IllegalStateException("Failed to wrap arena");
      }
      MessageWrapper containerItem = new ContainerItem(new UpbMessage(nodeData, itemTable, itemArena), 0);
      UpbMiniTable listItemTable = ListItemTable.miniTable;
      UpbArena listItemArena = UpbArena.a(containerArena);
      if (listItemArena == null) {
        throw new IllegalStateException("Failed to wrap arena");
      }
      ListItemMessage listItem = new ListItemMessage(new UpbMessage(container, listItemTable, listItemArena));
      MeasureConstraints constraints = new MeasureConstraints();
      MeasureResultListener listenerLocal = listener;
      // Seeds constraints with the output saved for this runtime and node in the listener's f map,
      // so prepareNode can build on it.
      if (listenerLocal != null) {
        LongKeyedMap measuredData = ((ElementsRuntimeImpl) listenerLocal).f;
        Object measured;
        synchronized (measuredData) {
          IntKeyMap nodeOutputs = (FlatHashMap) measuredData.get(elementsRuntime);
          if (nodeOutputs != null) {
            measured = nodeOutputs.get(nodeId);
          } else {
            measured = null;
          }
        }
        if (measured != null) {
          constraints.output = measured;
        }
      }
      ElementsDataSource converted = buildMessageList(dataKeys, dataValues);
      // flatteningMode is matched as mode − 1, so values 0–3 select modes 1–4; for example, 2
      // calls prepareNode with mode 3. Any other value runs past the list and throws
      // IllegalArgumentException.
      int[] modes = {1, 2, 3, 4};
      int i = 0;
      while (true) {
        if (i >= modes.length) {
          throw new IllegalArgumentException(
              StringConcat.concat(flatteningMode, "Unknown FlatteningMode value: "));
        }
        int mode = modes[i];
        if (mode == 0) {
          throw null;
        }
        if (mode - 1 == flatteningMode) {
          ExtensionField extension = factory.getExtensionField();
          UpbMessage containerMessage = containerItem.message;
          long extensionHandle = extension.getDescriptorHandle();
          UpbMiniTable extensionTable = extension.getMiniTable();
          UpbArena messageArena = containerMessage.c;
          long extensionMessage =
              UpbMessage.jniGetExtension(containerMessage.a, extensionHandle, messageArena.a);
          result =
              factory.prepareNode(
                  extension.parse(
                      extensionMessage == 0L
                          ? null
                          : new UpbMessage(extensionMessage, extensionTable, messageArena)),
                  services,
                  converted,
                  parentLeft,
                  parentTop,
                  flags,
                  parentElementShaderId,
                  repaint,
                  listItem,
                  constraints,
                  mode);
          Object measuredAfter = constraints.output;
          MeasureResultListener listenerAfter = listener;
          // A non-null output after preparing is reported through onMeasured. A null output
          // removes any stale entry for this node from the f map.
          if (listenerAfter != null) {
            if (measuredAfter != null) {
              listenerAfter.onMeasured(elementsRuntime, nodeId, measuredAfter);
            } else {
              LongKeyedMap measuredData = ((ElementsRuntimeImpl) listenerAfter).f;
              synchronized (measuredData) {
                FlatHashMap nodeOutputs = (FlatHashMap) measuredData.get(elementsRuntime);
                if (nodeOutputs != null) {
                  nodeOutputs.remove(nodeId);
                }
              }
            }
          }
          break;
        }
        i++;
      }
    }
    return result;
  }

  /**
   * Always returns true. It reuses the layer cached under this runtime and z index in the
   * listener's g map, or creates one, and stores the result back there.
   */
  public boolean prepareLayer(
      long elementsRuntime,
      int minimumZIndex,
      int left,
      int top,
      int right,
      int bottom,
      boolean repaint,
      long layerResult,
      long layerResultArena) {
    UpbMiniTable listItemTable = ListItemTable.miniTable;
    UpbArena arena = UpbArena.a(layerResultArena);
    if (arena == null) {
      throw new IllegalStateException("Failed to wrap arena");
    }
    ListItemMessage result = new ListItemMessage(new UpbMessage(layerResult, listItemTable, arena));
    MeasureResultListener listenerLocal = listener;
    PaintUnitRenderLayer layer = null;
    if (listenerLocal != null) {
      LongKeyedMap layers = ((ElementsRuntimeImpl) listenerLocal).g;
      Object measured;
      synchronized (layers) {
        IntKeyMap runtimeLayers = (FlatHashMap) layers.get(elementsRuntime);
        if (runtimeLayers != null) {
          measured = runtimeLayers.get(minimumZIndex);
        } else {
          measured = null;
        }
      }
      // A cached entry that isn't a PaintUnitRenderLayer is ignored and replaced by a new layer.
      if (measured instanceof PaintUnitRenderLayer) {
        layer = (PaintUnitRenderLayer) measured;
      }
    }
    if (layer == null) {
      layer = new PaintUnitRenderLayer();
    }
    layer.layerIndex = minimumZIndex;
    layer.y(left, top, right, bottom);
    // Below API 29 only the index and bounds are set, and no render-node decisions are made.
    if (Build.VERSION.SDK_INT >= 29) {
      // Layer properties are read straight from the native message memory.
      float opacity = 1;
      // Bit 4 of the byte at offset 8 says an opacity value is present; otherwise it stays 1.
      if ((Memory.peekByte(result.nativeAddress + 8L) & 4) != 0) {
        opacity = Float.intBitsToFloat(Memory.peekInt(result.nativeAddress + 36L, false));
      }
      ArrayList units = layer.units;
      // When the byte at offset 26 is nonzero and the single unit accepts the opacity through p,
      // the layer keeps opacity 1. Otherwise the first unit, if there is one, is given 1.
      if (Memory.peekByte(result.nativeAddress + 26L) != 0 && units != null && units.size() == 1
          && ((PaintUnit) layer.units.get(0)).p(opacity)) {
        opacity = 1;
      } else if (layer.units != null && !layer.units.isEmpty()) {
        ((PaintUnit) layer.units.get(0)).p(1.0f);
      }
      // A render node is needed for opacity below 1, either scale other than 1, any nonzero float
      // at offsets 48, 52 or 56, a nonzero byte at offset 19, or cached blur state.
      boolean needsRenderNode = opacity < 1;
      float xScale = 1;
      if ((Memory.peekByte(result.nativeAddress + 11L) & 8) != 0) {
        xScale = Float.intBitsToFloat(Memory.peekInt(result.nativeAddress + 112L, false));
      }
      if (xScale != 1.0f) {
        needsRenderNode = true;
      }
      float yScale = 1;
      if ((Memory.peekByte(result.nativeAddress + 11L) & 0x10) != 0) {
        yScale = Float.intBitsToFloat(Memory.peekInt(result.nativeAddress + 116L, false));
      }
      if (yScale != 1.0f) {
        needsRenderNode = true;
      }
      float tx = Float.intBitsToFloat(Memory.peekInt(result.nativeAddress + 48L, false));
      if (tx != 0.0f) {
        needsRenderNode = true;
      }
      float ty = Float.intBitsToFloat(Memory.peekInt(result.nativeAddress + 52L, false));
      if (ty != 0.0f) {
        needsRenderNode = true;
      }
      float tz = Float.intBitsToFloat(Memory.peekInt(result.nativeAddress + 56L, false));
      if (tz != 0.0f) {
        needsRenderNode = true;
      }
      if (Memory.peekByte(result.nativeAddress + 19L) != 0) {
        needsRenderNode = true;
      }
      if (layer.blurState != null && layer.blurState.cached) {
        needsRenderNode = true;
      }
      // On API 31 and above, bit 0x20 of the byte at offset 9 creates both the render node and the
      // effect node, whatever needsRenderNode says.
      if (Build.VERSION.SDK_INT >= 31 && (Memory.peekByte(result.nativeAddress + 9L) & 0x20) != 0) {
        layer.ensureRenderNode();
        layer.ensureEffectNode();
      } else if (needsRenderNode) {
        layer.ensureRenderNode();
      }
      if (layer.shaderLayer != null) {
        layer.shaderLayer.refresh();
      }
    }
    MeasureResultListener listenerAfter = listener;
    if (listenerAfter != null) {
      // The per-runtime map is created on first use with FlatHashMap(6), and the layer replaces
      // any earlier entry at minimumZIndex.
      MutableLongKeyedMap layers = ((ElementsRuntimeImpl) listenerAfter).g;
      synchronized (layers) {
        FlatHashMap runtimeLayers = (FlatHashMap) layers.get(elementsRuntime);
        if (runtimeLayers == null) {
          runtimeLayers = new FlatHashMap(6);
          layers.put(elementsRuntime, runtimeLayers);
        }
        runtimeLayers.put(minimumZIndex, layer);
      }
    }
    return true;
  }
}
