/*
 * Carries one image's url, audio URL, jump URL, count and type into SplashFragment as a
 * hand-written Parcelable. writeToParcel writes three strings and then two ints, and the Parcel
 * constructor must read them back in that same order. Otherwise the values land in the wrong
 * fields.
 */
package com.belriza.splash.model

import android.os.Parcel
import android.os.Parcelable

data class SplashImageLoadData(
    var url: String?,
    var audioUrl : String?,
    var jumpUrl : String?,
    var count : Int,
    var type : Int
) : Parcelable{
    constructor(parcel: Parcel): this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {

    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(url)
        dest?.writeString(audioUrl)
        dest?.writeString(jumpUrl)
        dest?.writeInt(count)
        dest?.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the CREATOR name to rebuild instances, for example when SplashFragment
     * calls getParcelable on its arguments.
     */
    companion object CREATOR :  Parcelable.Creator<SplashImageLoadData> {
        override fun createFromParcel(parcel: Parcel): SplashImageLoadData {
            return SplashImageLoadData(parcel)
        }

        override fun newArray(size: Int): Array<SplashImageLoadData?> {
            return arrayOfNulls(size)
        }
    }
}
