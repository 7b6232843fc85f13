/*
 * Holds one video's metadata as nullable strings and lets Android pass it between components
 * inside a Parcel, where writeToParcel flattens the six fields and CREATOR rebuilds them.
 */
package net.calnero.selfcare.globacom.model.response.videos

import android.os.Parcel
import android.os.Parcelable

data class Video(
        var duration: String? = "",
        var encoding: String? = "",
        var feed: String? = "",
        var filepathurl: String? = "",
        var hd: String? = "",
        var resolution: String? = "") : Parcelable {
    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so both sequences must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(duration)
        parcel.writeString(encoding)
        parcel.writeString(feed)
        parcel.writeString(filepathurl)
        parcel.writeString(hd)
        parcel.writeString(resolution)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android's Parcelable machinery
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}
