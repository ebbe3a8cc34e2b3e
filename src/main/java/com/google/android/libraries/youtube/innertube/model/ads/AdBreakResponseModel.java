/*
 * Wraps an ad break response message with a sequence number and answers queries over it. Parceling
 * writes the message through a proto wrapper and then the long. The list queries stream the
 * response's slots through filter, map and collect steps, while the field scans walk the
 * response's fields looking for the renderer tag.
 */
package com.google.android.libraries.youtube.innertube.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AdBreakCollectors;
import unnamed.AdBreakFieldFilter;
import unnamed.AdBreakRendererList;
import unnamed.AdBreakRendererFilter;
import unnamed.AdBreakResponseModelCreator;
import unnamed.AdBreakSlotFilter;
import unnamed.AdBreakSlotMapper;
import unnamed.PrimaryExtensionValueFunction;
import unnamed.AdBreakRenderer2;
import unnamed.AdSlotDefinition;
import unnamed.AdSlotEntry;
import unnamed.AdSlotType;
import unnamed.Command;
import unnamed.AdBreakResponseProto;
import unnamed.AdBreakField;

public class AdBreakResponseModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AdBreakResponseModelCreator();
    public final AdBreakResponseProto response;
    public final long sequenceNumber;

    /**
     * A null response throws NullPointerException through getClass(); sequenceNumber is stored as
     * given, with no range check.
     */
    public AdBreakResponseModel(AdBreakResponseProto response, long sequenceNumber) {
        response.getClass();
        this.response = response;
        this.sequenceNumber = sequenceNumber;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // The message goes first and the sequence number second, so whatever reads the parcel back
        // must take them in this same order.
        out.writeTypedObject(new ProtoParsers$InternalDontUse(null, this.response), 0);
        out.writeLong(this.sequenceNumber);
    }

    public final ProtobufList getSlotRenderers() {
        // The response's ad slot renderers, as held (no copy).
        return this.response.slotRenderers;
    }

    public final AdBreakRendererList getRenderers() {
        return (AdBreakRendererList) Collection$_EL.stream(this.response.slots).filter(new AdBreakRendererFilter()).map(new PrimaryExtensionValueFunction()).collect(AdBreakCollectors.COLLECTOR);
    }

    public final AdBreakRendererList getRenderersIn(List predicateList) {
        // Unlike getRenderers, this filters the slots before mapping them and then applies
        // predicateList to the mapped values.
        return (AdBreakRendererList) Collection$_EL.stream(this.response.slots).filter(new AdBreakSlotFilter()).map(new AdBreakSlotMapper()).filter(new AdBreakFieldFilter(predicateList)).collect(AdBreakCollectors.COLLECTOR);
    }

    public final Optional findInPlayerSlot(String slotId) {
        // The list is rebuilt through getRenderers on every call, and the first in-player match
        // wins, so later entries with the same id are ignored. A null slotId never matches,
        // because String.equals returns false for null.
        List adBreakRenderers = getRenderers();
        int size = adBreakRenderers.size();
        for (int i = 0; i < size; i++) {
            AdSlotEntry adBreakRenderer = (AdSlotEntry) adBreakRenderers.get(i);
            AdSlotDefinition adBreakRendererDefinition = adBreakRenderer.definition;
            if (adBreakRendererDefinition == null) {
                adBreakRendererDefinition = AdSlotDefinition.defaultInstance;
            }
            AdSlotType obj = AdSlotType.forNumber(adBreakRendererDefinition.slotType);
            // forNumber gives null for slot type numbers it does not know, so they are treated as
            // unspecified and fail the in-player check.
            if (obj == null) {
                obj = AdSlotType.SLOT_TYPE_UNSPECIFIED;
            }
            if (obj == AdSlotType.SLOT_TYPE_IN_PLAYER && adBreakRendererDefinition.slotId.equals(slotId)) {
                return Optional.of(adBreakRenderer);
            }
        }
        return Optional.empty();
    }

    public final Optional getCommand() {
        // Present only when bit 256 of bitField0 is set; a set bit with a null command still
        // yields the default instance rather than empty.
        return (this.response.bitField0 & 256L) != 0 ? Optional.of(this.response.command == null ? Command.defaultInstance : this.response.command) : Optional.empty();
    }

    @Deprecated
    public final List getEntries() {
        // Returns the first non-empty entries list, as held by its renderer; fields with other
        // tags are read as the default renderer. When nothing matches, a fresh empty ArrayList
        // comes back.
        Iterator it = this.response.fields.iterator();
        while (it.hasNext()) {
            AdBreakField field = (AdBreakField) it.next();
            // 84813246 is the case number under which a field holds an AdBreakRenderer2
            AdBreakRenderer2 renderer = field.tag == 84813246 ? (AdBreakRenderer2) field.value : AdBreakRenderer2.defaultInstance;
            if (renderer.entries.size() > 0) {
                return renderer.entries;
            }
        }
        return new ArrayList();
    }

    public final AdBreakRenderer2 getAdBreakRenderer() {
        Iterator it = this.response.fields.iterator();
        // Stays null when no field carries the renderer tag, so callers must handle a null return.
        AdBreakRenderer2 first = null;
        while (it.hasNext()) {
            AdBreakField value = (AdBreakField) it.next();
            if (value.tag == 84813246) {
                first = value.tag == 84813246 ? (AdBreakRenderer2) value.value : AdBreakRenderer2.defaultInstance;
                break;
            }
        }
        return first;
    }
}
