/*
 * Data class wrapping a list of footer items, compared by value.
 */
package com.zenrino.config

data class DynamicFooterData(var list: List<DynamicFooterItems>)
