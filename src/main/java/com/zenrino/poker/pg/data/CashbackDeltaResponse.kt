/*
 * Wraps one CashbackDelta under the JSON key data, together with an nId string that only this
 * class can read.
 */
package com.zenrino.poker.pg.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CashbackDeltaResponse(

	@field:Expose
	@field:SerializedName("data")
	var data: CashbackDelta? = null,

	@field:Expose
	@field:SerializedName("nId")
	private var nId: String? = null
)
