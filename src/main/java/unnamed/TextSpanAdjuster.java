/*
 * Rewrites a native text node so that every zero-length span covers one character of text.
 * adjustSpans reads the node's fields straight from native memory and gathers the start offsets of
 * the zero-length spans as a sorted list of insertion points. It inserts a non-breaking space into
 * the title at each point and shifts the ranges of the other spans, actions, models, extras and
 * record metrics to match, using RangeCalculator.computeRange. The result is built as a
 * TextContent proto, serialized, and decoded into a new native message. The input node itself
 * comes back when the title flag is clear, when no zero-length span exists, or when a proto fails
 * to parse.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

/**
 * Adjusts the text spans of a node whose spans include zero-length ones.
 *
 * <p>A non-breaking space is inserted into the text at the start of every zero-length span, and
 * the ranges of the other spans, actions, models, extras and records are shifted to match.
 */
public final class TextSpanAdjuster {
  /**
   * Logger handed in by TextSpanAdjusterProvider; the static adjustSpans takes its own logger as a
   * parameter instead.
   */
  public final ErrorLogger7 logger;

  public TextSpanAdjuster(ErrorLogger7 logger) {
    this.logger = logger;
  }

  /**
   * Returns an adjusted copy of the node in which every zero-length span takes one character of
   * the text.
   *
   * @param node The node whose spans to adjust.
   * @return The given node if nothing needs adjusting or parsing fails; otherwise the adjusted
   *     node.
   */
  public static LayoutNode adjustSpans(
      LayoutNode node, ConversionContext context, ErrorLogger7 errorLogger) {
    // Only the InvalidProtocolBufferException thrown by the proto parses below is caught here; any
    // other exception leaves the method.
    try {
      // When bit 1 of the node's flag byte at offset 8 is clear, nothing is adjusted and the same
      // node object is returned.
      if ((Memory.peekByte(((UpbBaseMessage) node).address + 8L) & 1) == 0) {
        return node;
      }
      String title = node.getTitle();
      List<RangedBuffer> buffers = new ArrayList<>();
      LayoutNodeImpl impl = (LayoutNodeImpl) node;
      // spanItems is read through its AtomicReference after each ensureSpanItems call, here and in
      // every later read, rather than held in a local list.
      impl.ensureSpanItems();
      AtomicReference spanItems = impl.spanItems;
      int[] prefixes;
      if (((ArrayList) spanItems.get()).size() != 0) {
        // Span items are split by the int at offset 16: those with 0 there go into the queue, and
        // all others go into this list in their original order; offset 12 holds the start.
        List<ExtensionMessage8> withoutParent = new ArrayList<>();
        // Zero-length spans, ordered by their start offset.
        PriorityQueue<ExtensionMessage8> withParent =
            new PriorityQueue<>(
                1,
                Comparator.comparingInt(
                    (ExtensionMessage8 item) -> Memory.peekInt(item.address + 12L, false)));

        for (int i = 0; ; i++) {
          impl.ensureSpanItems();
          // The bound is re-read on each pass, after ensureSpanItems, rather than fixed before the
          // loop.
          if (i >= ((ArrayList) spanItems.get()).size()) {
            break;
          }
          impl.ensureSpanItems();
          ExtensionMessage8 child =
              (ExtensionMessage8Impl) ((ArrayList) spanItems.get()).get(i);
          if (Memory.peekInt(child.address + 16L, false) == 0) {
            withParent.add(child);
          } else {
            withoutParent.add(child);
          }
        }
        // prefixes ends up holding the original starts of the zero-length spans in ascending
        // order, because the queue polls them sorted; duplicates are kept, one entry each.
        if (!withParent.isEmpty()) {
          prefixes = new int[withParent.size()];
          int index = 0;
          while (!withParent.isEmpty()) {
            ExtensionMessage8 item = withParent.poll();
            if (item == null) {
              continue;
            }
            long startAddress = item.address + 12L;
            prefixes[index] = Memory.peekInt(startAddress, false);
            // Every character inserted before this span moves it one place to the right.
            int start = Memory.peekInt(startAddress, false) + index;
            // Each zero-length span becomes a one-character range at its shifted start. Example:
            // starts 5 and 2 poll as 2 then 5, giving ranges (2+0, 1) and (5+1, 1) = (6, 1).
            buffers.add(new RangedBuffer(item, start, 1L));
            index++;
          }
          if (index < prefixes.length) {
            prefixes = Arrays.copyOf(prefixes, index);
          }
          for (ExtensionMessage8 child : withoutParent) {
            long address = child.address;
            // A span with a length gets its range remapped against the insertion points, with
            // false as the last argument, as actions and record metrics are below; models and
            // extras pass true instead.
            SpanRange childRange =
                RangeCalculator.computeRange(
                    Memory.peekInt(address + 12L, false),
                    Memory.peekInt(address + 16L, false),
                    prefixes,
                    false);
            buffers.add(new RangedBuffer(child, childRange.start, childRange.count));
          }
        } else {
          // With no zero-length span, the other spans are recorded with their stored start and
          // length unchanged.
          for (ExtensionMessage8 child : withoutParent) {
            long address = child.address;
            buffers.add(
                new RangedBuffer(
                    child,
                    Memory.peekInt(address + 12L, false),
                    Memory.peekInt(address + 16L, false)));
          }
          prefixes = null;
        }
      } else {
        prefixes = null;
      }
      // With no insertion point the text and all ranges stay as they are, so the original node is
      // returned rather than a rebuilt copy.
      if (prefixes == null || prefixes.length == 0) {
        return node;
      }
      FormattedTextBuilder builder =
          (FormattedTextBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
      if (title != null) {
        StringBuilder subTitleBuilder = new StringBuilder(title);
        int subTitleBuilderLength = title.length();

        // Points are applied from last to first, so each insert lands before any text that an
        // earlier insert has shifted. Example: for title "abc" and prefixes {0, 2}, inserting at 2
        // gives "ab c", then inserting at 0 gives " ab c"; the zero-length spans at 0+0=0 and
        // 2+1=3 each cover one of the spaces.
        for (int i = prefixes.length - 1; i >= 0; i--) {
          int prefix = prefixes[i];
          // A point below zero or past the original title length is skipped; a point equal to the
          // length appends at the end, and a duplicate point inserts one more space at the same
          // place.
          if (prefix >= 0 && prefix <= subTitleBuilderLength) {
            // Non-breaking space
            subTitleBuilder.insert(prefix, '\u00a0');
          }
        }
        title = subTitleBuilder.toString();
      }
      // Each write to a builder's instance is preceded by copyOnWrite, so the builder holds its
      // own mutable message before fields and has-bits are set.
      builder.copyOnWrite();
      TextContent formattedText = (TextContent) builder.instance;
      title.getClass();
      formattedText.bitField0 |= 1;
      formattedText.text = title;

      // Flag bit 2 means the node carries a size, stored as float bits at offset 12 of the node.
      if ((Memory.peekByte(((UpbBaseMessage) node).address + 8L) & 2) != 0) {
        float size = Float.intBitsToFloat(Memory.peekInt(impl.address + 12L, false));
        builder.copyOnWrite();
        TextContent sized = (TextContent) builder.instance;
        sized.bitField0 |= 2;
        sized.size = size;
      }
      if ((Memory.peekByte(((UpbBaseMessage) node).address + 8L) & 4) != 0) {
        // A mapped value of 0 leaves order unset; any other value is stored less one with has-bit
        // 4. Depth and limit below follow the same rule.
        int number = OrderType.fromIndex(node.getOrder() - 1);
        if (number != 0) {
          builder.copyOnWrite();
          TextContent order = (TextContent) builder.instance;
          order.order = number - 1;
          order.bitField0 |= 4;
        }
      }
      if ((Memory.peekByte(((UpbBaseMessage) node).address + 8L) & 8) != 0) {
        int number = DepthType.fromIndex(node.getDepth() - 1);
        if (number != 0) {
          builder.copyOnWrite();
          TextContent depth = (TextContent) builder.instance;
          depth.depth = number - 1;
          depth.bitField0 |= 8;
        }
      }

      // Group actions
      impl.ensureActions();
      AtomicReference actions = impl.actions;
      // Each action is parsed from its own native bytes into a builder, so its other fields carry
      // over while start and length are replaced.
      if (((ArrayList) actions.get()).size() > 0) {
        impl.ensureActions();
        ImmutableList groupedActions;
        if (((ArrayList) actions.get()).size() != 0) {
          impl.ensureActions();
          int size = ((ArrayList) actions.get()).size();
          ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(size);
          for (int i = 0; ; i++) {
            impl.ensureActions();
            if (i >= ((ArrayList) actions.get()).size()) {
              break;
            }
            impl.ensureActions();
            ActionMessage message = (ActionMessage) ((ArrayList) actions.get()).get(i);
            UpbMessage upbMessage = message.message;
            byte[] bytes = upbMessage.jniEncode(upbMessage.a, upbMessage.b.b);
            ActionRangeBuilder builder2 =
                (ActionRangeBuilder)
                    ((ActionRange) ActionRange.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes)).toBuilder();
            long address = message.address;

            // The action's stored start is at offset 12 and its length at offset 16.
            int span = Memory.peekInt(address + 12L, false);
            int rowCount = Memory.peekInt(address + 16L, false);
            if (prefixes.length > 0) {
              SpanRange rangeCalc = RangeCalculator.computeRange(span, rowCount, prefixes, false);
              span = rangeCalc.start;
              rowCount = rangeCalc.count;
            }
            builder2.copyOnWrite();
            ActionRange adjustedGroup = (ActionRange) builder2.instance;
            adjustedGroup.bitField0 |= 1;
            adjustedGroup.start = span;
            // The start is always written, but the length only when bit 2 of the action's own flag
            // byte is set.
            boolean hasRows = (Memory.peekByte(message.address + 8L) & 0x2) != 0;
            if (hasRows) {
              builder2.copyOnWrite();
              adjustedGroup = (ActionRange) builder2.instance;
              adjustedGroup.bitField0 |= 2;
              adjustedGroup.length = rowCount;
            }
            listBuilder.add((ActionRange) builder2.build());
          }
          groupedActions = listBuilder.build();
        } else {
          groupedActions = ImmutableList.of();
        }
        builder.copyOnWrite();
        TextContent proto = (TextContent) builder.instance;
        ProtobufList list = proto.actions;
        // A protobuf lite repeated field may hold an immutable list, so a mutable copy replaces it
        // before addAll appends; the same step precedes each list append below.
        if (!list.isModifiable()) {
          proto.actions = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(groupedActions, proto.actions);
      }

      // Group models
      impl.ensureModels();
      AtomicReference models = impl.models;
      // Models follow the same steps as actions, except that the range is computed before parsing
      // and computeRange gets true as its last argument.
      if (((ArrayList) models.get()).size() > 0) {
        impl.ensureModels();
        ImmutableList groupedModels;
        if (((ArrayList) models.get()).size() != 0) {
          impl.ensureModels();
          int size = ((ArrayList) models.get()).size();
          ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(size);
          for (int i = 0; ; i++) {
            impl.ensureModels();
            if (i >= ((ArrayList) models.get()).size()) {
              break;
            }
            impl.ensureModels();
            ModelMessage message = (ModelMessage) ((ArrayList) models.get()).get(i);
            long address = message.address;
            int span = Memory.peekInt(address + 12L, false);
            int rowCount = Memory.peekInt(address + 16L, false);
            if (prefixes.length > 0) {
              SpanRange range = RangeCalculator.computeRange(span, rowCount, prefixes, true);
              span = range.start;
              rowCount = range.count;
            }
            UpbMessage upbMessage = message.message;
            byte[] bytes = upbMessage.jniEncode(upbMessage.a, upbMessage.b.b);
            ModelRangeBuilder builder3 =
                (ModelRangeBuilder)
                    ((ModelRange) ModelRange.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes)).toBuilder();
            builder3.copyOnWrite();
            ModelRange carouselModel = (ModelRange) builder3.instance;
            carouselModel.bitField0 |= 1;
            carouselModel.start = span;
            // As with actions, the model's length is written only when bit 2 of its flag byte is
            // set.
            boolean hasRows = (Memory.peekByte(message.address + 8L) & 0x2) != 0;
            if (hasRows) {
              builder3.copyOnWrite();
              carouselModel = (ModelRange) builder3.instance;
              carouselModel.bitField0 |= 2;
              carouselModel.length = rowCount;
            }
            listBuilder.add((ModelRange) builder3.build());
          }
          groupedModels = listBuilder.build();
        } else {
          groupedModels = ImmutableList.of();
        }
        builder.copyOnWrite();
        TextContent proto = (TextContent) builder.instance;
        ProtobufList list = proto.models;
        if (!list.isModifiable()) {
          proto.models = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(groupedModels, proto.models);
      }

      // Group extras
      impl.ensureExtras();
      AtomicReference extras = impl.extras;
      // Extras are parsed with an empty extension registry, and both start and length are always
      // written, with no flag check.
      if (((ArrayList) extras.get()).size() > 0) {
        impl.ensureExtras();
        ImmutableList groupedExtras;
        if (((ArrayList) extras.get()).size() != 0) {
          impl.ensureExtras();
          int size = ((ArrayList) extras.get()).size();
          ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(size);
          for (int i = 0; ; i++) {
            impl.ensureExtras();
            if (i >= ((ArrayList) extras.get()).size()) {
              break;
            }
            impl.ensureExtras();
            ExtraMessage message = (ExtraMessage) ((ArrayList) extras.get()).get(i);
            long address = message.address;
            int span = Memory.peekInt(address + 12L, false);
            int rowCount = Memory.peekInt(address + 16L, false);
            if (prefixes.length > 0) {
              SpanRange range = RangeCalculator.computeRange(span, rowCount, prefixes, true);
              span = range.start;
              rowCount = range.count;
            }
            UpbMessage upbMessage = message.message;
            byte[] bytes = upbMessage.jniEncode(upbMessage.a, upbMessage.b.b);
            ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
            ExtraRangeBuilder builder4 =
                (ExtraRangeBuilder)
                    ((ExtraRange) ExtraRange.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, extensionRegistry))
                        .toBuilder();
            builder4.copyOnWrite();
            ExtraRange extraContainer = (ExtraRange) builder4.instance;
            extraContainer.bitField0 |= 1;
            extraContainer.start = span;
            builder4.copyOnWrite();
            extraContainer = (ExtraRange) builder4.instance;
            extraContainer.bitField0 |= 2;
            extraContainer.length = rowCount;
            listBuilder.add((ExtraRange) builder4.build());
          }
          groupedExtras = listBuilder.build();
        } else {
          groupedExtras = ImmutableList.of();
        }
        builder.copyOnWrite();
        TextContent proto = (TextContent) builder.instance;
        ProtobufList list = proto.extras;
        if (!list.isModifiable()) {
          proto.extras = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(groupedExtras, proto.extras);
      }

      impl.ensureSpanItems();
      // Span protos follow the order of buffers: first the zero-length spans in ascending start
      // order, then the other spans in their original order.
      if (((ArrayList) spanItems.get()).size() > 0) {
        // We don't need the null values
        for (int chip = buffers.size() - 1; chip >= 0; chip--) {
          if (buffers.get(chip) == null) {
            buffers.remove(chip);
          }
        }

        ImmutableList groupedSpans;
        if (buffers.isEmpty()) {
          groupedSpans = ImmutableList.of();
        } else {
          int size = buffers.size();
          ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(size);
          for (int i = 0; i < buffers.size(); i++) {
            RangedBuffer buffer = buffers.get(i);
            SpanProtoBuilder builder5 =
                (SpanProtoBuilder) SpanProto.DEFAULT_INSTANCE.createBuilder();
            // The range comes from the RangedBuffer made above, so it is already shifted or
            // remapped.
            SpanRange rangeCalc = buffer.range;
            int start = rangeCalc.start;
            builder5.copyOnWrite();
            SpanProto span = (SpanProto) builder5.instance;
            span.bitField0 |= 1;
            span.start = start;

            int count = rangeCalc.count;
            builder5.copyOnWrite();
            span = (SpanProto) builder5.instance;
            span.bitField0 |= 2;
            span.length = count;

            Object backing = buffer.backing;
            // The kind may be unset.
            int kind = SpanKind.fromIndex(((ExtensionMessage8) backing).getKind() - 1);
            // A kind of 0 leaves the span's kind unset; any other kind is stored less one with
            // has-bit 0x8.
            if (kind != 0) {
              builder5.copyOnWrite();
              span = (SpanProto) builder5.instance;
              span.kind = kind - 1;
              span.bitField0 |= 0x8;
            }

            // The item is flushed and then encoded, so the bytes parsed into SpanContentProto are
            // the ones the native message holds after flush.
            if (((ExtensionMessage8) backing).hasItem()) {
              SpanContent item = ((ExtensionMessage8) backing).getItem();
              ((SpanContentMessage) item).flush();
              UpbMessage upbMessage = ((UpbBaseMessage) item).message;
              byte[] itemByteArray = upbMessage.jniEncode(upbMessage.a, upbMessage.b.b);
              SpanContentProto baseInput =
                  (SpanContentProto) SpanContentProto.DEFAULT_INSTANCE.getParserForType().parseFrom(itemByteArray);

              builder5.copyOnWrite();
              span = (SpanProto) builder5.instance;
              baseInput.getClass();
              span.content = baseInput;
              span.bitField0 |= 4;
            }
            listBuilder.add((SpanProto) builder5.build());
          }
          groupedSpans = listBuilder.build();
        }
        builder.copyOnWrite();
        TextContent proto = (TextContent) builder.instance;
        ProtobufList list = proto.spans;
        if (!list.isModifiable()) {
          proto.spans = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(groupedSpans, proto.spans);
      }

      long flagsAddress = ((UpbBaseMessage) node).address + 8L;
      if ((Memory.peekByte(flagsAddress) & 0x10) != 0) {
        // Inside this branch the first test is always false, so enabled is true exactly when the
        // byte at offset 10 of the node is non-zero.
        boolean enabled =
            (Memory.peekByte(flagsAddress) & 0x10) == 0
                || Memory.peekByte(impl.address + 10L) != 0;
        builder.copyOnWrite();
        TextContent enabledProto = (TextContent) builder.instance;
        enabledProto.bitField0 |= 0x10;
        enabledProto.enabled = enabled;
      }

      if ((Memory.peekByte(((UpbBaseMessage) node).address + 8L) & 0x20) != 0) {
        // The limit uses the same rule as order and depth: a mapped value of 0 leaves it unset,
        // otherwise it is stored less one with has-bit 0x20.
        int number = LimitType.fromIndex(node.getLimit() - 1);
        if (number != 0) {
          builder.copyOnWrite();
          TextContent limit = (TextContent) builder.instance;
          limit.limit = number - 1;
          limit.bitField0 |= 0x20;
        }
      }

      // Records
      impl.ensureRecords();
      AtomicReference records = impl.records;
      // Each record is parsed from its native bytes; only the span and rows of its metrics
      // extension are remapped.
      if (((ArrayList) records.get()).size() > 0) {
        impl.ensureRecords();
        ImmutableList newValue;
        if (((ArrayList) records.get()).size() != 0) {
          impl.ensureRecords();
          int size = ((ArrayList) records.get()).size();
          ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(size);
          for (int i = 0; ; i++) {
            impl.ensureRecords();
            if (i >= ((ArrayList) records.get()).size()) {
              break;
            }
            impl.ensureRecords();
            RecordMessage r = (RecordMessage) ((ArrayList) records.get()).get(i);
            UpbMessage upbMessage = r.message;
            byte[] bytes = upbMessage.jniEncode(upbMessage.a, upbMessage.b.b);
            RecordProtoBuilder recordBuilder =
                (RecordProtoBuilder)
                    ((RecordProto) RecordProto.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes)).toBuilder();
            // Metrics are examined when they are already loaded or when bit 1 of the record's flag
            // byte at offset 8 is set.
            boolean hasMetrics =
                r.loadedMetrics != null || (Memory.peekByte(r.address + 8L) & 0x1) != 0;
            if (hasMetrics) {
              UpbBaseMessage metricsMessage = r.getMetricsMessage();
              UpbExtension extension = HasMetrics.EXTENSION;
              int number = extension.number;
              UpbMessage metricsUpbMessage = metricsMessage.message;
              boolean hasExtension;
              // A NullPointerException from the native check is rethrown as IllegalStateException,
              // which the catch at the end does not handle, so it leaves the method.
              try {
                hasExtension = UpbMessage.jniHasExtension(metricsUpbMessage.a, number);
              } catch (NullPointerException e) {
                throw new IllegalStateException(
                    "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
              }
              if (hasExtension) {
                HasMetrics hasMetricsExtension =
                    (HasMetrics) r.getMetricsMessage().getExtension(extension);
                int spansCount = hasMetricsExtension.getSpan();
                int rowCount = hasMetricsExtension.getRows();
                // The extension's span and rows are remapped like a span's start and length, with
                // false as the last argument.
                if (prefixes.length > 0) {
                  SpanRange rangeCalc =
                      RangeCalculator.computeRange(
                          hasMetricsExtension.getSpan(), hasMetricsExtension.getRows(),
                          prefixes, false);
                  spansCount = rangeCalc.start;
                  rowCount = rangeCalc.count;
                }

                // The extension goes through bytes into a builder, so its other fields are kept
                // while span and rows are replaced.
                byte[] extensionInBytes = hasMetricsExtension.toBytes();
                MetricsExtensionBuilder extensionBuilder =
                    (MetricsExtensionBuilder)
                        ((MetricsExtension)
                                MetricsExtension.DEFAULT_INSTANCE.getParserForType().parseFrom(extensionInBytes))
                            .toBuilder();
                extensionBuilder.copyOnWrite();
                MetricsExtension extensionBuilt = (MetricsExtension) extensionBuilder.instance;
                extensionBuilt.bitField0 |= 1;
                extensionBuilt.span = spansCount;
                extensionBuilder.copyOnWrite();
                extensionBuilt = (MetricsExtension) extensionBuilder.instance;
                extensionBuilt.bitField0 |= 2;
                extensionBuilt.rows = rowCount;
                MetricsExtension built = (MetricsExtension) extensionBuilder.build();

                // Set the adjusted extension on a new container.
                MetricsContainerBuilder protobuilder =
                    (MetricsContainerBuilder) MetricsContainer.DEFAULT_INSTANCE.createBuilder();
                bdhp descriptor = GeneratedMessageLite.checkIsLite(MetricsExtension.EXTENSION);
                // The extension must extend MetricsContainer; if its containing default instance
                // is another type, IllegalArgumentException is thrown.
                if (descriptor.a != protobuilder.getDefaultInstanceForType()) {
                  throw new IllegalArgumentException(
                      "This extension is for a different message type.  Please make sure"
                          + " that you are not suppressing any generics type warnings.");
                }
                protobuilder.copyOnWrite();
                protobuilder.a().l(descriptor.d, descriptor.c(built));
                recordBuilder.copyOnWrite();
                RecordProto overall = (RecordProto) recordBuilder.instance;
                MetricsContainer newProto = (MetricsContainer) protobuilder.build();
                newProto.getClass();
                // The record's metrics become a new container holding only the adjusted extension;
                // a record whose metrics lack the extension keeps the metrics it was parsed with.
                overall.metrics = newProto;
                overall.bitField0 |= 1;
              }
            }
            // Every record is appended, changed or not, so the output has one record for each
            // input record, in the same order.
            listBuilder.add((RecordProto) recordBuilder.build());
          }
          newValue = listBuilder.build();
        } else {
          newValue = ImmutableList.of();
        }
        builder.copyOnWrite();
        TextContent proto = (TextContent) builder.instance;
        ProtobufList list = proto.records;
        if (!list.isModifiable()) {
          proto.records = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(newValue, proto.records);
      }

      // Style
      if (node.isVisible()) {
        // Style is attached only for visible nodes, with widthBasis from offset 16 and height from
        // offset 12 of the style message.
        TextStyleBuilder styleBuilder =
            (TextStyleBuilder) TextStyle.DEFAULT_INSTANCE.createBuilder();
        int basisNumber;
        // Raw values 0, 1 and 2 map to 1, 2 and 3, and any other value maps to 0. The next switch
        // turns 0 into 1, so the stored widthBasis is 0, 1 or 2, and an unknown raw value stores
        // 0.
        switch (Memory.peekInt(node.getStyle().address + 16L, false)) {
          case 0:
            basisNumber = 1;
            break;
          case 1:
            basisNumber = 2;
            break;
          case 2:
            basisNumber = 3;
            break;
          default:
            basisNumber = 0;
            break;
        }
        // Unknown values fall back to the first basis.
        int widthBasis;
        switch ((basisNumber == 0 ? 1 : basisNumber) - 1) {
          case 0:
            widthBasis = 1;
            break;
          case 1:
            widthBasis = 2;
            break;
          default:
            widthBasis = 3;
            break;
        }
        styleBuilder.copyOnWrite();
        TextStyle styleElement = (TextStyle) styleBuilder.instance;
        styleElement.widthBasis = widthBasis - 1;
        styleElement.bitField0 |= 2;

        // Height is the float whose bits are the int at offset 12 of the style.
        float heightSpec = Float.intBitsToFloat(Memory.peekInt(node.getStyle().address + 12L, false));
        styleBuilder.copyOnWrite();
        styleElement = (TextStyle) styleBuilder.instance;
        styleElement.bitField0 |= 1;
        styleElement.height = heightSpec;

        builder.copyOnWrite();
        TextContent finalNode = (TextContent) builder.instance;
        TextStyle style = (TextStyle) styleBuilder.build();
        style.getClass();
        finalNode.style = style;
        finalNode.bitField0 |= 0x40;
      }

      // The finished proto is serialized and decoded into a new native message created with 0;
      // that copy, not the input node, is returned.
      byte[] converted = ((TextContent) builder.build()).toByteArray();
      PlainRepeatedMessage nodeCopy = new PlainRepeatedMessage(0);
      UpbMessage upbMessage = nodeCopy.message;
      upbMessage.jniDecode(
          upbMessage.a,
          upbMessage.b.b,
          upbMessage.c.a,
          converted,
          0,
          converted.length);
      return nodeCopy;
    } catch (InvalidProtocolBufferException e) {
      // On a InvalidProtocolBufferException failure the error is logged and the unadjusted input node is returned.
      errorLogger.logError(
          LogType.LOG_TYPE_INTERNAL_ERROR, context, e, "Failed to adjust text spans");
    }
    // Reached only after a parse failure has been logged, so the caller gets the unadjusted input
    // node.
    return node;
  }
}
