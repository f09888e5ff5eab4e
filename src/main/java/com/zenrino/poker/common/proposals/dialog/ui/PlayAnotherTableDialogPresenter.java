/*
 * A message popup presenter, tagged with its own view id, that forwards its arguments to
 * BasicMessagePopupPresenter and adds a builder-based factory for an OK dialog with a checkbox.
 */
package com.zenrino.poker.common.proposals.dialog.ui;

import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;

@DialogIdTag("PlayAnotherTableView")
public class PlayAnotherTableDialogPresenter extends BasicMessagePopupPresenter {

	public PlayAnotherTableDialogPresenter(int presenterReplaceFlag, int presenterPriority, String presenterId, String title, String message, String subTitle,
			String noBtnTitle, String yesBtnTitle, String moreBtnTitle, boolean showCrossButton, String checkBoxText, boolean checkBoxSelected, Listener listener) {
		  // Four positions are fixed rather than taken from the caller: null after the message,
		  // true after showCrossButton, and false then null before the listener.
		  super(presenterReplaceFlag, presenterPriority, presenterId, title, message, null,
          		subTitle, noBtnTitle, yesBtnTitle, moreBtnTitle, showCrossButton, true, checkBoxText,
          		checkBoxSelected, false, null, listener);
          
	}

	  public static BuilderOkDialogForPlayAnotherTable builderOkDialog() {
	        return new BuilderOkDialogForPlayAnotherTable();
	    }

	  /**
	   * Sets only the title, body, OK label, checkbox title and listener; everything else keeps
	   * the builder's own defaults.
	   */
	  public static BasicMessagePopupPresenter okDialogWithCheckbox(String title, String message, String okBtnTitle,
              String checkboxTitle, Listener listener) {
		    return builderOkDialog()
		    		.setTitle(title)
		    		.setBody(message)
		    		.setOkBtnTitle(okBtnTitle)
		    		.setCheckBoxTitle(checkboxTitle)
		    		.setListener(listener)
		    		.build();  
}

}
