/*
 * Carries a server reply with message, code, status, one MSISDN list and a transaction id, and
 * copies it through an Android Parcel; writing and reading must visit fields in the same order.
 */
package net.calnero.selfcare.globacom.model.response

import android.os.Parcel
import android.os.Parcelable

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class MsisdnWithNinResponse(
    override val msg: String? = null,
    override val code: Int? = null,
    val linkedMsisdns: List<String>? = null,
    override val status: String? = null,
    val txnid: String? = null,
    override var apiRequestCode: Int
): BaseResponseModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence here must match createFromParcel exactly, or status, txnid and apiRequestCode
     * read from the wrong offsets.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(msg)
        // Nullable code is written as a presence flag followed by the value
        val code = this.code
        if (code == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(code)
        }
        // A null list is written so that createStringArrayList reads it back as null, not empty.
        out.writeStringList(linkedMsisdns)
        out.writeString(status)
        out.writeString(txnid)
        out.writeInt(apiRequestCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MsisdnWithNinResponse> = Creator()
    }

    class Creator : Parcelable.Creator<MsisdnWithNinResponse> {
        override fun createFromParcel(parcel: Parcel): MsisdnWithNinResponse {
            return MsisdnWithNinResponse(
                    msg = parcel.readString(),
                    code = if (parcel.readInt() == 0) null else parcel.readInt(),
                    linkedMsisdns = parcel.createStringArrayList(),
                    status = parcel.readString(),
                    txnid = parcel.readString(),
                    apiRequestCode = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MsisdnWithNinResponse?> {
            return arrayOfNulls(size)
        }
    }
}
