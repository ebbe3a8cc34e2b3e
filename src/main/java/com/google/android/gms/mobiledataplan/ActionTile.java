/*
 * Holds an immutable tile of five nullable values (an id, a title, a description, a landing-page
 * URI and button text) that can cross process boundaries as a Parcelable. equals and hashCode
 * compare the values null-safely, and toString lists them through ToStringHelper. writeToParcel
 * emits the values in SafeParcel layout: an object header whose length is back-filled once every
 * present field is written. Reading back is left to the ActionTileCreator held in CREATOR.
 */
package com.google.android.gms.mobiledataplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;

import unnamed.ActionTileCreator;
import unnamed.ToStringHelper;

public class ActionTile extends AbstractSafeParcelable {
    public final Long tileId;

    public final String title;

    public final String description;

    public final String landingPageUri;

    public final String buttonText;
    /**
     * Android finds this static field by name to rebuild ActionTile instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new ActionTileCreator();

    public ActionTile(Long tileId, String title, String description, String landingPageUri, String buttonText) {
        this.tileId = tileId;
        this.title = title;
        this.description = description;
        this.landingPageUri = landingPageUri;
        this.buttonText = buttonText;
    }

    @Override
    public final boolean equals(Object obj) {
        // Starts as true so that comparing an object with itself skips the field checks; a
        // mismatch, or an argument that is not an ActionTile (null included), sets it to false.
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof ActionTile) {
                ActionTile actionTile = (ActionTile) obj;
                if (!Objects.equals(this.tileId, actionTile.tileId) || !Objects.equals(this.title, actionTile.title) || !Objects.equals(this.description, actionTile.description) || !Objects.equals(this.description, actionTile.description) || !Objects.equals(this.landingPageUri, actionTile.landingPageUri) || !Objects.equals(this.buttonText, actionTile.buttonText)) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five values that equals compares, so equal tiles share a hash code; null
        // entries are accepted by Objects.hash.
        return Objects.hash(new Object[]{this.tileId, this.title, this.description, this.landingPageUri, this.buttonText});
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(String.format("tileId=%s", this.tileId));
        arrayList.add(String.format("title=%s", this.title));
        arrayList.add(String.format("description=%s", this.description));
        arrayList.add(String.format("landingPageUri=%s", this.landingPageUri));
        arrayList.add(String.format("buttonText=%s", this.buttonText));
        return ToStringHelper.format(arrayList, this);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // SafeParcel object header; the length placeholder is patched at the end
        out.writeInt(-45243);
        // This zero is a placeholder; objectStart records the position just after it, so the total
        // length can be written back there later.
        out.writeInt(0);
        int objectStart = out.dataPosition();
        // A null value writes nothing at all, not even a header, so absent fields take no space in
        // the parcel.
        if (this.tileId != null) {
            // field 1, fixed size of 8 bytes
            out.writeInt(524289);
            out.writeLong(this.tileId);
        }
        if (this.title != null) {
            // field 2 with a length that follows the header
            out.writeInt(-65534);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(this.title);
            int fieldEnd = out.dataPosition();
            // The length placeholder sits 4 bytes before fieldStart because writeInt wrote it just
            // before fieldStart was read; for example, fieldStart 20 and fieldEnd 52 store 32 at
            // position 16.
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            // Returning to fieldEnd lets the next field be appended after the string instead of
            // overwriting it.
            out.setDataPosition(fieldEnd);
        }
        if (this.description != null) {
            // The remaining string fields repeat the title's header, placeholder and back-fill
            // steps, each with its own header value.
            out.writeInt(-65533);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(this.description);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (this.landingPageUri != null) {
            out.writeInt(-65532);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(this.landingPageUri);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (this.buttonText != null) {
            out.writeInt(-65531);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(this.buttonText);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        int objectEnd = out.dataPosition();
        // Back-fills the object length measured from just after the placeholder; for example,
        // objectStart 8 and objectEnd 60 store 52 at position 4, then the position goes back to
        // the end.
        out.setDataPosition(objectStart - 4);
        out.writeInt(objectEnd - objectStart);
        out.setDataPosition(objectEnd);
    }
}
