/*
 * Describes one service task, with its id, name, image URL, mask, hint and price, as a mutable
 * Parcelable. Every field has a default, so an empty TaskModel() can be built and filled in later.
 * writeToParcel and Creator.createFromParcel must stay in step: int, four strings, then a double.
 */
package com.ralvotro.anxinbang.modules.home.model

import android.os.Parcel
import android.os.Parcelable

data class TaskModel(
    var id: Int = 0,
    var name: String = "",
    var image_url: String = "",
    var mask: String = "",
    var hint: String = "",
    var price: Double = 0.0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image_url)
        parcel.writeString(mask)
        parcel.writeString(hint)
        parcel.writeDouble(price)
    }

    class Creator : Parcelable.Creator<TaskModel> {
        override fun createFromParcel(parcel: Parcel): TaskModel {
            // The read order must match writeToParcel exactly. Swapping two reads, such as mask
            // and hint, would silently exchange their values, because both are strings.
            return TaskModel(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                image_url = parcel.readString()!!,
                mask = parcel.readString()!!,
                hint = parcel.readString()!!,
                price = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TaskModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR field required by Android to rebuild TaskModel instances from a Parcel.
         */
        @JvmField
        val CREATOR: Creator = Creator()
    }
}
