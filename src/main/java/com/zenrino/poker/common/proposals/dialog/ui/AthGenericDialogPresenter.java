/*
 * Drives a text dialog that also serves as a table action proposal. It holds a title, a body,
 * warning texts and up to three button labels, and hands them all to an IAntiHoppingPopupContainer
 * when attached. It turns the container's yes/no answer and checkbox state into one boolean for
 * its Listener, then dismisses itself. Instances come from BuilderYesNoDialog, directly or through
 * yesNoDialog, which use a replace flag of 0 and a priority of 1000 when none is set. The listener
 * hears at most once because onResult clears it first. getAthMessage separately maps a fixed set
 * of numeric codes to localized strings.
 */
package com.zenrino.poker.common.proposals.dialog.ui;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.dialog.shelf.IAntiHoppingPopupContainer;

@DialogIdTag("AntiHoppingDialogView")
public class AthGenericDialogPresenter
        extends DialogPresenter
        implements IAntiHoppingPopupContainer.Listener ,ITableActionProposal{

    public enum PresenterID{
        TABLE_VIEW,LOBBY_DIALOG
    }

    String title;
    String messageBody;
    String warningMessage;
    String yesButtonTitle;
    String noButtonTitle;
    String okButtonTitle;
    boolean showCrossButton;
    String warningNote ;
    boolean alignCenter ;
    TableActionProposalType type;
    /**
     * Kept alongside the id given to the superclass so getPresenterID can return it.
     */
    String presenterID ;

    /**
     * Each listed code maps to one string resource; any other code returns the empty string rather
     * than null.
     */
    public static String getAthMessage(int errorCode){

        String message ="";

        switch (errorCode)
        {
            case 209960:
                message = ResourcesManager.getString(RR_basepokerapp.string.ath_leavetable_penalty);
                break;

            case 209961:
                message = ResourcesManager.getString(RR_basepokerapp.string.ath_leavetable_warning);
                break;
            case 209962:
                message = ResourcesManager.getString(RR_basepokerapp.string.ath_sitout_warning);
                break;
            case 209963:
                message = ResourcesManager.getString(RR_basepokerapp.string.ath_sitout_penalty);
                break;
            case 209965:
                message = ResourcesManager.getString(RR_basepokerapp.string.ath_autositout_inactive);
                break;
            case 209966:
                message = ResourcesManager.getString(RR_basepokerapp.string.ath_autositout_warning);
                break;
            case 209967:
                message = ResourcesManager.getString(RR_basepokerapp.string.ath_autositout_penalty);
                break;

            case 211672:
                message = ResourcesManager.getString(RR_basepokerapp.string.ath_alreadyblocked);
                break;
            default:break;
        }
        return message;
    }

    public interface Listener {
        /**
         * Receives the dialog and the single boolean chosen in onAthMessagePopupResult, which is
         * either the checkbox state or true, depending on the type.
         */
        void onAthDialogPopupResult(AthGenericDialogPresenter athMessageDialogPresenter, boolean accepted);
    }

    public String getTitle() {
        return title;
    }


    public String getMessageBody() {
        return messageBody;
    }


    public String getWarningMessage() {
        return warningMessage;
    }

    public String getWarningNote() {
        return warningNote;
    }


    public String getYesButtonTitle() {
        return yesButtonTitle;
    }


    public String getNoButtonTitle() {
        return noButtonTitle;
    }


    public String getOkButtonTitle() {
        return okButtonTitle;
    }


	public String getPresenterID() {
		return presenterID;
	}

    public TableActionProposalType getProposalType() {
        return type;
    }
	
	/**
	 * Returns the primitive field boxed, so the result is never null.
	 */
	public Boolean alignCenter() {
		return alignCenter;
	}

	/**
	 * Cleared on the first notification, so later results from the same dialog reach no one.
	 */
	private Listener listener;

    /**
     * The result depends on the answer and the type. A yes on ATH_ADDSIMILAR_WARNING or
     * ATH_USER_PENALISED reports true regardless of the checkbox. A yes on ATH_MIN_HANDCOUNT,
     * ATH_LEAVE_TABLE_WARNING, ATH_SITOUT_CONFIRM or ATH_AUTO_SITOUT reports the checkbox state,
     * so a yes on ATH_SITOUT_CONFIRM with the box unchecked reports false. A yes on any other type
     * reports nothing. A no on any type reports the checkbox state. The dialog is dismissed in all
     * cases.
     */
    @Override
    public void onAthMessagePopupResult(IAntiHoppingPopupContainer container, boolean donotShowCheckState,boolean yesNoResult) {
    	if (yesNoResult && ((getType() == TableActionProposalType.ATH_ADDSIMILAR_WARNING
    			||getType() == TableActionProposalType.ATH_USER_PENALISED) ) ){
    		onResult(true);
    	}
    	else if (yesNoResult && (getType() != TableActionProposalType.ATH_ADDSIMILAR_WARNING
    			&&getType() != TableActionProposalType.ATH_USER_PENALISED) ){
    		// Other types only report a positive answer for the types listed here
    		if(getType() == TableActionProposalType.ATH_MIN_HANDCOUNT
                    || getType() == TableActionProposalType.ATH_LEAVE_TABLE_WARNING
                    || getType() == TableActionProposalType.ATH_SITOUT_CONFIRM
                    || getType() == TableActionProposalType.ATH_AUTO_SITOUT
            		){
    			onResult(donotShowCheckState);
    		}
    	}
        else
            onResult(donotShowCheckState);

    	// Runs after notifying, so the listener is called before the dialog is dismissed.
    	dismiss();
    }

    /**
     * Copying and nulling the listener before the call means a reentrant or repeated call cannot
     * notify twice.
     */
    protected void onResult(boolean donotShowCheckState) {
        Listener listenerToNotify = listener;
        listener = null;
        if (listenerToNotify != null){
            listenerToNotify.onAthDialogPopupResult(this, donotShowCheckState);
        }
    }

    /**
     * The id is the type's constant name, so two dialogs of the same type share one id, and a null
     * type makes this throw NullPointerException.
     */
    @Override
    public String getProposalId() {
        return type.name();
    }
    
	@Override
	public TableActionProposalType getType() {
		return type;
	}

    /**
     * Fields are stored as given without checks; the listener may be null, in which case results
     * are dropped.
     */
    public AthGenericDialogPresenter(int presenterReplaceFlag,
                                     int presenterPriority,
                                     String presenterID,
                                     String title,
                                     String messageBody,
                                     String warningMessage,
                                     String warningNote,
                                     String yesButtonTitle,
                                     String noButtonTitle,
                                     String okButtonTitle,

                                     Listener listener,
                                     boolean showCrossButton,
                                     boolean alignCenter,
                                     TableActionProposalType type) {

        super(presenterReplaceFlag, presenterPriority, presenterID);
        this.title = title;
        this.messageBody = messageBody;
        this.warningMessage = warningMessage;
        this.yesButtonTitle = yesButtonTitle;
        this.noButtonTitle = noButtonTitle;
        this.okButtonTitle = okButtonTitle;
        this.listener = listener;

        this.showCrossButton = showCrossButton;
        this.warningNote = warningNote;
        this.alignCenter = alignCenter;
        this.type = type ;
        this.presenterID = presenterID;
    }

    @Override
    protected void attachedToView() {
        // The attached container must implement IAntiHoppingPopupContainer or the cast throws
        // ClassCastException; setup receives every stored text and flag in one call.
        IAntiHoppingPopupContainer container = (IAntiHoppingPopupContainer) this.getContainer();

        container.setup(title, messageBody, warningMessage,warningNote, yesButtonTitle, noButtonTitle, okButtonTitle, showCrossButton,alignCenter,type);

    }


    /**
     * Sets every builder field except the replace flag and priority, so dialogs made here always
     * use 0 and 1000.
     */
    public static AthGenericDialogPresenter yesNoDialog(String title,
            															String messageBody,
            															String warningMessage,
            															String warningNote,
            															String yesButtonTitle,
            															String noButtonTitle,
            															String okButtonTitle,
            															Listener listener,
            															boolean showCrossButton,
            															boolean alignCenter,
            															TableActionProposalType type ,        
            															String presenterID
    ){
        return builderYesNoDialog()
                .setTitle(title)
                .setMessageBody(messageBody)
                .setWarningMessage(warningMessage)
                .setWarningNote(warningNote)
                .setYesBtnTitle(yesButtonTitle)
                .setNoBtnTitle(noButtonTitle)
                .setOkBtnTitle(okButtonTitle)
                .setPresenterId(presenterID)
                .setShowCrossButton(showCrossButton)
                .setListener(listener)
                .setAlignCenter(alignCenter)
                .setType(type)
                .build();
    }


    
    public static BuilderYesNoDialog builderYesNoDialog() {
        return new BuilderYesNoDialog();
    }
    
    /**
     * Collects optional settings, and any field left unset stays null. showCrossButton and
     * alignCenter are Boolean but are unboxed into boolean by build, so both must be set or build
     * throws NullPointerException.
     */
    public static class BuilderYesNoDialog {
        private Listener listener;
        
        private String title;
        private TableActionProposalType type ;
       
        private Boolean showCrossButton;
        private Boolean alignCenter ;
        private String warningNote ;
        private String messageBody ;
        private String warningMessage;
        private String presenterId ;
        private Integer presenterReplaceFlag;
        private Integer presenterPriority;
        private String yesBtnTitle;
        private String noBtnTitle;
        private String okBtnTitle;
 
        
       
		/**
		 * Private, so instances come only from builderYesNoDialog.
		 */
		private BuilderYesNoDialog() {}

        public BuilderYesNoDialog setTitle(String val) {
            title = val;
            return this;
        }

        public BuilderYesNoDialog setMessageBody(String val) {
            messageBody = val;
            return this;
        }


        public BuilderYesNoDialog setWarningMessage(String val) {
            warningMessage = val;
            return this;
        }
        
        public BuilderYesNoDialog setWarningNote(String val) {
        	warningNote = val;
            return this;
        }


        public BuilderYesNoDialog setYesBtnTitle(String val) {
            yesBtnTitle = val;
            return this;
        }


        public BuilderYesNoDialog setNoBtnTitle(String val) {
            noBtnTitle = val;
            return this;
        }

        public BuilderYesNoDialog setOkBtnTitle(String val) {
        	okBtnTitle = val;
            return this;
        }
        
        public BuilderYesNoDialog setPresenterId(String val) {
        	presenterId = val;
            return this;
        }
        
        public BuilderYesNoDialog setPresenterReplaceFlag(Integer val) {
        	presenterReplaceFlag = val;
            return this;
        }

        public BuilderYesNoDialog setPresenterPriority(Integer val) {
        	presenterPriority = val;
            return this;
        }

        public BuilderYesNoDialog setListener(Listener val) {
            listener = val;
            return this;
        }
        

        public BuilderYesNoDialog setShowCrossButton(Boolean val) {
            showCrossButton = val;
            return this;
        }

        
        public BuilderYesNoDialog setAlignCenter(Boolean val) {
        	alignCenter = val;
            return this;
        }
        
        public BuilderYesNoDialog setType(TableActionProposalType val) {
        	type = val;
            return this;
        }

   

        /**
         * A null replace flag and priority fall back to 0 and 1000. Button titles pass through
         * unchanged, null included, and the listener may stay null.
         */
        public AthGenericDialogPresenter build() {
            return new AthGenericDialogPresenter((presenterReplaceFlag != null) ? presenterReplaceFlag : 0,
            		(presenterPriority != null) ? presenterPriority : 1000,
            		 presenterId ,title, messageBody, warningMessage,warningNote , (yesBtnTitle !=null)?yesBtnTitle:null,(noBtnTitle !=null)?noBtnTitle:null,(okBtnTitle !=null)?okBtnTitle:null, listener,
                    showCrossButton,alignCenter,type);
        }


    }


	/**
	 * No response listener is supplied, so a caller asking this proposal for one gets null.
	 */
	@Override
	public ITableActionResponse.Listener getResponseListener() {
		return null;
	}
	

}
