/*
 * Village record that can be passed between Android components as a Parcelable. writeToParcel
 * writes the nine fields in declaration order, and CREATOR.createFromParcel reads them back in
 * that order, so the two must change together.
 */
package com.ralvotro.anxinbang.modules.address.model

import android.os.Parcel
import android.os.Parcelable

data class VillageModel(
    // ID
    var id: Int = 0,
    // 名字
    var name: String = "",
    // 地址
    var address: String = "",
    // ID
    var point_id: Int = 0,
    // 距离
    var distance: Double = 0.0,
    // 经度
    var longitude: Double = 0.0,
    // 纬度
    var latitude: Double = 0.0,
    // 所在城市
    var city: String = "",
    // 所在省份
    var province: String = ""
) : Parcelable {

    /**
     * The order here is the wire format; adding, removing or reordering a field here without the
     * same change in createFromParcel misreads every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeInt(point_id)
        parcel.writeDouble(distance)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(city)
        parcel.writeString(province)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VillageModel> {
        override fun createFromParcel(parcel: Parcel): VillageModel {
            // Arguments follow the constructor order, which matches the write order; each string
            // field is non-null, so !! asserts what writeToParcel stored.
            return VillageModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Parcel uses this to allocate typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<VillageModel?> {
            return arrayOfNulls(size)
        }
    }
}
