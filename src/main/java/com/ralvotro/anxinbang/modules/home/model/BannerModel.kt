/*
 * Carries one banner entry, with its id, name, image URL and jump URL, and implements Parcelable
 * by hand so it can be passed through Bundles or Intents. writeToParcel and
 * Creator.createFromParcel must handle the same four fields in the same order.
 */
package com.ralvotro.anxinbang.modules.home.model

import android.os.Parcel
import android.os.Parcelable

data class BannerModel(
    val id: Int,
    val name: String,
    val image_url: String,
    val jump_url: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image_url)
        parcel.writeString(jump_url)
    }

    class Creator : Parcelable.Creator<BannerModel> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them. The !! only narrows the
         * nullable readString result, since the writer always stores non-null strings here.
         */
        override fun createFromParcel(parcel: Parcel): BannerModel {
            return BannerModel(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                image_url = parcel.readString()!!,
                jump_url = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BannerModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator = Creator()
    }
}
