package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.ActionTile;
import com.google.android.gms.mobiledataplan.CellularInfo;
import com.google.android.gms.mobiledataplan.MdpDataPlanStatus;
import com.google.android.gms.mobiledataplan.MdpDataPlanStatusResponse;
import com.google.android.gms.mobiledataplan.WalletBalanceInfo;

import java.util.ArrayList;

public final class DataPlanStatusResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String string10 = null;
        Bundle bundle = null;
        String string4 = null;
        WalletBalanceInfo walletBalanceInfo = null;
        Integer integer6 = null;
        Long long7 = null;
        Long long8 = null;
        CellularInfo[] cellularInfos = null;
        String string1 = null;
        ArrayList actionTiles = null;
        MdpDataPlanStatus[] statuses = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string1 = null;
                    } else {
                        string1 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 2: {
                    Parcelable.Creator creator = MdpDataPlanStatus.CREATOR;
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    Object[] array;
                    if (size == 0) {
                        array = null;
                    } else {
                        array = parcel.createTypedArray(creator);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    statuses = (MdpDataPlanStatus[]) array;
                    break;
                }
                case 3: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        bundle = null;
                    } else {
                        bundle = parcel.readBundle();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 4: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string4 = null;
                    } else {
                        string4 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 5: {
                    Parcelable.Creator creator = WalletBalanceInfo.CREATOR;
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = (Parcelable) creator.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    walletBalanceInfo = (WalletBalanceInfo) parcelable;
                    break;
                }
                case 6: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    if (size == 0) {
                        integer6 = null;
                    } else {
                        ParcelReader.expectSizeAtLeast(parcel, size, 4);
                        integer6 = Integer.valueOf(parcel.readInt());
                    }
                    break;
                }
                case 7: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    if (size == 0) {
                        long7 = null;
                    } else {
                        ParcelReader.expectSizeAtLeast(parcel, size, 8);
                        long7 = Long.valueOf(parcel.readLong());
                    }
                    break;
                }
                case 8: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    if (size == 0) {
                        long8 = null;
                    } else {
                        ParcelReader.expectSizeAtLeast(parcel, size, 8);
                        long8 = Long.valueOf(parcel.readLong());
                    }
                    break;
                }
                case 9: {
                    Parcelable.Creator creator = CellularInfo.CREATOR;
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    Object[] array;
                    if (size == 0) {
                        array = null;
                    } else {
                        array = parcel.createTypedArray(creator);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    cellularInfos = (CellularInfo[]) array;
                    break;
                }
                case 10: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string10 = null;
                    } else {
                        string10 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case '\u000b': {
                    Parcelable.Creator creator = ActionTile.CREATOR;
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        actionTiles = null;
                    } else {
                        actionTiles = parcel.createTypedArrayList(creator);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                default: {
                    // skip unknown field
                    int size = ParcelReader.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new MdpDataPlanStatusResponse(string1, statuses, bundle, string4, walletBalanceInfo, integer6, long7,
                long8, cellularInfos, string10, actionTiles);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MdpDataPlanStatusResponse[size];
    }
}
