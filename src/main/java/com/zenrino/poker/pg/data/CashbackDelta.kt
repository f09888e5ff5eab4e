/*
 * Describes a cashback update as a record that Gson maps to and from JSON. Each property binds to
 * the JSON key named in its SerializedName, and the field target places both annotations on the
 * backing field, where Gson reads them. Every property carries Expose, so a Gson instance set to
 * skip unexposed fields still maps all of them.
 */
package com.zenrino.poker.pg.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Most properties default to null, so a key missing from the JSON leaves its value null. currency,
 * awardType and currencyCode have no default, so Kotlin callers must pass them. The Any-typed
 * sbtn, cbtn, cb and minval take whatever Gson builds for untyped JSON, such as maps, lists,
 * strings or Double numbers.
 */
data class CashbackDelta(

	@field:Expose
	@field:SerializedName("ac")
	var ac: String? = null,

	@field:Expose
	@field:SerializedName("en")
	var en: Boolean? = null,

	@field:Expose
	@field:SerializedName("cat")
	var cat: String? = null,

	@field:Expose
	@field:SerializedName("pts")
	var pts: Int? = null,

	@field:Expose
	@field:SerializedName("catDesc")
	var catDesc: String? = null,

	@field:Expose
	@field:SerializedName("opt")
	var opt: String? = null,

	@field:Expose
	@field:SerializedName("cpV1")
	var cpV1: Double? = null,

	@field:Expose
	@field:SerializedName("tpv1")
	var tpv1: Double? = null,

	@field:Expose
	@field:SerializedName("ccv1")
	var ccv1: Double? = null,

	@field:Expose
	@field:SerializedName("tcv1")
	var tcv1: Double? = null,

	@field:Expose
	@field:SerializedName("we")
	var we: String? = null,

	@field:Expose
	@field:SerializedName("sbtn")
	var sbtn: Any? = null,

	@field:Expose
	@field:SerializedName("cbtn")
	var cbtn: Any? = null,

	@field:Expose
	@field:SerializedName("cb")
	var cb: Any? = null,

	@field:Expose
	@field:SerializedName("minval")
	var minval: Any? = null,

	@field:Expose
	@field:SerializedName("cspV1")
	var cspV1: Double? = null,

	@field:Expose
	@field:SerializedName("tspV1")
	var tspV1: Double? = null,

	@field:Expose
	@field:SerializedName("pfnsV1")
	var pfnsV1: Double? = null,

	@field:Expose
	@field:SerializedName("segmentId")
	var segmentId: Int? = null,

	@field:Expose
	@field:SerializedName("segmentMultiplier")
	var segmentMultiplier: Double? = null,

	@field:Expose
	@field:SerializedName("startDateInMillis")
	var startDateInMillis: Long? = null,

	@field:Expose
	@field:SerializedName("ntc")
	var ntc: Double? = null,

	@field:Expose
	@field:SerializedName("wem")
	var wem: String? = null,

	@field:Expose
	@field:SerializedName("currency")
	var currency: String?,

	@field:Expose
	@field:SerializedName("awardType")
	var awardType: String?,

	@field:Expose
	@field:SerializedName("currencyCode")
	var currencyCode: String?
)
