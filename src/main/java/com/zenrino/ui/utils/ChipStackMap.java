/*
 * Maps chip stack drawable ids to chip amounts and looks up the drawable for an exact amount. The
 * shared static map is filled by initializeChipsToImageMapping, which getImageFromChips calls on
 * every lookup.
 */
package com.zenrino.ui.utils;

import com.zenrino.poker.droid.lib.R;

import java.util.HashMap;
import java.util.Map;

public class ChipStackMap {
	
	// Maps chip stack drawables to the chip value they represent
	public static HashMap<Integer,Long> dollarValues = new HashMap<Integer,Long>();
	
	/**
	 * Refills the 21 entries on each call; because the keys are the same every time, repeat calls
	 * overwrite entries rather than grow the map.
	 */
	public static HashMap<Integer,Long> initializeChipsToImageMapping() {
		
		dollarValues.put(R.drawable.chip_stack_06, 100L);
		dollarValues.put(R.drawable.chip_stack_07, 500L);
		dollarValues.put(R.drawable.chip_stack_08, 2500L);
		dollarValues.put(R.drawable.chip_stack_09, 10000L);
		dollarValues.put(R.drawable.chip_stack_10, 50000L);
		dollarValues.put(R.drawable.chip_stack_11, 100000L);
		dollarValues.put(R.drawable.chip_stack_12, 500000L);
		dollarValues.put(R.drawable.chip_stack_13, 2500000L);
		dollarValues.put(R.drawable.chip_stack_14, 10000000L);
		dollarValues.put(R.drawable.chip_stack_15, 50000000L);
		dollarValues.put(R.drawable.chip_stack_16, 100000000L);
		dollarValues.put(R.drawable.chip_stack_17, 500000000L);
		dollarValues.put(R.drawable.chip_stack_18, 2500000000L);
		dollarValues.put(R.drawable.chip_stack_19, 10000000000L);
		dollarValues.put(R.drawable.chip_stack_20, 50000000000L);
		dollarValues.put(R.drawable.chip_stack_21, 100000000000L);
		dollarValues.put(R.drawable.chip_stack_01, 1L);
		dollarValues.put(R.drawable.chip_stack_02, 5L);
		dollarValues.put(R.drawable.chip_stack_03, 10L);
		dollarValues.put(R.drawable.chip_stack_04, 25L);
		dollarValues.put(R.drawable.chip_stack_05, 50L);
		
		
		return dollarValues;
		
	}
	
	// Returns the drawable whose chip value equals the given amount exactly, or 0 if none matches
	public static int getImageFromChips(long buyInData) {
		for (Map.Entry<Integer, Long> entry: initializeChipsToImageMapping().entrySet()){
			// The Long value is unboxed against the primitive, so amounts compare numerically.
			// Example: 2500 returns chip_stack_08, while 200 matches no entry.
			if(entry.getValue() == buyInData){
				return entry.getKey().intValue();
			}
		}
		return 0;
	}

}
