/*
 * Stores settings as UTF-8 text in the values map of an EntityMetadata proto, with every public
 * method synchronized on this store. Each put copies the current message into a builder, makes the
 * values map writable, puts the encoded value and replaces proto with a newly built
 * EntityMetadata. Typed reads decode the stored bytes to text and parse them. An absent key gives
 * the fallback; for int and long, unparsable text also gives the fallback. putBytes and putDouble
 * write fixed keys.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import com.google.protobuf.ByteString;

public final class ProtoSettingsStore2 implements SettingsStore2 {
    /**
     * Replaced by a newly built EntityMetadata on each put, all under this object's monitor.
     */
    private EntityMetadata proto;

    public ProtoSettingsStore2(EntityMetadata metadata) {
        // A null metadata is rejected at construction, so reads never meet a null proto.
        this.proto = Objects.requireNonNull(metadata);
    }

    @Override
    public final synchronized int getInt(String s) {
        // Takes the same monitor again inside getIntOr; an absent or unparsable value reads as 0.
        return getIntOr(s, 0);
    }

    @Override
    public final int getIntOr(String s, int i) {
        String string;
        synchronized (this) {
            EntityMetadataProto message = this.proto.message;
            // An absent key leaves string null, so the fallback is returned untouched.
            if (!message.values.containsKey(s)) {
                string = null;
            } else {
                ByteString value = ByteString.EMPTY;
                ByteString stored = (ByteString) message.values.get(s);
                // A null stored value is treated as empty bytes.
                if (stored != null) {
                    value = stored;
                }
                Charset charset = StandardCharsets.UTF_8;
                // Empty bytes become "", which parseInt rejects, so the fallback is kept.
                string = value.size() == 0 ? "" : value.toString(charset);
            }
            try {
                if (string != null) {
                    // Stored "12" gives 12. Text such as "abc", or "3000000000" written by
                    // putLong, is out of int range or not a number, so the NumberFormatException
                    // is swallowed and i is returned.
                    i = Integer.parseInt(string);
                }
            } catch (NumberFormatException e) {
            }
        }
        return i;
    }

    @Override
    public final synchronized long getLong(String s) {
        // An absent or unparsable value reads as 0L.
        return getLongOr(s, 0L);
    }

    @Override
    public final long getLongOr(String s, long j) {
        String string;
        synchronized (this) {
            EntityMetadataProto message = this.proto.message;
            if (!message.values.containsKey(s)) {
                string = null;
            } else {
                ByteString value = ByteString.EMPTY;
                ByteString stored = (ByteString) message.values.get(s);
                if (stored != null) {
                    value = stored;
                }
                Charset charset = StandardCharsets.UTF_8;
                string = value.size() == 0 ? "" : value.toString(charset);
            }
            try {
                if (string != null) {
                    // Values from putInt parse here as well, since both use decimal text; "7"
                    // gives 7L.
                    j = Long.parseLong(string);
                }
            } catch (NumberFormatException ex) {
            }
        }
        return j;
    }

    /**
     * Returns the current snapshot reference; a later put assigns a new object to proto.
     */
    public final synchronized EntityMetadata getProto() {
        return this.proto;
    }

    @Override
    public final synchronized String getString(String s) {
        // An absent key reads as null, not as an empty string.
        return getStringOr(s, null);
    }

    public final String getStringOr(String s, String s2) {
        synchronized (this) {
            // An absent key returns s2 unchanged; a present key returns the decoded text, with ""
            // for empty bytes.
            if (this.proto.message.values.containsKey(s)) {
                EntityMetadataProto message = this.proto.message;
                if (!message.values.containsKey(s)) {
                    s2 = null;
                } else {
                    ByteString value = ByteString.EMPTY;
                    ByteString stored = (ByteString) message.values.get(s);
                    if (stored != null) {
                        value = stored;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    s2 = value.size() == 0 ? "" : value.toString(charset);
                }
            }
            return s2;
        }
    }

    @Override
    public final synchronized void putBoolean(String s, boolean b) {
        final EntityMetadataBuilder metadataBuilder =
                new EntityMetadataBuilder((EntityMetadataProtoBuilder) this.proto.message.toBuilder());
        final EntityMetadataProtoBuilder builder = metadataBuilder.builder;
        final ByteString bytes = ByteString.copyFromUtf8(Boolean.toString(b));
        // copyOnWrite runs before builder.instance is read, so the put below changes the builder's
        // own instance.
        builder.copyOnWrite();
        final EntityMetadataProto instance = (EntityMetadataProto) builder.instance;
        final bdir values = instance.values;
        // When the b check is false, values is replaced by a new bdir, empty if the old map was
        // empty or built from it otherwise, before the put.
        if (!values.b) {
            instance.values = values.isEmpty() ? new bdir() : new bdir(values);
        }
        instance.values.put(s, bytes);
        // proto changes only after the put and build succeed, so a failure leaves the old snapshot
        // in place.
        this.proto = new EntityMetadata((EntityMetadataProto) builder.build());
    }

    @Override
    public final synchronized void putInt(String s, int n) {
        final EntityMetadataBuilder metadataBuilder =
                new EntityMetadataBuilder((EntityMetadataProtoBuilder) this.proto.message.toBuilder());
        final EntityMetadataProtoBuilder builder = metadataBuilder.builder;
        // Stored as decimal text, so -5 becomes "-5", which getIntOr and getLongOr both parse.
        final ByteString bytes = ByteString.copyFromUtf8(Integer.toString(n));
        builder.copyOnWrite();
        final EntityMetadataProto instance = (EntityMetadataProto) builder.instance;
        final bdir values = instance.values;
        if (!values.b) {
            instance.values = values.isEmpty() ? new bdir() : new bdir(values);
        }
        instance.values.put(s, bytes);
        this.proto = new EntityMetadata((EntityMetadataProto) builder.build());
    }

    @Override
    public final synchronized void putLong(String s, long l) {
        final EntityMetadataBuilder metadataBuilder =
                new EntityMetadataBuilder((EntityMetadataProtoBuilder) this.proto.message.toBuilder());
        final EntityMetadataProtoBuilder builder = metadataBuilder.builder;
        final ByteString bytes = ByteString.copyFromUtf8(Long.toString(l));
        builder.copyOnWrite();
        final EntityMetadataProto instance = (EntityMetadataProto) builder.instance;
        final bdir values = instance.values;
        if (!values.b) {
            instance.values = values.isEmpty() ? new bdir() : new bdir(values);
        }
        instance.values.put(s, bytes);
        this.proto = new EntityMetadata((EntityMetadataProto) builder.build());
    }

    @Override
    public final synchronized void putString(String s, String s2) {
        final EntityMetadataBuilder metadataBuilder =
                new EntityMetadataBuilder((EntityMetadataProtoBuilder) this.proto.message.toBuilder());
        // A null value throws before any change reaches proto.
        Objects.requireNonNull(s2);
        final EntityMetadataProtoBuilder builder = metadataBuilder.builder;
        final ByteString bytes = ByteString.copyFromUtf8(s2);
        builder.copyOnWrite();
        final EntityMetadataProto instance = (EntityMetadataProto) builder.instance;
        final bdir values = instance.values;
        if (!values.b) {
            instance.values = values.isEmpty() ? new bdir() : new bdir(values);
        }
        instance.values.put(s, bytes);
        this.proto = new EntityMetadata((EntityMetadataProto) builder.build());
    }

    @Override
    public final synchronized boolean getBoolean(String s) {
        return this.getBooleanOr(s, false);
    }

    @Override
    public final boolean getBooleanOr(String s, boolean b) {
        String string;
        synchronized (this) {
            EntityMetadataProto message = this.proto.message;
            if (!message.values.containsKey(s)) {
                string = null;
            } else {
                ByteString value = ByteString.EMPTY;
                ByteString stored = (ByteString) message.values.get(s);
                if (stored != null) {
                    value = stored;
                }
                Charset charset = StandardCharsets.UTF_8;
                string = value.size() == 0 ? "" : value.toString(charset);
            }
            if (string != null) {
                // parseBoolean gives true only for "true" in any letter case. Any other stored
                // text, including "" or "1", gives false rather than the fallback.
                b = Boolean.parseBoolean(string);
            }
        }
        return b;
    }

    @Override
    public final synchronized byte[] getBytes(String s) {
        // Reads through EntityMetadata.getValue with an IdentityByteArrayConverter.
        return (byte[]) this.proto.getValue(s, new IdentityByteArrayConverter());
    }

    @Override
    public final synchronized void putBytes(byte[] array) {
        final EntityMetadataBuilder metadataBuilder =
                new EntityMetadataBuilder((EntityMetadataProtoBuilder) this.proto.message.toBuilder());
        final EntityMetadataProtoBuilder builder = metadataBuilder.builder;
        final int length = array.length;
        final ByteString loggingParams;
        if (length == 0) {
            // An empty array is stored as ByteString.EMPTY.
            loggingParams = ByteString.EMPTY;
        } else {
            if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
            final byte[] copy = new byte[length];
            // The caller's array is copied first, so later changes to it do not alter the stored
            // bytes.
            System.arraycopy(array, 0, copy, 0, length);
            loggingParams = ByteString.copyFrom(copy);
        }
        builder.copyOnWrite();
        final EntityMetadataProto instance = (EntityMetadataProto) builder.instance;
        final bdir values = instance.values;
        if (!values.b) {
            instance.values = values.isEmpty() ? new bdir() : new bdir(values);
        }
        instance.values.put("logging_params", loggingParams);
        // metadataBuilder.builder is the same builder as the local one.
        this.proto = new EntityMetadata((EntityMetadataProto) metadataBuilder.builder.build());
    }

    @Override
    public final synchronized void putDouble(double n) {
        final EntityMetadataBuilder metadataBuilder =
                new EntityMetadataBuilder((EntityMetadataProtoBuilder) this.proto.message.toBuilder());
        final EntityMetadataProtoBuilder builder = metadataBuilder.builder;
        // Stored as Double.toString text under bytes_per_sec; for example 1.5 becomes "1.5" and
        // 1e7 becomes "1.0E7".
        final ByteString bytes = ByteString.copyFromUtf8(Double.toString(n));
        builder.copyOnWrite();
        final EntityMetadataProto instance = (EntityMetadataProto) builder.instance;
        final bdir values = instance.values;
        if (!values.b) {
            instance.values = values.isEmpty() ? new bdir() : new bdir(values);
        }
        instance.values.put("bytes_per_sec", bytes);
        this.proto = new EntityMetadata((EntityMetadataProto) builder.build());
    }
}
