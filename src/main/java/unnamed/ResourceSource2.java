/*
 * Each instance is a snapshot of a MutableSettings, taken by the constructor, which reads every
 * field once. equals and hashCode then work over those same fields in declaration order. Most
 * fields are compared with a null-safe Objects.equals. The byte payload is compared and hashed by
 * its contents through Arrays instead. Two instances built from settings with equal values are
 * therefore equal and hash alike, even when their payload arrays are distinct objects. DEFAULT
 * holds whatever a freshly constructed MutableSettings starts with.
 */
package unnamed;

import j$.util.Objects;

import java.util.Arrays;

/**
 * Immutable description of an item (texts, payload and its type, sizes, counts, icons). MutableSettings
 * is its editable copy, and an instance is made from one; equal values hash alike.
 */
public final class ResourceSource2 {
    /** The description with no values set. */
    public static final ResourceSource2 DEFAULT = new ResourceSource2(new MutableSettings());

    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final CharSequence label;
    public final CharSequence caption;
    public final CharSequence tooltip;
    public final CharSequence hint;
    public final CharSequence summary;
    public final CharSequence aside;
    public final CharSequence footer;
    public final CharSequence heading;
    public final Boolean enabled;
    public final Integer payloadType;
    /**
     * The constructor stores the settings' array reference as it is, so later writes into that
     * array show through here; equality and hashing read its bytes, not its identity.
     */
    public final byte[] payload;
    public final Integer width;
    public final Integer height;
    public final Integer duration;
    public final Integer minCount;
    public final Integer maxCount;
    public final Integer limit;
    public final Integer offset;
    public final Integer pageSize;
    public final Integer pageIndex;
    public final Integer extraCount;
    public final Integer rank;
    public final Integer level;
    public final ItemList leftIcon;
    public final ItemList rightIcon;

    /**
     * Assigns all 28 fields one to one with no checks, so a null in the settings stays null here.
     */
    public ResourceSource2(MutableSettings settings) {
        this.title = settings.title;
        this.subtitle = settings.subtitle;
        this.description = settings.description;
        this.label = settings.label;
        this.caption = settings.caption;
        this.tooltip = settings.tooltip;
        this.hint = settings.hint;
        this.summary = settings.summary;
        this.aside = settings.aside;
        this.footer = settings.footer;
        this.heading = settings.heading;
        this.enabled = settings.enabled;
        this.payloadType = settings.payloadType;
        this.payload = settings.payload;
        this.width = settings.width;
        this.height = settings.height;
        this.duration = settings.duration;
        this.minCount = settings.minCount;
        this.maxCount = settings.maxCount;
        this.limit = settings.limit;
        this.offset = settings.offset;
        this.pageSize = settings.pageSize;
        this.pageIndex = settings.pageIndex;
        this.extraCount = settings.extraCount;
        this.rank = settings.rank;
        this.level = settings.level;
        this.leftIcon = settings.leftIcon;
        this.rightIcon = settings.rightIcon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class test gives the same result as instanceof because the class is final; a
        // null argument returns false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResourceSource2 that = (ResourceSource2) o;
        // The && chain stops at the first field that differs. Two null payloads count as equal,
        // and so do two distinct arrays holding the same bytes.
        return Objects.equals(this.title, that.title)
                && Objects.equals(this.subtitle, that.subtitle)
                && Objects.equals(this.description, that.description)
                && Objects.equals(this.label, that.label)
                && Objects.equals(this.caption, that.caption)
                && Objects.equals(this.tooltip, that.tooltip)
                && Objects.equals(this.hint, that.hint)
                && Objects.equals(this.summary, that.summary)
                && Objects.equals(this.aside, that.aside)
                && Objects.equals(this.footer, that.footer)
                && Objects.equals(this.heading, that.heading)
                && Objects.equals(this.enabled, that.enabled)
                && Objects.equals(this.payloadType, that.payloadType)
                && Arrays.equals(this.payload, that.payload)
                && Objects.equals(this.width, that.width)
                && Objects.equals(this.height, that.height)
                && Objects.equals(this.duration, that.duration)
                && Objects.equals(this.minCount, that.minCount)
                && Objects.equals(this.maxCount, that.maxCount)
                && Objects.equals(this.limit, that.limit)
                && Objects.equals(this.offset, that.offset)
                && Objects.equals(this.pageSize, that.pageSize)
                && Objects.equals(this.pageIndex, that.pageIndex)
                && Objects.equals(this.extraCount, that.extraCount)
                && Objects.equals(this.rank, that.rank)
                && Objects.equals(this.level, that.level)
                && Objects.equals(this.leftIcon, that.leftIcon)
                && Objects.equals(this.rightIcon, that.rightIcon);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode keeps hashing in step with Arrays.equals above. A null payload hashes to
        // 0, and two arrays with the same bytes give the same value. Passing the array itself to
        // Objects.hash would hash its identity, and two equal instances could then get different
        // hash codes.
        return Objects.hash(this.title, this.subtitle, this.description, this.label, this.caption, this.tooltip, this.hint, this.summary, this.aside, this.footer, this.heading, this.enabled, this.payloadType, Arrays.hashCode(this.payload), this.width, this.height, this.duration, this.minCount, this.maxCount, this.limit, this.offset, this.pageSize, this.pageIndex, this.extraCount, this.rank, this.level, this.leftIcon, this.rightIcon);
    }
}
