/*
 * Maps a numeric booster level to one of six tiers. Each tier gives a display name and drawable
 * resource ids for the widget, table rim and carpet, in portrait and landscape. getType turns a
 * possibly null integer into a constant, and callers then ask that constant for the resource they
 * need. Getters return nullable ids so that a tier can lack an asset. Only BOOSTER_NONE does this:
 * it returns null for the rim, the landscape rim and the carpet, but still gives widget drawables.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import com.zenrino.poker.droid.lib.R

enum class BoosterType {

  /**
   * Fallback tier. It has widget drawables but null rim and carpet ids, so callers must check for
   * null before setting a background from it.
   */
  BOOSTER_NONE {
    // Every constant overrides toString to give a readable label in place of the enum constant
    // name.
    override fun toString(): String {
      return "Booster None"
    }

    override fun getBoosterWidget(): Int? {
      return R.drawable.widget_tb_default
    }

    override fun getTableRimBackground(): Int? {
      return null
    }

    override fun getTableCarpet(): Int? {
      return null
    }

    override fun getTableRimBackgroundLand(): Int? {
      return null
    }

    override fun getBoosterWidgetLand(): Int? {
      return R.drawable.widget_tb_default_land
    }
  },

  /**
   * Bronze through diamond return a non-null id from every getter and differ only in which
   * drawable set they point to.
   */
  BOOSTER_BRONZE {
    override fun toString(): String {
      return "Bronze Boost"
    }

    override fun getBoosterWidget(): Int? {
      return R.drawable.widget_tb_bronze
    }

    override fun getTableRimBackground(): Int? {
      return R.drawable.table_booster_bronze_zoom_out
    }

    override fun getTableCarpet(): Int? {
      return R.drawable.table_booster_bronze
    }

    override fun getTableRimBackgroundLand(): Int? {
      return R.drawable.table_background_booster_bronze
    }

    override fun getBoosterWidgetLand(): Int? {
      return R.drawable.widget_tb_bronze_land
    }
  },

  BOOSTER_SILVER {
    override fun toString(): String {
      return "Silver Boost"
    }

    override fun getBoosterWidget(): Int? {
      return R.drawable.widget_tb_silver
    }

    override fun getTableRimBackground(): Int? {
      return R.drawable.table_booster_silver_zoom_out
    }

    override fun getTableCarpet(): Int? {
      return R.drawable.table_booster_silver
    }

    override fun getTableRimBackgroundLand(): Int? {
      return R.drawable.table_background_booster_silver
    }

    override fun getBoosterWidgetLand(): Int? {
      return R.drawable.widget_tb_silver_land
    }
  },

  BOOSTER_GOLD {
    override fun toString(): String {
      return "Gold Boost"
    }

    override fun getBoosterWidget(): Int? {
      return R.drawable.widget_tb_gold
    }

    override fun getTableRimBackground(): Int? {
      return R.drawable.table_booster_gold_zoom_out
    }

    override fun getTableCarpet(): Int? {
      return R.drawable.table_booster_gold
    }

    override fun getTableRimBackgroundLand(): Int? {
      return R.drawable.table_background_booster_gold
    }

    override fun getBoosterWidgetLand(): Int? {
      return R.drawable.widget_tb_gold_land
    }
  },

  BOOSTER_PLATINUM {
    override fun toString(): String {
      return "Platinum Boost"
    }

    override fun getBoosterWidget(): Int? {
      return R.drawable.widget_tb_platinum
    }

    override fun getTableRimBackground(): Int? {
      return R.drawable.table_booster_platinum_zoom_out
    }

    override fun getTableCarpet(): Int? {
      return R.drawable.table_booster_platinum
    }

    override fun getTableRimBackgroundLand(): Int? {
      return R.drawable.table_background_booster_platinum
    }

    override fun getBoosterWidgetLand(): Int? {
      return R.drawable.widget_tb_platinum_land
    }
  },

  BOOSTER_DIAMOND {
    override fun toString(): String {
      return "Diamond Boost"
    }

    override fun getBoosterWidget(): Int? {
      return R.drawable.widget_tb_diamond
    }

    override fun getTableRimBackground(): Int? {
      return R.drawable.table_booster_diamond_zoom_out
    }

    override fun getTableCarpet(): Int? {
      return R.drawable.table_booster_diamond
    }

    override fun getTableRimBackgroundLand(): Int? {
      return R.drawable.table_background_booster_diamond
    }

    override fun getBoosterWidgetLand(): Int? {
      return R.drawable.widget_tb_diamond_land
    }
  };

  /**
   * Each constant must implement all five getters. A null return means that tier has no drawable
   * for that slot.
   */
  abstract fun getBoosterWidget(): Int?

  abstract fun getBoosterWidgetLand(): Int?

  abstract fun getTableRimBackground(): Int?

  abstract fun getTableRimBackgroundLand(): Int?

  abstract fun getTableCarpet(): Int?

  companion object {
    // With @JvmStatic, Java callers can write BoosterType.getType(x) without going through
    // Companion.
    @JvmStatic
    fun getType(type: Int?): BoosterType {
      // Codes 1 to 6 map in order from none to diamond. Null, 0, 7 and any other value fall back
      // to BOOSTER_NONE. For example, getType(4) gives BOOSTER_GOLD and getType(null) gives
      // BOOSTER_NONE.
      return when (type) {
        // Code 1 and the else branch both yield BOOSTER_NONE, so an unknown code cannot be told
        // apart from an explicit no-booster code.
        1 -> BOOSTER_NONE
        2 -> BOOSTER_BRONZE
        3 -> BOOSTER_SILVER
        4 -> BOOSTER_GOLD
        5 -> BOOSTER_PLATINUM
        6 -> BOOSTER_DIAMOND
        else -> BOOSTER_NONE
      }
    }
  }
}
