/*
 * Carries a server reply holding message, code, status, two MSISDN lists, two NIN date messages
 * and a transaction id, and copies it through an Android Parcel. writeToParcel and
 * Creator.createFromParcel handle the fields in one shared order, because a Parcel is read
 * strictly by position.
 */
package net.calnero.selfcare.globacom.model.response

import android.os.Parcel
import android.os.Parcelable

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class MsisdnNinResponse(
    override val msg: String? = null,
    override val code: Int? = null,
    val linkedMsisdns: List<String>? = null,
    val preNinMsisdns: List<String>? = null,
    val ninBeforeDateMsg: String? = null,
    val ninAfterDateMsg: String? = null,
    override val status: String? = null,
    val txnid: String? = null,
    override var apiRequestCode: Int
): BaseResponseModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the wire format; reordering or adding a property without changing
     * createFromParcel the same way shifts every later read.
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
        out.writeStringList(linkedMsisdns)
        out.writeStringList(preNinMsisdns)
        out.writeString(ninBeforeDateMsg)
        out.writeString(ninAfterDateMsg)
        out.writeString(status)
        out.writeString(txnid)
        out.writeInt(apiRequestCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MsisdnNinResponse> = Creator()
    }

    class Creator : Parcelable.Creator<MsisdnNinResponse> {
        override fun createFromParcel(parcel: Parcel): MsisdnNinResponse {
            return MsisdnNinResponse(
                    msg = parcel.readString(),
                    code = if (parcel.readInt() == 0) null else parcel.readInt(),
                    linkedMsisdns = parcel.createStringArrayList(),
                    preNinMsisdns = parcel.createStringArrayList(),
                    ninBeforeDateMsg = parcel.readString(),
                    ninAfterDateMsg = parcel.readString(),
                    status = parcel.readString(),
                    txnid = parcel.readString(),
                    apiRequestCode = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MsisdnNinResponse?> {
            return arrayOfNulls(size)
        }
    }
}
