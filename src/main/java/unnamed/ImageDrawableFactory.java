/*
 * Turns a native spec message into drawing settings for images. A bitmap is wrapped in an
 * ImageDrawable whose corner shape, fill, stroke, blur, color filter and linear gradient are read
 * field by field from raw message memory, while vector and frame-sequence drawables get only the
 * color filter or a corner radius. Both interface entry points go through applyToDrawable or
 * createBitmapDrawable, and each bitmap path ends in applyImageProperties. Sub-messages are
 * wrapped on first use and cached on their parent, so later reads reuse the same wrapper. Blur is
 * done either on a bitmap copy before the drawable exists or through a RenderNode afterwards, and
 * one flag byte chooses which.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.support.rastermill.FrameSequenceDrawable;
import android.widget.ImageView;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.gpu.GpuEngineImpl;

import libcore.io.Memory;

public final class ImageDrawableFactory implements HandlerSource {
	/**
	 * Handed to every ImageDrawable this factory builds; the gradient checks in
	 * applyImageProperties log through the drawable's copy of it.
	 */
	public final ElementsLogSink logger;

	public ImageDrawableFactory(ElementsLogSink errorLogger) {
		this.logger = errorLogger;
	}

	/**
	 * Reads the spec at root.address and changes imageDrawable in place. The steps run in a fixed
	 * order: shape, fill, stroke, blur, color filter, then gradient. A gradient validation failure
	 * returns early, but only after the earlier steps have been applied. Offsets depend on
	 * SpecBase.compactLayout, so each field is read at one of two addresses.
	 */
	public static final void applyImageProperties(ImageDrawable imageDrawable, SpecMessage root, ElementsServices elementsServices) {
		boolean compact = SpecBase.compactLayout;
		// A two-byte case value lives here. The next lines assemble it as a short in the byte
		// order given by UnsafeMemory.a, so it compares as a number on either byte order.
		int shapeCaseOffset = true != compact ? 44 : 24;
		long shapeCaseAddress = root.address + shapeCaseOffset;
		long shapeCaseNextAddress = shapeCaseAddress + 1L;
		byte firstByte = Memory.peekByte(shapeCaseAddress);
		byte secondByte = Memory.peekByte(shapeCaseNextAddress);
		// Selects the byte order used to assemble 16-bit values from raw memory
		boolean bigEndian = UnsafeMemory.a;
		int compactGradientOffset = 32;
		// Case 4 with a nonzero byte in the following field selects state 2 and skips all radius
		// handling. Case 4 with a zero byte there falls into the radius branch, where the radius
		// reads as 0 and yields state 1.
		if ((short) ((true != bigEndian ? secondByte : firstByte) << 8 | (true == bigEndian ? secondByte : firstByte) & 0xff) == 4
				&& Memory.peekByte(root.address + (true != compact ? 48 : 28)) != 0) {
			imageDrawable.state = 2;
			imageDrawable.updateState();
		} else {
			byte firstByte2 = Memory.peekByte(shapeCaseAddress);
			byte secondByte2 = Memory.peekByte(shapeCaseNextAddress);
			// Only case 3 carries a float radius; any other case gives 0. The value is multiplied
			// by elementsServices.a(), so a stored 8.0 with a factor of 2.0 gives 16.0, while a
			// result of 0.4 counts as no rounding.
			float radius = ((short) ((true != bigEndian ? secondByte2 : firstByte2) << 8 | (true == bigEndian ? secondByte2 : firstByte2) & 0xff)
					== 3 ? Float.intBitsToFloat(Memory.peekInt(root.address + (true != compact ? 48L : 28L), false)) : 0.0F)
					* elementsServices.a();
			// Below half a unit the corners are left unrounded and state 1 is set.
			if (radius < 0.5) {
				imageDrawable.state = 1;
				imageDrawable.updateState();
			} else {
				// Bit 0x10 of the presence byte marks the corner sub-message, whose pointer sits
				// at offset 28, or 48 in the compact layout. The pointer is read as 8 or 4 bytes
				// depending on UnsafeMemory.c, wrapped with the root's arena and cached on root,
				// so this read happens once.
				if (root.cornerSpec == null && (Memory.peekByte(root.address + 8L) & 0x10) != 0) {
					int cornerOffset = true != compact ? 28 : 48;
					UpbMiniTable cornerTable = CornerMaskTable.miniTable;
					long pointerAddress = root.address + cornerOffset;
					long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
					UpbArena arena = root.message.c;
					UpbMessage message = new UpbMessage(pointer, cornerTable, arena);
					root.cornerSpec = new CornerMask(message);
				}
				CornerMask corners;
				// Without a stored corner message the shared default instance stands in, so the
				// checks below always have an address to read.
				if (root.cornerSpec == null) {
					corners = CornerMaskDefaults.defaultInstance;
				} else {
					corners = root.cornerSpec;
				}
				long presenceAddress = corners.address + 8L;
				// The eight bit tests together are true exactly when the presence byte is nonzero.
				// With no bits set, all corners get the same radius (state 3).
				if ((Memory.peekByte(presenceAddress) & 1) != 0 || (Memory.peekByte(presenceAddress) & 2) != 0 || (Memory.peekByte(presenceAddress) & 4) != 0
						|| (Memory.peekByte(presenceAddress) & 8) != 0 || (Memory.peekByte(presenceAddress) & 0x10) != 0
						|| (Memory.peekByte(presenceAddress) & 0x20) != 0 || (Memory.peekByte(presenceAddress) & 0x40) != 0
						|| (Memory.peekByte(presenceAddress) & 0x80) != 0) {
					long base = corners.address;
					long byte9Address = 9L + base;
					// Bytes 9 to 16 hold one flag per corner position. If all four of bytes 9 to
					// 12 are nonzero, or all four of bytes 13 to 16 are, the result is again a
					// uniform radius (state 3). Only when each group has at least one zero byte
					// does the per-corner mask apply.
					if (Memory.peekByte(byte9Address) == 0 || Memory.peekByte(10L + base) == 0 || Memory.peekByte(base + 12L) == 0
							|| Memory.peekByte(11L + base) == 0) {
						long byte15Address = 15L + base;
						long byte16Address = base + 16L;
						long byte14Address = base + 14L;
						long byte13Address = base + 13L;
						if (Memory.peekByte(byte13Address) == 0 || Memory.peekByte(byte14Address) == 0 || Memory.peekByte(byte15Address) == 0
								|| Memory.peekByte(byte16Address) == 0) {
							long byte11Address = base + 11L;
							long byte12Address = base + 12L;
							long byte10Address = base + 10L;
							// Builds a bit mask of the corners that are rounded
							int mask;
							// Bytes 9, 10, 11 and 12 map to bits 1, 2, 4 and 8, and bytes 13 to 16
							// map to 0x10 through 0x80. With only bytes 9 and 13 set, the mask is
							// 0x11 (17).
							if (Memory.peekByte(byte9Address) != 0) {
								mask = 1;
							} else {
								mask = 0;
							}
							if (Memory.peekByte(byte10Address) != 0) {
								mask |= 2;
							}
							if (Memory.peekByte(byte12Address) != 0) {
								mask |= 8;
							}
							if (Memory.peekByte(byte11Address) != 0) {
								mask |= 4;
							}
							if (Memory.peekByte(byte13Address) != 0) {
								mask |= 0x10;
							}
							if (Memory.peekByte(byte14Address) != 0) {
								mask |= 0x20;
							}
							if (Memory.peekByte(byte16Address) != 0) {
								mask |= 0x80;
							}
							// Byte 15 adds 0x40 last. The finished mask fits in eight bits, so the
							// short cast keeps every bit.
							int cornerMask = Memory.peekByte(byte15Address) != 0 ? mask | 0x40 : mask;
							imageDrawable.state = 4;
							imageDrawable.cornerRadius = radius;
							imageDrawable.cornerMask = (short) cornerMask;
							// cornerRadii and path are allocated on first use and reused by later
							// calls, before updateCorners is invoked.
							if (imageDrawable.cornerRadii == null) {
								imageDrawable.cornerRadii = new float[8];
							}
							if (imageDrawable.path == null) {
								imageDrawable.path = new Path();
							}
							imageDrawable.updateCorners();
						} else {
							imageDrawable.state = 3;
							imageDrawable.cornerRadius = radius;
							imageDrawable.updateState();
						}
					} else {
						imageDrawable.state = 3;
						imageDrawable.cornerRadius = radius;
						imageDrawable.updateState();
					}
				} else {
					imageDrawable.state = 3;
					imageDrawable.cornerRadius = radius;
					imageDrawable.updateState();
				}
			}
		}
		// Bit 0x20 gates the fill color, which is read at offset 32, or 20 in the compact layout.
		if ((Memory.peekByte(root.address + 8L) & 0x20) != 0) {
			int fillColor = Memory.peekInt(root.address + (true != compact ? 32L : 20L), false);
			imageDrawable.fillColor = fillColor;
			// The fill paint is created once with anti-aliasing and recolored on each call.
			if (imageDrawable.fillPaint == null) {
				imageDrawable.fillPaint = new Paint();
				imageDrawable.fillPaint.setAntiAlias(true);
			}
			imageDrawable.fillPaint.setColor(fillColor);
			// When the drawable is partly transparent, the color's own alpha is scaled by it: a
			// color alpha of 200 with a drawable alpha of 128 gives 200 * 128 / 255 = 100 after
			// integer division.
			if (imageDrawable.alpha < 255) {
				int alpha = Color.alpha(fillColor);
				imageDrawable.fillPaint.setAlpha(alpha * imageDrawable.alpha / 255);
			}
		}
		long flagsAddress = root.address + 8L;
		// A stroke needs both bits 1 and 2 set. If either is missing, any stroke paint from an
		// earlier call is left as it was.
		if ((Memory.peekByte(flagsAddress) & 1) != 0 && (Memory.peekByte(flagsAddress) & 2) != 0) {
			float strokeWidth = Float.intBitsToFloat(Memory.peekInt(root.address + 12L, false)) * elementsServices.a();
			int strokeColor = Memory.peekInt(root.address + 16L, false);
			imageDrawable.strokeColor = strokeColor;
			if (imageDrawable.strokePaint == null) {
				imageDrawable.strokePaint = new Paint();
				imageDrawable.strokePaint.setStyle(Paint.Style.STROKE);
				imageDrawable.strokePaint.setAntiAlias(true);
			}
			imageDrawable.strokePaint.setColor(strokeColor);
			if (imageDrawable.alpha < 255) {
				int alpha = Color.alpha(strokeColor);
				imageDrawable.strokePaint.setAlpha(alpha * imageDrawable.alpha / 255);
			}
			imageDrawable.strokePaint.setStrokeWidth(strokeWidth);
			// The inset is half the width, truncated, so a width of 3.0 gives an inset of 1.
			imageDrawable.strokeInset = (int) (strokeWidth * 0.5F);
		}
		// Bit 0x40 or a cached meta sub-message enables blur, with the radius read at offset 12 of
		// that message and scaled like the corner radius. This path runs only on SDK 31 and later
		// and only when flag byte 101 is zero. When that byte is nonzero, createBitmapDrawable
		// blurs the bitmap itself instead.
		if (root.metaSpec != null || (Memory.peekByte(root.address + 8L) & 0x40) != 0) {
			float blurRadius = Float.intBitsToFloat(Memory.peekInt(root.getMetaSpec().address + 12L, false)) * elementsServices.a();
			if (blurRadius > 0.01 && Build.VERSION.SDK_INT >= 31) {
				FlagsMessage flags = FlagServices.a;
				if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 101L) == 0) {
					// The RenderNode and its blur effect are created once, so a later call with
					// another radius keeps the first effect.
					if (imageDrawable.renderNode == null) {
						imageDrawable.renderNode = new RenderNode("BorderImageProcessor");
						imageDrawable.renderNode.setRenderEffect(RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP));
					}
					if (imageDrawable.path == null) {
						imageDrawable.path = new Path();
					}
					imageDrawable.updateState();
				}
			}
		}
		// Bit 8 or an already cached bounds sub-message enables the color filter.
		if (root.boundsSpec != null || (Memory.peekByte(root.address + 8L) & 8) != 0) {
			ImageDrawableFactory.applyBlendMode(imageDrawable, root.getBoundsSpec());
		}
		// Bit 4 or a cached config marks a linear gradient. Its sub-message pointer is read at
		// offset 20, or 32 in the compact layout, and cached on root.
		if (root.nodeConfig != null || (Memory.peekByte(root.address + 8L) & 4) != 0) {
			if (root.nodeConfig == null && (Memory.peekByte(root.address + 8L) & 4) != 0) {
				int configOffset = true != compact ? 20 : compactGradientOffset;
				UpbMiniTable configTable = NodeConfigTable.miniTable;
				long pointerAddress = root.address + configOffset;
				long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
				UpbArena arena = root.message.c;
				UpbMessage message = new UpbMessage(pointer, configTable, arena);
				root.nodeConfig = new NodeConfig(message);
			}
			NodeConfig gradientConfig;
			if (root.nodeConfig == null) {
				gradientConfig = DefaultHolderE.defaultInstance;
			} else {
				gradientConfig = root.nodeConfig;
			}
			float density = elementsServices.a();
			// The color list is read on first use and cached on the config. The same null check
			// repeats before each use, so the list is loaded whenever it is read.
			if (gradientConfig.items == null) {
				int colorsOffset = true != MessageHolder.compactLayout ? 8 : 16;
				gradientConfig.items = UpbMessageValueUtils.c(gradientConfig.address + colorsOffset);
			}
			int colorCount = gradientConfig.items.size();
			// An empty list logs a missing field and returns. A single color falls to the final
			// else and logs an invalid field instead, so at least two colors are needed to build a
			// gradient.
			if (colorCount == 0) {
				imageDrawable.logger.logMessage(LogType.LOG_TYPE_MISSING_FIELD,
						"Linear Gradient colors is null and linear gradient cannot be applied");
				return;
			}
			if (colorCount >= 2) {
				int hasLine;
				// A cached child implies a line; otherwise the two-byte case at offset 16 (8 when
				// compact) must equal 4.
				if (gradientConfig.cachedChild == null) {
					int lineCaseOffset = true != MessageHolder.compactLayout ? 16 : 8;
					long lineCaseAddress = gradientConfig.address + lineCaseOffset;
					byte lineFirstByte = Memory.peekByte(lineCaseAddress);
					byte lineSecondByte = Memory.peekByte(lineCaseAddress + 1L);
					if ((short) ((true != bigEndian ? lineSecondByte : lineFirstByte) << 8 | (true == bigEndian ? lineSecondByte : lineFirstByte) & 0xff)
							!= 4) {
						hasLine = 0;
					} else {
						hasLine = 1;
					}
				} else {
					hasLine = 1;
				}
				if (hasLine != 0) {
					EmptySpec layerArrayElement = gradientConfig.getChild();
					// A start or end point counts as present when it is cached or when bit 2 (end)
					// or bit 1 (start) of the child's presence byte is set. Exactly one of them
					// present is rejected. Both absent is accepted and falls back to the default
					// points below.
					int hasEnd = layerArrayElement.partTwo == null && (Memory.peekByte(layerArrayElement.address + 8L) & 2) == 0 ? 0 : 1;
					EmptySpec startElement = gradientConfig.getChild();
					if (hasEnd != (startElement.partOne == null && (Memory.peekByte(startElement.address + 8L) & 1) == 0 ? 0 : 1)) {
						imageDrawable.logger.logMessage(LogType.LOG_TYPE_MISSING_FIELD,
								"LinearGradient line should have both start and end values.");
						return;
					}
				}
				if (gradientConfig.entries == null) {
					int stopsOffset = true != MessageHolder.compactLayout ? 12 : 24;
					gradientConfig.entries = UpbMessageValueUtils.b(gradientConfig.address + stopsOffset);
				}
				int stopCount = gradientConfig.entries.size();
				if (gradientConfig.items == null) {
					int colorsOffset = true != MessageHolder.compactLayout ? 8 : 16;
					gradientConfig.items = UpbMessageValueUtils.c(gradientConfig.address + colorsOffset);
				}
				int colorListSize = gradientConfig.items.size();
				float[] boundedColorList;
				// With no stops the array stays null. Otherwise each stop is unboxed from the
				// cached list into a float array of the same length.
				if (stopCount > 0) {
					boundedColorList = new float[stopCount];
					for (int i = 0; i < stopCount; i++) {
						if (gradientConfig.entries == null) {
							int stopsOffset = true != MessageHolder.compactLayout ? 12 : 24;
							gradientConfig.entries = UpbMessageValueUtils.b(gradientConfig.address + stopsOffset);
						}
						boundedColorList[i] = (Float) gradientConfig.entries.get(i);
					}
				} else {
					boundedColorList = null;
				}
				// Colors are unboxed into an int array in list order; stop and color counts are
				// not compared here.
				int[] integerColorList = new int[colorListSize];
				for (int i = 0; i < colorListSize; i++) {
					if (gradientConfig.items == null) {
						int colorsOffset = true != MessageHolder.compactLayout ? 8 : 16;
						gradientConfig.items = UpbMessageValueUtils.c(gradientConfig.address + colorsOffset);
					}
					integerColorList[i] = (Integer) gradientConfig.items.get(i);
				}
				PointF pointF;
				PointF pointF2;
				int units;
				if (hasLine != 0) {
					EmptySpec layerArrayElement = gradientConfig.getChild();
					// Both points are wrapped on first use like the corner message and fall back
					// to a shared default when absent. The start pointer is read at offset 12 (16
					// when compact) and the end pointer at 16 (24 when compact).
					if (layerArrayElement.partOne == null && (Memory.peekByte(layerArrayElement.address + 8L) & 1) != 0) {
						int startOffset = true != EmptySpecBase.compactLayout ? 12 : 16;
						UpbMiniTable pointTable = PointMessageTable.miniTable;
						long pointerAddress = layerArrayElement.address + startOffset;
						long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
						UpbArena arena = layerArrayElement.message.c;
						UpbMessage message = new UpbMessage(pointer, pointTable, arena);
						layerArrayElement.partOne = new PointMessage(message, 0);
					}
					LazyBuilder parameter;
					if (layerArrayElement.partOne == null) {
						parameter = DefaultInstances2.defaultInstance;
					} else {
						parameter = layerArrayElement.partOne;
					}
					if (layerArrayElement.partTwo == null && (Memory.peekByte(layerArrayElement.address + 8L) & 2) != 0) {
						int endOffset = true != EmptySpecBase.compactLayout ? 16 : 24;
						UpbMiniTable pointTable = PointMessageTable.miniTable;
						long pointerAddress = layerArrayElement.address + endOffset;
						long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
						UpbArena arena = layerArrayElement.message.c;
						UpbMessage message = new UpbMessage(pointer, pointTable, arena);
						layerArrayElement.partTwo = new PointMessage(message, 0);
					}
					LazyBuilder startValues;
					if (layerArrayElement.partTwo == null) {
						startValues = DefaultInstances2.defaultInstance;
					} else {
						startValues = layerArrayElement.partTwo;
					}
					int unitValue = Memory.peekInt(layerArrayElement.address + (true != EmptySpecBase.compactLayout ? 20L : 12L), false);
					int unitType;
					// The stored unit value maps 0 to 1, 1 to 2, 2 to 3, and anything else to 0.
					// After 0 is treated as 1 and one is subtracted, only a stored 1 (type 2)
					// takes the scaled branch, which sets units to 2.
					if (unitValue != 0) {
						if (unitValue != 1) {
							if (unitValue != 2) {
								unitType = 0;
							} else {
								unitType = 3;
							}
						} else {
							unitType = 2;
						}
					} else {
						unitType = 1;
					}
					// Absolute coordinates are scaled by the display density
					if ((unitType == 0 ? 1 : unitType) - 1 == 1) {
						float startX = Float.intBitsToFloat(Memory.peekInt(parameter.address + 12L, false)) * density;
						float startY = Float.intBitsToFloat(Memory.peekInt(parameter.address + 16L, false)) * density;
						pointF = new PointF(startX, startY);
						float endX = Float.intBitsToFloat(Memory.peekInt(startValues.address + 12L, false)) * density;
						float endY = Float.intBitsToFloat(Memory.peekInt(startValues.address + 16L, false)) * density;
						pointF2 = new PointF(endX, endY);
						units = 2;
					} else {
						// Every other unit type keeps the raw coordinates and sets units to 1. For
						// example, a stored 5 maps to type 0, becomes 1, and is not scaled.
						float startX = Float.intBitsToFloat(Memory.peekInt(parameter.address + 12L, false));
						float startY = Float.intBitsToFloat(Memory.peekInt(parameter.address + 16L, false));
						pointF = new PointF(startX, startY);
						float endX = Float.intBitsToFloat(Memory.peekInt(startValues.address + 12L, false));
						float endY = Float.intBitsToFloat(Memory.peekInt(startValues.address + 16L, false));
						pointF2 = new PointF(endX, endY);
						units = 1;
					}
				} else {
					// Without a line, both points are passed as null along with units 1.
					pointF = null;
					pointF2 = null;
					units = 1;
				}
				boolean holderCompact = MessageHolder.compactLayout;
				int directionCaseOffset = true != holderCompact ? 16 : 8;
				// This reads the same case slot as the line check. Case 3 carries a float
				// direction at offset 20 (32 when compact); any other case gives 0.
				long directionCaseAddress = gradientConfig.address + directionCaseOffset;
				byte directionFirstByte = Memory.peekByte(directionCaseAddress);
				byte directionSecondByte = Memory.peekByte(directionCaseAddress + 1L);
				float direction = (short) ((true != bigEndian ? directionSecondByte : directionFirstByte) << 8
						| (true == bigEndian ? directionSecondByte : directionFirstByte) & 0xff) == 3
						? Float.intBitsToFloat(Memory.peekInt(gradientConfig.address + (true != holderCompact ? 20L : 32L), false)) : 0.0F;
				ElementsLogSink gradientLogger = imageDrawable.logger;
				boolean gpu = imageDrawable.gpu;
				imageDrawable.gradient = new LinearGradientEffect(direction, pointF, pointF2, integerColorList, boundedColorList, units, gradientLogger, gpu);
				// With GPU drawing, the gradient paint is created once with anti-aliasing (flag 1)
				// and takes the drawable's alpha only at creation. Otherwise the effect is applied
				// to the drawable's matrix and clip, with layout direction 1 (right-to-left)
				// passed as a flag.
				if (gpu) {
					if (imageDrawable.gradientPaint == null) {
						imageDrawable.gradientPaint = new Paint(1);
						int alpha = imageDrawable.alpha;
						if (alpha < 255) {
							imageDrawable.gradientPaint.setAlpha(alpha);
						}
					}
					imageDrawable.drawGradient();
				} else {
					imageDrawable.gradient.apply(imageDrawable.matrix, imageDrawable.getLayoutDirection() == 1, imageDrawable.clipRect);
				}
			} else {
				imageDrawable.logger.logMessage(LogType.LOG_TYPE_INVALID_FIELD, "There should be minimum 2 colors to apply linear gradient");
			}
		}
	}

	/**
	 * Reads a color at offset 12 and a mode at offset 16, then sets a color filter. The mode index
	 * starts at 1, is replaced by the result of BlendModeValues.toOrdinal when that result is
	 * nonzero, and is decremented before the switch. An ordinal of 10 becomes 9 and selects PLUS,
	 * while 0, 1, 7 and anything above 17 reach the default SRC_IN.
	 */
	private static final void applyBlendMode(Drawable drawable, SimpleMessage root) {
		int sdkInt = Build.VERSION.SDK_INT;
		int modeIndex = 1;
		// SDK 29 and later use a BlendModeColorFilter. Older versions get the same mapping through
		// PorterDuff modes, with PLUS replaced by ADD.
		if (sdkInt >= 29) {
			long base = root.address;
			int color = Memory.peekInt(12L + base, false);
			int modeValue = BlendModeValues.toOrdinal(Memory.peekInt(base + 16L, false));
			if (modeValue != 0) {
				modeIndex = modeValue;
			}
			BlendMode mode;
			switch (--modeIndex) {
				case 1:
					mode = BlendMode.DST_ATOP;
					break;
				case 2:
					mode = BlendMode.DST_IN;
					break;
				case 3:
					mode = BlendMode.DST_OUT;
					break;
				case 4:
					mode = BlendMode.DST_OVER;
					break;
				case 5:
					mode = BlendMode.SRC_ATOP;
					break;
				case 7:
					mode = BlendMode.SRC_OUT;
					break;
				case 8:
					mode = BlendMode.SRC_OVER;
					break;
				case 9:
					mode = BlendMode.PLUS;
					break;
				case 10:
					mode = BlendMode.DARKEN;
					break;
				case 11:
					mode = BlendMode.LIGHTEN;
					break;
				case 12:
					mode = BlendMode.MULTIPLY;
					break;
				case 13:
					mode = BlendMode.OVERLAY;
					break;
				case 14:
					mode = BlendMode.SCREEN;
					break;
				case 15:
					mode = BlendMode.XOR;
					break;
				case 16:
					mode = BlendMode.CLEAR;
					break;
				default:
					mode = BlendMode.SRC_IN;
					break;
			}
			drawable.setColorFilter(new BlendModeColorFilter(color, mode));
		} else {
			long base = root.address;
			int color = Memory.peekInt(12L + base, false);
			int modeValue = BlendModeValues.toOrdinal(Memory.peekInt(base + 16L, false));
			if (modeValue != 0) {
				modeIndex = modeValue;
			}
			PorterDuff.Mode mode;
			switch (--modeIndex) {
				case 1:
					mode = PorterDuff.Mode.DST_ATOP;
					break;
				case 2:
					mode = PorterDuff.Mode.DST_IN;
					break;
				case 3:
					mode = PorterDuff.Mode.DST_OUT;
					break;
				case 4:
					mode = PorterDuff.Mode.DST_OVER;
					break;
				case 5:
					mode = PorterDuff.Mode.SRC_ATOP;
					break;
				case 7:
					mode = PorterDuff.Mode.SRC_OUT;
					break;
				case 8:
					mode = PorterDuff.Mode.SRC_OVER;
					break;
				case 9:
					mode = PorterDuff.Mode.ADD;
					break;
				case 10:
					mode = PorterDuff.Mode.DARKEN;
					break;
				case 11:
					mode = PorterDuff.Mode.LIGHTEN;
					break;
				case 12:
					mode = PorterDuff.Mode.MULTIPLY;
					break;
				case 13:
					mode = PorterDuff.Mode.OVERLAY;
					break;
				case 14:
					mode = PorterDuff.Mode.SCREEN;
					break;
				case 15:
					mode = PorterDuff.Mode.XOR;
					break;
				case 16:
					mode = PorterDuff.Mode.CLEAR;
					break;
				default:
					mode = PorterDuff.Mode.SRC_IN;
					break;
			}
			drawable.setColorFilter(color, mode);
		}
	}

	/**
	 * The spec is cast to SpecMessage, so any other ExtensionMessage type throws
	 * ClassCastException. Blur on a bitmap copy stays allowed here.
	 */
	@Override
	public final Drawable createDrawable(ExtensionMessage elementSpecificProto, Bitmap bitmap, ImageView.ScaleType scaleType, ElementsServices elementsServices) {
		return this.createBitmapDrawable((SpecMessage) elementSpecificProto, bitmap, scaleType, elementsServices, false);
	}

	/**
	 * Uses the same cast as createDrawable. The drawable is rebuilt, filtered or returned
	 * depending on its class.
	 */
	@Override
	public final Drawable wrapDrawable(ExtensionMessage elementSpecificProto, Drawable drawable, ImageView.ScaleType scaleType, ElementsServices elementsServices) {
		return this.applyToDrawable((SpecMessage) elementSpecificProto, drawable, scaleType, elementsServices, false);
	}

	@Override
	public final ExtensionField getDescriptor() {
		// The extension field this factory is registered under.
		return SpecMessage.factory;
	}

	/**
	 * When skipBlur is false, a blur is present, flag byte 101 is nonzero and the scaled radius
	 * exceeds 0.01, a mutable ARGB_8888 copy is passed to GpuEngineImpl.a and used in place of the
	 * original. If the copy returns null, the original bitmap is kept unblurred. The new drawable
	 * is then configured by applyImageProperties.
	 */
	final Drawable createBitmapDrawable(SpecMessage root, Bitmap bmp, ImageView.ScaleType scaleType, ElementsServices server, boolean skipBlur) {
		// useGpu never changes, so flag byte 89 alone decides GPU mode: a nonzero byte enables it.
		boolean useGpu = true;
		if (!skipBlur && (root.metaSpec != null || (Memory.peekByte(root.address + 8L) & 0x40) != 0)) {
			FlagsMessage flags = FlagServices.a;
			if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 101L) != 0) {
				float radius = Float.intBitsToFloat(Memory.peekInt(root.getMetaSpec().address + 12L, false)) * server.a();
				if (radius > 0.01F) {
					Bitmap blurred = bmp.copy(Bitmap.Config.ARGB_8888, true);
					if (blurred != null) {
						GpuEngineImpl.a(2, blurred, radius);
						bmp = blurred;
					}
				}
			}
		}
		ElementsLogSink errorLogger = this.logger;
		FlagsMessage flagConfig;
		ImageDrawable imageDrawable = new ImageDrawable(bmp, scaleType, errorLogger,
				Memory.peekByte(((flagConfig = FlagServices.a) == null ? FlagServices.a() : flagConfig).address + 89L) == 0 ? false : useGpu);
		ImageDrawableFactory.applyImageProperties(imageDrawable, root, server);
		return imageDrawable;
	}

	/**
	 * BitmapDrawables are rebuilt from their bitmap, VectorDrawables get only the color filter,
	 * and FrameSequenceDrawables get only a corner radius. Vector and frame-sequence drawables are
	 * returned after these changes, and any other drawable is returned unchanged.
	 */
	final Drawable applyToDrawable(SpecMessage root, Drawable drawable, ImageView.ScaleType scaleType, ElementsServices server, boolean skipBlur) {
		if (drawable instanceof BitmapDrawable) {
			return this.createBitmapDrawable(root, ((BitmapDrawable) drawable).getBitmap(), scaleType, server, skipBlur);
		}
		if (drawable instanceof VectorDrawable) {
			VectorDrawable vectorDrawable = (VectorDrawable) drawable;
			if (root.boundsSpec != null || (Memory.peekByte(root.address + 8L) & 8) != 0) {
				ImageDrawableFactory.applyBlendMode(vectorDrawable, root.getBoundsSpec());
			}
		} else if (drawable instanceof FrameSequenceDrawable) {
			FrameSequenceDrawable frameSequenceDrawable = (FrameSequenceDrawable) drawable;
			boolean compact = SpecBase.compactLayout;
			int shapeCaseOffset = true != compact ? 44 : 24;
			long shapeCaseAddress = root.address + shapeCaseOffset;
			long shapeCaseNextAddress = 1L + shapeCaseAddress;
			byte firstByte = Memory.peekByte(shapeCaseAddress);
			byte secondByte = Memory.peekByte(shapeCaseNextAddress);
			boolean bigEndian = UnsafeMemory.a;
			// Only case 3 sets a radius. The scaled value is truncated to int, so 2.3 with a
			// factor of 1.5 gives 3.45 and then 3.
			if ((short) ((true != bigEndian ? secondByte : firstByte) << 8 | (true == bigEndian ? secondByte : firstByte) & 0xff) == 3) {
				byte firstByte2 = Memory.peekByte(shapeCaseAddress);
				byte secondByte2 = Memory.peekByte(shapeCaseNextAddress);
				frameSequenceDrawable.setCornerRadius((int) (((short) ((true != bigEndian ? secondByte2 : firstByte2) << 8
						| (true == bigEndian ? secondByte2 : firstByte2) & 0xff) == 3
						? Float.intBitsToFloat(Memory.peekInt(root.address + (true != compact ? 48L : 28L), false)) : 0.0F)
						* server.a()));
			}
		}
		return drawable;
	}
}
