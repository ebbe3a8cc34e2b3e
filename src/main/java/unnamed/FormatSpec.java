/*
 * Mutable holder of media format properties, either copied field by field from a Format or started
 * from defaults. The default constructor marks many numeric properties as unset with -1, uses -1.0
 * for both frame rates, and gives pixelRatio 1.0, channelLayout 1, subsampleOffsetUs
 * Long.MAX_VALUE and an empty immutable items list.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class FormatSpec {
  public String label;
  public String language;
  public int selectionFlags;
  public int roleFlags;
  public int accessibilityFlags;
  public LabelInfo labelInfo;
  public String extra;
  public String id;
  public String mime;
  public String sampleMimeType;
  public String codecs;
  public List items;
  public int maxInputSize;
  public DrmInitData drmInitData;
  public long subsampleOffsetUs;
  public int tileSize;
  public int cuePosition;
  public int encoderDelay;
  public int encoderPadding;
  public int rotationDegrees;
  public float pixelRatio;
  public int stereoMode;
  public byte[] projectionData;
  public int channelCount;
  public int sampleRate;
  public int pcmEncoding;
  public int tileCountVertical;
  public int tileCountHorizontal;
  public int bitrate;
  public int cryptoType;
  public int channelLayout;
  public int channelMask;
  public int maxSubLayers;
  public float maxFrameRate;
  public boolean isExternal;
  public float frameRate;
  public int width;
  public int height;
  public ExtraInfo2 extraInfo;
  public int colorSpace;
  public int colorTransfer;
  public int colorRange;
  public List initData;

  /**
   * Not every numeric field gets -1. bitrate, tileCountVertical, tileSize, channelMask and
   * accessibilityFlags keep 0, and initData stays null even though items is an empty list, so code
   * reading initData must handle null.
   */
  public FormatSpec() {
    this.items = ImmutableList.of();
    maxFrameRate = -1.0F;
    width = -1;
    height = -1;
    pixelRatio = 1.0F;
    colorSpace = -1;
    colorTransfer = -1;
    colorRange = -1;
    tileCountHorizontal = -1;
    maxSubLayers = -1;
    channelCount = -1;
    sampleRate = -1;
    channelLayout = 1;
    encoderDelay = -1;
    encoderPadding = -1;
    subsampleOffsetUs = Long.MAX_VALUE;
    maxInputSize = -1;
    rotationDegrees = -1;
    pcmEncoding = -1;
    frameRate = -1.0F;
    stereoMode = -1;
    cryptoType = -1;
    cuePosition = -1;
    roleFlags = 0;
    selectionFlags = 0;
  }

  /**
   * Assigns every field of this class from format, so both constructors leave no field behind. The
   * lists, projectionData and drmInitData are shared references, not copies, and a null format
   * throws NullPointerException on the first read.
   */
  public FormatSpec(Format format) {
    this.id = format.id;
    label = format.label;
    items = format.items;
    mime = format.mime;
    bitrate = format.bitrate;
    channelMask = format.channelMask;
    frameRate = format.frameRate;
    width = format.width;
    height = format.height;
    language = format.language;
    labelInfo = format.labelInfo;
    codecs = format.codecs;
    extra = format.extra;
    sampleMimeType = format.sampleMimeType;
    channelCount = format.channelCount;
    sampleRate = format.sampleRate;
    initData = format.initData;
    drmInitData = format.drmInitData;
    subsampleOffsetUs = format.subsampleOffsetUs;
    pcmEncoding = format.pcmEncoding;
    encoderDelay = format.encoderDelay;
    encoderPadding = format.encoderPadding;
    stereoMode = format.stereoMode;
    maxFrameRate = format.maxFrameRate;
    tileCountVertical = format.tileCountVertical;
    isExternal = format.isExternal;
    pixelRatio = format.pixelRatio;
    projectionData = format.projectionData;
    colorTransfer = format.colorTransfer;
    extraInfo = format.extraInfo;
    colorRange = format.colorRange;
    colorSpace = format.colorSpace;
    tileCountHorizontal = format.tileCountHorizontal;
    maxSubLayers = format.maxSubLayers;
    rotationDegrees = format.rotationDegrees;
    accessibilityFlags = format.accessibilityFlags;
    tileSize = format.tileSize;
    cryptoType = format.cryptoType;
    channelLayout = format.channelLayout;
    maxInputSize = format.maxInputSize;
    cuePosition = format.cuePosition;
    roleFlags = format.roleFlags;
    selectionFlags = format.selectionFlags;
  }
}
