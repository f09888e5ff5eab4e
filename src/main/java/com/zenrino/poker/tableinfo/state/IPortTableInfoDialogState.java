/*
 * Adds callbacks for when the dialog is shown and when it is dismissed to the menu binding
 * contract.
 */
package com.zenrino.poker.tableinfo.state;

public interface IPortTableInfoDialogState extends ITableInfoMenuState {

	void dialogVisible();
	void dialogDismiss();
	
}
