/*
 * Maps a charging-device detail response onto nested Kotlin data classes that Gson fills from the
 * JSON keys named in each @SerializedName, and that Android can pass between components as
 * Parcelables. The top-level bean holds three sections: device, price and priceDetail. Device
 * nests a Data record, which nests its own Device record, and priceDetail carries two lists of
 * per-entry price records. Every class writes its fields in declaration order in writeToParcel and
 * reads them back in the same order in its Parcel constructor, recursing into children in place.
 * No field names or type tags are stored, so only these constructors can read a parcel written
 * here.
 */
package com.spark.zwanandroid.model.beans.charge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so on the JVM Kotlin also emits a no-argument constructor. An
 * instance built that way starts with empty nested sections rather than nulls.
 */
data class ChargeDeviceDetailRespBean(
    @SerializedName("device")
    val device: Device = Device(),
    @SerializedName("price")
    val price: Price = Price(),
    @SerializedName("priceDetail")
    val priceDetail: PriceDetail = PriceDetail()
) : Parcelable {
    /**
     * Reads the three sections back to back in the order writeToParcel emits them. Each child
     * CREATOR takes only its own values, which leaves the parcel positioned at the start of the
     * next section.
     */
    constructor(parcel: Parcel) : this(
        Device.CREATOR.createFromParcel(parcel),
        Price.CREATOR.createFromParcel(parcel),
        PriceDetail.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * The sections are flattened with no length prefix or marker between them. Inserting, removing
     * or reordering a line here needs the same change in the Parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        device.writeToParcel(parcel, flags)
        price.writeToParcel(parcel, flags)
        priceDetail.writeToParcel(parcel, flags)
    }

    /**
     * Returns zero because no field holds a file descriptor; every class in this file does the
     * same.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up
     * when it rebuilds this type, for example from an Intent extra.
     */
    companion object CREATOR : Parcelable.Creator<ChargeDeviceDetailRespBean> {
        override fun createFromParcel(parcel: Parcel): ChargeDeviceDetailRespBean {
            return ChargeDeviceDetailRespBean(parcel)
        }

        /**
         * The framework uses this to build typed arrays; the slots stay null until filled.
         */
        override fun newArray(size: Int): Array<ChargeDeviceDetailRespBean?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Wraps the inner Data payload with a success flag. Because no Boolean write is used here, the
     * flag travels through the parcel as a 32-bit int.
     */
    data class Device(
        @SerializedName("data")
        val data: Data = Data(),
        @SerializedName("success")
        val success: Boolean = false
    ) : Parcelable {
        /**
         * Data.CREATOR here names the nested Device.Data. It must run before the flag is read
         * because writeToParcel writes data first. Any nonzero int reads as true, so a stored 1
         * gives true and 0 gives false.
         */
        constructor(parcel: Parcel) : this(
            Data.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0
        ) {
        }

        /**
         * After the full Data block, writes 1 for true and 0 for false.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            data.writeToParcel(parcel, flags)
            parcel.writeInt(if (success) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Device> {
            override fun createFromParcel(parcel: Parcel): Device {
                return Device(parcel)
            }

            override fun newArray(size: Int): Array<Device?> {
                return arrayOfNulls(size)
            }
        }


        /**
         * Inside this class the name Device resolves to the nested Data.Device below, not to the
         * enclosing wrapper. The record with address and location fields is therefore reached as
         * device.data.device from the top-level bean.
         */
        data class Data(
            @SerializedName("device")
            val device: Device = Device(),
            @SerializedName("errorMsg")
            val errorMsg: String = "",
            @SerializedName("ports")
            val ports: List<Int> = listOf()
        ) : Parcelable {
            /**
             * createIntArray reads a count followed by that many ints, which is the layout
             * writeToParcel produces by hand. For ports [1, 3] the parcel holds 2, 1, 3. errorMsg
             * must have been written non-null, or readString()!! throws a NullPointerException.
             */
            constructor(parcel: Parcel) : this(
                Device.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.createIntArray()?.toList()!!
            ) {
            }

            /**
             * Writes the nested device first, then errorMsg, then the port count and ports,
             * matching the read order in the constructor.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                device.writeToParcel(parcel, flags)
                parcel.writeString(errorMsg)
                // The count tells createIntArray how many ints to take. An empty ports list writes
                // only a 0 and reads back as an empty list.
                parcel.writeInt(ports.size)
                ports.forEach {
                    parcel.writeInt(it)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    return Data(parcel)
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }


            /**
             * Flat record of the device's location, identifiers and settings. Every field is an
             * Int or a String, so the parcel form is a fixed sequence of 31 values with no
             * nesting.
             */
            data class Device(
                @SerializedName("address")
                val address: String = "",
                @SerializedName("chargePriceId")
                val chargePriceId: Int = 0,
                @SerializedName("cityId")
                val cityId: Int = 0,
                @SerializedName("cityName")
                val cityName: String = "",
                @SerializedName("countyId")
                val countyId: Int = 0,
                @SerializedName("countyName")
                val countyName: String = "",
                @SerializedName("deviceFamily")
                val deviceFamily: Int = 0,
                @SerializedName("deviceType")
                val deviceType: Int = 0,
                @SerializedName("electricType")
                val electricType: Int = 0,
                @SerializedName("estateId")
                val estateId: Int = 0,
                @SerializedName("estateName")
                val estateName: String = "",
                @SerializedName("factory")
                val factory: Int = 0,
                @SerializedName("hardwareId")
                val hardwareId: Int = 0,
                @SerializedName("id")
                val id: Int = 0,
                @SerializedName("inTime")
                val inTime: String = "",
                @SerializedName("mainVersion")
                val mainVersion: Int = 0,
                @SerializedName("moduleType")
                val moduleType: Int = 0,
                @SerializedName("name")
                val name: String = "",
                @SerializedName("occupancyFee")
                val occupancyFee: Int = 0,
                @SerializedName("online")
                val online: Int = 0,
                @SerializedName("ownerId")
                val ownerId: Int = 0,
                @SerializedName("payWay")
                val payWay: Int = 0,
                @SerializedName("place")
                val place: Int = 0,
                @SerializedName("portNumber")
                val portNumber: Int = 0,
                @SerializedName("priceStandardId")
                val priceStandardId: Int = 0,
                @SerializedName("provinceId")
                val provinceId: Int = 0,
                @SerializedName("provinceName")
                val provinceName: String = "",
                @SerializedName("simId")
                val simId: String = "",
                @SerializedName("simProvide")
                val simProvide: Int = 0,
                @SerializedName("status")
                val status: Int = 0,
                @SerializedName("updateTime")
                val updateTime: String = ""
            ) : Parcelable {
                // Arguments are positional, so each read must line up with both the parameter
                // order and writeToParcel. Swapping two adjacent int reads, such as chargePriceId
                // and cityId, would compile and silently exchange their values. A string/int
                // mismatch would misalign every later field. Each string must have been written
                // non-null, or the !! throws.
                constructor(parcel: Parcel) : this(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                ) {
                }

                // Mirrors the constructor, writing the same 31 fields in the same order.
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(address)
                    parcel.writeInt(chargePriceId)
                    parcel.writeInt(cityId)
                    parcel.writeString(cityName)
                    parcel.writeInt(countyId)
                    parcel.writeString(countyName)
                    parcel.writeInt(deviceFamily)
                    parcel.writeInt(deviceType)
                    parcel.writeInt(electricType)
                    parcel.writeInt(estateId)
                    parcel.writeString(estateName)
                    parcel.writeInt(factory)
                    parcel.writeInt(hardwareId)
                    parcel.writeInt(id)
                    parcel.writeString(inTime)
                    parcel.writeInt(mainVersion)
                    parcel.writeInt(moduleType)
                    parcel.writeString(name)
                    parcel.writeInt(occupancyFee)
                    parcel.writeInt(online)
                    parcel.writeInt(ownerId)
                    parcel.writeInt(payWay)
                    parcel.writeInt(place)
                    parcel.writeInt(portNumber)
                    parcel.writeInt(priceStandardId)
                    parcel.writeInt(provinceId)
                    parcel.writeString(provinceName)
                    parcel.writeString(simId)
                    parcel.writeInt(simProvide)
                    parcel.writeInt(status)
                    parcel.writeString(updateTime)
                }

                override fun describeContents(): Int {
                    return 0
                }

                // Entry point that Data's constructor uses to read the nested record.
                companion object CREATOR : Parcelable.Creator<Device> {
                    override fun createFromParcel(parcel: Parcel): Device {
                        return Device(parcel)
                    }

                    override fun newArray(size: Int): Array<Device?> {
                        return arrayOfNulls(size)
                    }
                }
            }

        }
    }

    /**
     * Price section with a name and two int amounts, parcelled as string, int, int.
     */
    data class Price(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("price")
        val price: Int = 0,
        @SerializedName("time")
        val time: Int = 0
    ) : Parcelable {
        /**
         * Reads name, price and time in that order; name must have been written non-null or the !!
         * throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(price)
            parcel.writeInt(time)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price {
                return Price(parcel)
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fields mix ints, doubles, strings, a string list and two object lists. The parcel stores
     * each value by its type with nothing marking field boundaries, so the constructor must follow
     * the exact type sequence.
     */
    data class PriceDetail(
        @SerializedName("chargeType")
        val chargeType: Int = 0,
        @SerializedName("coinParam")
        val coinParam: Int = 0,
        @SerializedName("createUserId")
        val createUserId: Int = 0,
        @SerializedName("deviceFamily")
        val deviceFamily: Int = 0,
        @SerializedName("deviceType")
        val deviceType: String = "",
        @SerializedName("fullBlackout")
        val fullBlackout: Int = 0,
        @SerializedName("fullPrice")
        val fullPrice: Int = 0,
        @SerializedName("fullPriceYuan")
        val fullPriceYuan: Double = 0.0,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("limitMoney")
        val limitMoney: Int = 0,
        @SerializedName("limitMoneyYuan")
        val limitMoneyYuan: Double = 0.0,
        @SerializedName("maxTime")
        val maxTime: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("noticeList")
        val noticeList: List<String> = listOf(),
        @SerializedName("ownerId")
        val ownerId: Int = 0,
        @SerializedName("peakPlainValley")
        val peakPlainValley: Int = 0,
        @SerializedName("powerType")
        val powerType: Int = 0,
        @SerializedName("priceStandardCustomizeList")
        val priceStandardCustomizeList: List<PriceStandardCustomize> = listOf(),
        @SerializedName("priceStandardUniteList")
        val priceStandardUniteList: List<PriceStandardUnite> = listOf(),
        @SerializedName("realTimeCharge")
        val realTimeCharge: Int = 0,
        @SerializedName("refundName")
        val refundName: String = "",
        @SerializedName("refundType")
        val refundType: Int = 0,
        @SerializedName("remark")
        val remark: String = "",
        @SerializedName("totalElectricFee")
        val totalElectricFee: Int = 0,
        @SerializedName("totalElectricFeeYuan")
        val totalElectricFeeYuan: Double = 0.0,
        @SerializedName("type")
        val type: Int = 0,
        @SerializedName("viewType")
        val viewType: Int = 0
    ) : Parcelable {
        // Doubles are read with readDouble exactly where writeDouble wrote them. Reading one with
        // readInt would take only part of its value and shift everything after it. Each object
        // list is rebuilt from a count followed by that many records.
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt().let {
                // The list capacity is presized to the count just read. With a count of 0 the loop
                // never runs and the list stays empty.
                ArrayList<PriceStandardCustomize>(it).apply {
                    // Each pass consumes one PriceStandardCustomize record. For a count of 2 the
                    // parcel holds 2, then record one, then record two.
                    for (i in 0 until it) {
                        this.add(PriceStandardCustomize.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().let {
                // Uses the same count-then-records scheme for the unite list, whose count starts
                // right after the last customize record.
                ArrayList<PriceStandardUnite>(it).apply {
                    for (i in 0 until it) {
                        this.add(PriceStandardUnite.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        // Writes in the order the constructor reads, putting each list's length ahead of its
        // elements so the reader knows where the list ends.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(chargeType)
            parcel.writeInt(coinParam)
            parcel.writeInt(createUserId)
            parcel.writeInt(deviceFamily)
            parcel.writeString(deviceType)
            parcel.writeInt(fullBlackout)
            parcel.writeInt(fullPrice)
            parcel.writeDouble(fullPriceYuan)
            parcel.writeInt(id)
            parcel.writeInt(limitMoney)
            parcel.writeDouble(limitMoneyYuan)
            parcel.writeInt(maxTime)
            parcel.writeString(name)
            // Pairs with createStringArrayList in the constructor, which reads back the count and
            // strings this call stores.
            parcel.writeStringList(noticeList)
            parcel.writeInt(ownerId)
            parcel.writeInt(peakPlainValley)
            parcel.writeInt(powerType)
            // Without this count the reader could not tell where the customize records stop and
            // the unite count begins.
            parcel.writeInt(priceStandardCustomizeList.size)
            priceStandardCustomizeList.forEach {
                it.writeToParcel(parcel, flags)
            }
            // The second list follows the first immediately and carries its own count.
            parcel.writeInt(priceStandardUniteList.size)
            priceStandardUniteList.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(realTimeCharge)
            parcel.writeString(refundName)
            parcel.writeInt(refundType)
            parcel.writeString(remark)
            parcel.writeInt(totalElectricFee)
            parcel.writeDouble(totalElectricFeeYuan)
            parcel.writeInt(type)
            parcel.writeInt(viewType)
        }

        override fun describeContents(): Int {
            return 0
        }

        // The enclosing bean's Parcel constructor calls this to read the third section.
        companion object CREATOR : Parcelable.Creator<PriceDetail> {
            override fun createFromParcel(parcel: Parcel): PriceDetail {
                return PriceDetail(parcel)
            }

            override fun newArray(size: Int): Array<PriceDetail?> {
                return arrayOfNulls(size)
            }
        }

        // One entry of the customize price list, parcelled as four ints, a string, a double, two
        // ints and a string.
        data class PriceStandardCustomize(
            @SerializedName("endTime")
            val endTime: Int = 0,
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("price")
            val price: Int = 0,
            @SerializedName("priceStandardId")
            val priceStandardId: Int = 0,
            @SerializedName("priceUnit")
            val priceUnit: String = "",
            @SerializedName("priceYuan")
            val priceYuan: Double = 0.0,
            @SerializedName("startTime")
            val startTime: Int = 0,
            @SerializedName("time")
            val time: Int = 0,
            @SerializedName("timeUnit")
            val timeUnit: String = "",
        ) : Parcelable {
            /**
             * Reads field for field in the order writeToParcel writes; both strings must have been
             * written non-null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            ) {
            }

            /**
             * PriceDetail's list loop writes each element in full. An element's size depends on
             * its string contents, so a reader must parse every earlier element to reach a later
             * one.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(endTime)
                parcel.writeInt(id)
                parcel.writeInt(price)
                parcel.writeInt(priceStandardId)
                parcel.writeString(priceUnit)
                parcel.writeDouble(priceYuan)
                parcel.writeInt(startTime)
                parcel.writeInt(time)
                parcel.writeString(timeUnit)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<PriceStandardCustomize> {
                override fun createFromParcel(parcel: Parcel): PriceStandardCustomize {
                    return PriceStandardCustomize(parcel)
                }

                override fun newArray(size: Int): Array<PriceStandardCustomize?> {
                    return arrayOfNulls(size)
                }
            }
        }


        // One entry of the unite price list. Its 16 fields mix ints, doubles and strings, in
        // declaration order from chargeBefore to startTime.
        data class PriceStandardUnite(
            @SerializedName("chargeBefore")
            val chargeBefore: Int = 0,
            @SerializedName("endTime")
            val endTime: Int = 0,
            @SerializedName("fullBlackoutForButton")
            val fullBlackoutForButton: Int = 0,
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("isAdvanceReceive")
            val isAdvanceReceive: Int = 0,
            @SerializedName("originalMoney")
            val originalMoney: Double = 0.0,
            @SerializedName("param")
            val param: Int = 0,
            @SerializedName("paramUnit")
            val paramUnit: String = "",
            @SerializedName("paramUnitName")
            val paramUnitName: String = "",
            @SerializedName("paramView")
            val paramView: Double = 0.0,
            @SerializedName("price")
            val price: Int = 0,
            @SerializedName("pricePay")
            val pricePay: Double = 0.0,
            @SerializedName("priceUnit")
            val priceUnit: String = "",
            @SerializedName("priceUnitName")
            val priceUnitName: String = "",
            @SerializedName("priceView")
            val priceView: Double = 0.0,
            @SerializedName("startTime")
            val startTime: Int = 0
        ) : Parcelable {
            /**
             * isAdvanceReceive is declared as an Int rather than a Boolean, so it is read with
             * readInt like the other int fields. Every string read needs a non-null written value.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt()
            ) {
            }

            /**
             * Writes the 16 fields in declaration order, the layout the constructor above expects.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(chargeBefore)
                parcel.writeInt(endTime)
                parcel.writeInt(fullBlackoutForButton)
                parcel.writeInt(id)
                parcel.writeInt(isAdvanceReceive)
                parcel.writeDouble(originalMoney)
                parcel.writeInt(param)
                parcel.writeString(paramUnit)
                parcel.writeString(paramUnitName)
                parcel.writeDouble(paramView)
                parcel.writeInt(price)
                parcel.writeDouble(pricePay)
                parcel.writeString(priceUnit)
                parcel.writeString(priceUnitName)
                parcel.writeDouble(priceView)
                parcel.writeInt(startTime)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * PriceDetail's constructor calls this inside its loop, once per unite entry.
             */
            companion object CREATOR : Parcelable.Creator<PriceStandardUnite> {
                override fun createFromParcel(parcel: Parcel): PriceStandardUnite {
                    return PriceStandardUnite(parcel)
                }

                /**
                 * arrayOfNulls returns an array of the requested size filled with null.
                 */
                override fun newArray(size: Int): Array<PriceStandardUnite?> {
                    return arrayOfNulls(size)
                }
            }
        }


    }
}
