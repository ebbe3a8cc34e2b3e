package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;

/**
 * The player config's feature-flags message under the name PlayerConfigModel reads: BufferConfig2, whose
 * builder (BufferConfig2Builder) PlayerConfigModel casts its toBuilder() to, extends it. Callers write its
 * fields through casts, so it is the superclass holding them rather than an interface; its
 * DEFAULT_INSTANCE (BufferConfig2's) comes from PlayerFeatureFlagsDefaults, so that neither class's
 * static initialisation waits on the other's. The fields are plain Java fields, not on the wire
 * (numbers unknown; see FieldlessMessage).
 */
public abstract class PlayerFeatureFlags extends FieldlessMessage implements PlayerFeatureFlagsDefaults {
  /** Presence bits: 0x1000 vp9Enabled, 0x80000 vp9AllFormatsEnabled, 0x200000 vp9HdrEnabled, 0x400000 vp9LiveEnabled. */
  public int bitField0_;
  /** Presence bits: 4 overrideEnabled, 0x2000000 vp9PreferredEnabled, 0x4000000 vp9FallbackEnabled. */
  public int bitField1_;
  public boolean vp9Enabled;
  public boolean vp9AllFormatsEnabled;
  public boolean vp9HdrEnabled;
  public boolean vp9LiveEnabled;
  public boolean vp9PreferredEnabled;
  public boolean vp9FallbackEnabled;
  public boolean overrideEnabled;
  /** The codec selector names (strings). */
  public Internal.ProtobufList codecSelectors = emptyProtobufList();
  /** The codec selector names left out (strings). */
  public Internal.ProtobufList excludedCodecSelectors = emptyProtobufList();
  /** The settings map PlayerConfigModel.getConfigMap copies. */
  public MapFieldLite settingsMap = MapFieldLite.emptyMapField();
  /** The buffer length in ms used where bufferMsList has no entry; 0 means unset. */
  public int defaultBufferMs;
  /** The buffer lengths in ms, one per index. */
  public Internal.IntList bufferMsList = emptyIntList();
  /** The projection mode's number, as EnumValueMapper.mapNumber reads it. */
  public int projectionMode;

  protected PlayerFeatureFlags() {
  }
}
