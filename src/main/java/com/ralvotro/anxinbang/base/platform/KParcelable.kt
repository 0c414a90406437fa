/*
 * Parcelable base whose describeContents always returns 0, leaving only writeToParcel to
 * implement.
 */
package com.ralvotro.anxinbang.base.platform

import android.os.Parcel
import android.os.Parcelable

interface KParcelable : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int)

    override fun describeContents(): Int {
        return 0
    }
}
