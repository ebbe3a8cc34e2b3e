// Stand-in for Play services' vision FrameMetadataParcel: the metadata of a camera frame sent to
// the detector; it has no parcel form.
package com.google.android.gms.vision.internal.client;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class FrameMetadataParcel extends AbstractSafeParcelable {
}
