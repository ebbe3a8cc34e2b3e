/*
 * Editable copy of a ResourceSource2's settings: text fields, a flag, integer counts, a typed
 * payload and two icon lists. The copy constructor takes each reference as it is, so the payload
 * array is shared with the source, whereas setPayload stores a clone.
 */
package unnamed;

import j$.util.Objects;

public final class MutableSettings {
    
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence description;
    public CharSequence label;
    public CharSequence caption;
    public CharSequence tooltip;
    public CharSequence hint;
    public CharSequence summary;
    public CharSequence aside;
    public CharSequence footer;
    public CharSequence heading;
    public Boolean enabled;    
    public Integer payloadType;
    public byte[] payload;
    public Integer width;
    public Integer height;
    public Integer duration;
    public Integer minCount;
    public Integer maxCount;
    public Integer limit;
    public Integer offset;
    public Integer pageSize;
    public Integer pageIndex;
    public Integer extraCount;
    public Integer rank;
    public Integer level;
    public ItemList leftIcon;
    public ItemList rightIcon;

    public MutableSettings(ResourceSource2 source) {
        title = source.title;
        subtitle = source.subtitle;
        description = source.description;
        label = source.label;
        caption = source.caption;
        payload = source.payload;
        payloadType = source.payloadType;
        width = source.width;
        height = source.height;
        duration = source.duration;
        enabled = source.enabled;
        minCount = source.minCount;
        maxCount = source.maxCount;
        limit = source.limit;
        offset = source.offset;
        pageSize = source.pageSize;
        pageIndex = source.pageIndex;
        tooltip = source.tooltip;
        hint = source.hint;
        summary = source.summary;
        extraCount = source.extraCount;
        aside = source.aside;
        rank = source.rank;
        footer = source.footer;
        heading = source.heading;
        level = source.level;
        leftIcon = source.leftIcon;
        rightIcon = source.rightIcon;
    }

    // A stored payload of type 3 is only replaced by another payload of type 3.
    public final void setPayload(byte[] bytes, int type) {
        // Worked cases: with stored type 3, a call with type 1 is ignored, while a call with type
        // 3 replaces the payload. With stored type 1, any type replaces it, and with no payload
        // any type is taken. Objects.equals counts a null payloadType as not 3.
        if (payload != null 
                && type != 3
                && Objects.equals(payloadType, 3)
            ) 
        {
        } else {
            // Cloning keeps later edits to the caller's array out of this object; bytes must be
            // non-null whenever this branch runs.
            payload = bytes.clone();
            payloadType = type;
        }
    }

    public MutableSettings() {
        // Both icons start as ItemLists.DEFAULT, and every other field stays null.
        rightIcon = leftIcon = ItemLists.DEFAULT;
    }
}
