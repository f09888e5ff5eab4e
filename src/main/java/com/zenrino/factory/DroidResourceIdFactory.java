/*
 * Maps table-felt and background requests to drawable ids from the generated R class, returned as
 * boxed Integer values typed as Object.
 */
package com.zenrino.factory;

import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.factories.ResourceIdFactory;
import com.zenrino.poker.droid.lib.R;

public class DroidResourceIdFactory extends ResourceIdFactory {
	
	public Object defaultBackgroundImageId() {
		return R.drawable.splash_bkg;
	}
	
	/**
	 * Returns the same drawable whatever gameMode is, including null.
	 */
	@Override
	public Object defaultBackgroundTableFeltId(TableFeltGameMode gameMode) {
		return R.drawable.table_background;
	}
	
	public Object defaultTableFeltId(TableFeltGameMode gameMode) {
	
		// Stays null until a branch matches, so any mode not tested below, or a null gameMode,
		// falls through to table_felt_default; the == checks do not throw on null.
		Integer resourceId = null;
		if (gameMode == TableFeltGameMode.CASUAL_CASH_GAME) {
			resourceId = R.drawable.table_felt_ccg;
		} else if (gameMode == TableFeltGameMode.FASTFORWARD) {
			resourceId = R.drawable.table_felt_ff;
		} else if (gameMode == TableFeltGameMode.MTT_WPT || gameMode == TableFeltGameMode.MTT_DTD) {
			resourceId = R.drawable.table_felt_dtd;
		} else if (gameMode == TableFeltGameMode.SNGJP) {
			resourceId = R.drawable.table_felt_sng_jp;
		} else if (gameMode == TableFeltGameMode.SPINS_EXPO_NORMAL){
			resourceId = R.drawable.table_felt_expo_jp;
		} else if (gameMode == TableFeltGameMode.SPINS_ULTRA){
			resourceId = R.drawable.table_felt_sng_jp_ultra;
		} else if (gameMode == TableFeltGameMode.SPINS_EXPO_ULTRA){
			resourceId = R.drawable.table_felt_expo_ultra;
		}
	
		if (resourceId == null) {
			resourceId = R.drawable.table_felt_default;
		}
		
		return resourceId;
	}
	
	
}
