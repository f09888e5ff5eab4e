/*
 * Shows a message dialog with one or two buttons and reports the user's choice to a single
 * listener; the dialog can also carry a checkbox, a close cross, condition text, links and bold
 * text. Static factory methods and fluent builders collect these options and fill in defaults:
 * replace flag 0, priority 1000, and the localized OK, Yes and No labels. Most builders also log a
 * popup event before they construct the presenter. When the dialog attaches to its view, the
 * stored options are pushed into the IBasicMessagePopupContainer. When the container reports a
 * result, the presenter stores the checkbox state, tells the listener once and dismisses itself,
 * and builder subclasses reuse the same option fields to produce the V2, stakes-limit and
 * play-another-table presenters.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.poker.cashgame.manager.RGStakeLimitViolationState;
import com.zenrino.poker.common.proposals.dialog.ui.PlayAnotherTableDialogPresenter;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The class is tagged with a dialog id and acts as the container's own result listener. Subclasses
 * can override onResult to change what a choice does, while the entry point that receives the
 * result stays final.
 */
@DialogIdTag("BasicMessagePopup")
public class BasicMessagePopupPresenter extends DialogPresenter implements IBasicMessagePopupContainer.Listener {

    protected final String title;
    protected final String body;
    /**
     * When bodyString is non-null it replaces body and selects the reduced container setup in
     * attachedToView, so options that only setup receives are then not shown.
     */
    protected final CharSequence bodyString;
    protected final String okBtnTitle;
    protected final String yesBtnTitle;
    protected final String noBtnTitle;
    protected final String checkBoxTitle;
    /**
     * This field is mutable: it starts from the builder's value and is overwritten with the value
     * the user left ticked when a result arrives.
     */
    protected boolean checkBoxState;
    protected boolean showCrossButton;
    protected boolean isOkButtonEnabled;
    protected boolean isSessionLimit;
    /**
     * onResult clears this field before calling the listener, so each presenter notifies its
     * listener at most once.
     */
    private Listener listener;
    protected final String conditionBody;
    /**
     * The constructor throws away the map created here by setting the field to null. Only
     * BuilderOkDialog.build assigns a map afterwards, so every other build path hands null links
     * to the container.
     */
    protected Map<String, String> spannableLinks = new LinkedHashMap<String, String>();
    /**
     * This is the text handed to setup for bold emphasis. Only the yes/no builder path supplies
     * it; the other builders pass null.
     */
    protected String boldString = null;


    /**
     * The constructor is protected, so instances come from the builders in this class or from
     * subclasses. The first three arguments go to DialogPresenter, and everything else is stored
     * until attachedToView.
     */
    protected BasicMessagePopupPresenter(int presenterReplaceFlag, int presenterPriority, String presenterId,
                                         String title, String body, CharSequence bodyString, String okBtnTitle, String yesBtnTitle, String noBtnTitle,
                                         String checkBoxTitle, boolean checkBoxState, boolean showCrossButton, String conditionBody,
                                         boolean isOkButtonEnabled, boolean isSessionLimit, String boldString, Listener listener) {
        super(presenterReplaceFlag, presenterPriority, presenterId);
        this.title = title;
        this.body = body;
        this.bodyString = bodyString;
        this.okBtnTitle = okBtnTitle;
        this.yesBtnTitle = yesBtnTitle;
        this.noBtnTitle = noBtnTitle;
        this.checkBoxTitle = checkBoxTitle;
        this.checkBoxState = checkBoxState;
        this.showCrossButton = showCrossButton;
        this.isOkButtonEnabled = isOkButtonEnabled;
        this.isSessionLimit = isSessionLimit;
        this.listener = listener;
        this.conditionBody = conditionBody;
        // This runs after the field initializer, so the LinkedHashMap created at the declaration
        // is replaced by null.
        this.spannableLinks = null;
        this.boldString = boldString;
    }

    // dialog callbacks
    @Override
    protected void attachedToView() {
        // The cast assumes the container bound to this presenter implements
        // IBasicMessagePopupContainer; any other container would throw ClassCastException here.
        IBasicMessagePopupContainer container = (IBasicMessagePopupContainer) getContainer();
        // A CharSequence body takes precedence. When it is set, the plain body, conditionBody,
        // spannableLinks, isOkButtonEnabled, isSessionLimit and boldString are not passed to the
        // container.
        if (bodyString != null) {
            container.setupWithCharSequence(title, bodyString, okBtnTitle, yesBtnTitle, noBtnTitle, checkBoxTitle, checkBoxState, showCrossButton);
        } else {
            container.setup(title, body, okBtnTitle, yesBtnTitle, noBtnTitle, checkBoxTitle, checkBoxState, showCrossButton, conditionBody, spannableLinks, isOkButtonEnabled, isSessionLimit, boldString);
        }
    }

    /**
     * The order is fixed here: the checkbox value is stored first so a listener calling isChecked
     * sees the user's choice, then the result is delivered, then the dialog is dismissed.
     */
    @Override
    public final void onBasicMessagePopupResult(IBasicMessagePopupContainer basicMessagePopupContainer, boolean result, boolean checkBoxState) {
        this.checkBoxState = checkBoxState;
        onResult(result);
        dismiss();
    }

    /**
     * The listener is moved into a local and the field is nulled before the call, so a repeated or
     * re-entrant result cannot notify twice. With no listener, nothing happens here, though the
     * caller still dismisses the dialog.
     */
    protected void onResult(boolean result) {
        Listener listener = this.listener;
        this.listener = null;
        if (listener != null) {
            listener.onBasicMessagePopupResult(this, result);
        }
    }

    /**
     * This returns the builder's initial value until a result arrives, and after that the value
     * the container reported.
     */
    public boolean isChecked() {
        return checkBoxState;
    }


    //================================================================================================
    // Factory methods
    //================================================================================================
    public static BasicMessagePopupPresenter okDialog(String title, String body) {
        // Only title and body are set; build supplies the localized common_ok label because
        // okBtnTitle stays null.
        return BasicMessagePopupPresenter.builderOkDialog()
                .setTitle(title)
                .setBody(body)
                .build();
    }
    /**
     * BuilderRgStakesDialog inherits its setters from BuilderYesNoDialog, and they return that
     * type. So build has the static type BasicMessagePopupPresenter even though the call
     * dispatches to BuilderRgStakesDialog.build, and the cast recovers the
     * RgStakesMessagePopupPresenter. The button labels come from RGStakeLimitViolationState, not
     * from the Yes/No defaults.
     */
    public static BasicMessagePopupV2Presenter rgStakesLimitDialog(String title, String body, Listener listener) {
        return (RgStakesMessagePopupPresenter) BasicMessagePopupPresenter.builderRgStakesDialog()
                .setTitle(title)
                .setBody(body)
                .setYesBtnTitle(RGStakeLimitViolationState.getChangeLimitBtnLabel())
                .setNoBtnTitle(RGStakeLimitViolationState.getDismissDialogBtnLabel())
                .setListener(listener)
                .build();
    }
    /**
     * The plain okDialog variants never let the caller choose the OK-button flag or the
     * session-limit flag, because BuilderOkDialog.build always passes true and false for them.
     * This variant routes both flags through the disabled-mode builder so they reach the container
     * setup.
     */
    public static BasicMessagePopupPresenter okDialogInDisabledMode(String title, String body, boolean isOkButtonDisabled, boolean isSessionLimit) {
        return builderOkDialogInDisabledMode()
                .setTitle(title)
                .setBody(body)
                .setOkButtonDisabled(isOkButtonDisabled)
                .isSessionLimit(isSessionLimit)
                .build();
    }

    /**
     * A null okBtnTitle still falls back to common_ok, because build tests for null before using
     * it.
     */
    public static BasicMessagePopupPresenter okDialog(String title, String body, String okBtnTitle) {
        return BasicMessagePopupPresenter.builderOkDialog()
                .setTitle(title)
                .setBody(body)
                .setOkBtnTitle(okBtnTitle)
                .build();
    }

    public static BasicMessagePopupPresenter okDialog(String title, String body, Listener listener) {
        return BasicMessagePopupPresenter.builderOkDialog()
                .setTitle(title)
                .setBody(body)
                .setListener(listener)
                .build();
    }

    public static BasicMessagePopupPresenter okDialog(String title, String body, String okBtnTitle, Listener listener) {
        return BasicMessagePopupPresenter.builderOkDialog()
                .setTitle(title)
                .setBody(body)
                .setOkBtnTitle(okBtnTitle)
                .setListener(listener)
                .build();
    }

    /**
     * build attaches the links map after construction, and the container receives it only through
     * setup. That holds here because this factory never sets a bodyString.
     */
    public static BasicMessagePopupPresenter okDialog(String title, String body, String okBtnTitle, Map<String, String> spannableLinks, Listener listener) {
        return BasicMessagePopupPresenter.builderOkDialog()
                .setTitle(title)
                .setBody(body)
                .setSpannableLinks(spannableLinks)
                .setOkBtnTitle(okBtnTitle)
                .setListener(listener)
                .build();
    }

    /**
     * The Yes and No labels default to the localized common_yes and common_no. The cross button is
     * shown because BuilderYesNoDialog starts with showCrossButton set to true.
     */
    public static BasicMessagePopupPresenter yesNoDialog(String title, String body, Listener listener) {
        return BasicMessagePopupPresenter.builderYesNoDialog()
                .setTitle(title)
                .setBody(body)
                .setListener(listener)
                .build();
    }
    public static BasicMessagePopupPresenter yesNoDialog(String title, String body, String yesBtnTitle, String noBtnTitle, Listener listener) {
        return BasicMessagePopupPresenter.builderYesNoDialog()
                .setTitle(title)
                .setBody(body)
                .setYesBtnTitle(yesBtnTitle)
                .setNoBtnTitle(noBtnTitle)
                .setListener(listener)
                .build();
    }

    /**
     * This is the only factory that sets boldString. The bold text reaches the container through
     * setup because no bodyString is set.
     */
    public static BasicMessagePopupPresenter yesNoDialogWithBold(String title, String body, String yesBtnTitle, String noBtnTitle, String boldString, Listener listener) {
        return BasicMessagePopupPresenter.builderYesNoDialog()
                .setTitle(title)
                .setBody(body)
                .setYesBtnTitle(yesBtnTitle)
                .setNoBtnTitle(noBtnTitle)
                .setBold(boldString)
                .setListener(listener)
                .build();
    }


    //================================================================================================
    // Builders
    //================================================================================================
    public static BuilderOkDialog builderOkDialog() {
        // Each call returns a new builder. build does not reset any fields, so reusing a builder
        // also reuses all of its earlier options.
        return new BuilderOkDialog();
    }

    public static BuilderOkDialogInDisabledMode builderOkDialogInDisabledMode() {
        return new BuilderOkDialogInDisabledMode();
    }

    public static BuilderYesNoDialog builderYesNoDialog() {
        return new BuilderYesNoDialog();
    }

    public static BuilderYesNoDialogV2 builderYesNoDialogV2() {
        return new BuilderYesNoDialogV2();
    }

    public static BuilderRgStakesDialog builderRgStakesDialog() {
        return new BuilderRgStakesDialog();
    }

    /**
     * The fields are public and mutable so that subclasses such as BuilderOkDialogV2 can read the
     * collected options in their own build methods.
     */
    public static class BuilderOkDialog {
        public String title;
        public String body;
        public CharSequence bodyString;
        public String okBtnTitle;
        public String checkBoxTitle;
        public boolean checkBoxValue;
        public boolean showCrossButton;
        public String presenterId;
        /**
         * These are boxed so that null can mean unset; build turns a null flag into 0 and a null
         * priority into 1000.
         */
        public Integer presenterReplaceFlag;
        public Integer presenterPriority;
        public Listener listener;
        public String conditionBody;
        public Map<String, String> spannableLinks;

        public BuilderOkDialog setTitle(String title) {
            this.title = title;
            return this;
        }

        public BuilderOkDialog setBody(String body) {
            this.body = body;
            return this;
        }

        public BuilderOkDialog setBodyString(CharSequence bodyString) {
            this.bodyString = bodyString;
            return this;
        }

        public BuilderOkDialog setOkBtnTitle(String okBtnTitle) {
            this.okBtnTitle = okBtnTitle;
            return this;
        }

        public BuilderOkDialog setCheckBoxTitle(String checkBoxTitle) {
            this.checkBoxTitle = checkBoxTitle;
            return this;
        }

        public BuilderOkDialog setChecked(boolean checked) {
            checkBoxValue = checked;
            return this;
        }

        public BuilderOkDialog showCrossButton(boolean b) {
            showCrossButton = b;
            return this;
        }

        public BuilderOkDialog setConditionBody(String conditionBody) { this.conditionBody = conditionBody; return this; }

        public BuilderOkDialog setPresenterId(String presenterId) {
            this.presenterId = presenterId;
            return this;
        }

        public BuilderOkDialog setPresenterReplaceFlag(Integer presenterReplaceFlag) {
            this.presenterReplaceFlag = presenterReplaceFlag;
            return this;
        }

        public BuilderOkDialog setPresenterPriority(Integer presenterPriority) {
            this.presenterPriority = presenterPriority;
            return this;
        }

        public BuilderOkDialog setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public BuilderOkDialog setSpannableLinks(Map<String, String> spannableLinks){
            this.spannableLinks = spannableLinks;
            return this;
        }

        /**
         * build logs the popup through Tracker, using empty strings in place of a null title or
         * body. It then builds a presenter with no Yes/No labels, the OK button enabled, no
         * session limit and no bold text. For example, a builder on which only setTitle was called
         * gives flag 0, priority 1000, a null body and the common_ok label.
         */
        public BasicMessagePopupPresenter build() {
            Tracker.TrackPopupEvent(this.title != null ? this.title : "", this.body != null ? this.body : "");
            BasicMessagePopupPresenter presenter = new BasicMessagePopupPresenter(
                    presenterReplaceFlag != null ? presenterReplaceFlag : 0,
                    presenterPriority != null ? presenterPriority : 1000,
                    presenterId, title, body, bodyString,
                    okBtnTitle != null ? okBtnTitle :
                            ResourcesManager.getString(RR_basepokerapp.string.common_ok),
                    null,
                    null,
                    checkBoxTitle, checkBoxValue, showCrossButton, conditionBody, true, false, null, listener);
            // The links are assigned after construction because the constructor always nulls
            // spannableLinks; without this line the caller's links would be lost.
            presenter.spannableLinks = spannableLinks;
            return presenter;
        }
    }

    /**
     * This builder has private fields and no bodyString, conditionBody or links, so its dialogs
     * always take the plain setup path. It is the only builder here that passes a caller-chosen
     * isSessionLimit.
     */
    public static class BuilderOkDialogInDisabledMode {
        private String title;
        private String body;
        private String okBtnTitle;
        private String checkBoxTitle;
        private boolean checkBoxValue;
        private boolean showCrossButton;
        private String presenterId;
        private Integer presenterReplaceFlag;
        private Integer presenterPriority;
        private Listener listener;
        private boolean isOkButtonEnabled;
        private boolean isSessionLimit;

        public BuilderOkDialogInDisabledMode setTitle(String title) {
            this.title = title;
            return this;
        }

        public BuilderOkDialogInDisabledMode setBody(String body) {
            this.body = body;
            return this;
        }

        public BuilderOkDialogInDisabledMode setOkBtnTitle(String okBtnTitle) {
            this.okBtnTitle = okBtnTitle;
            return this;
        }

        public BuilderOkDialogInDisabledMode setCheckBoxTitle(String checkBoxTitle) {
            this.checkBoxTitle = checkBoxTitle;
            return this;
        }

        public BuilderOkDialogInDisabledMode setChecked(boolean checked) {
            checkBoxValue = checked;
            return this;
        }

        public BuilderOkDialogInDisabledMode showCrossButton(boolean b) {
            showCrossButton = b;
            return this;
        }

        public BuilderOkDialogInDisabledMode setOkButtonDisabled(boolean b) {
            isOkButtonEnabled = b;
            return this;
        }

        public BuilderOkDialogInDisabledMode isSessionLimit(boolean b) {
            isSessionLimit = b;
            return this;
        }

        public BuilderOkDialogInDisabledMode setPresenterId(String presenterId) {
            this.presenterId = presenterId;
            return this;
        }

        public BuilderOkDialogInDisabledMode setPresenterReplaceFlag(Integer presenterReplaceFlag) {
            this.presenterReplaceFlag = presenterReplaceFlag;
            return this;
        }

        public BuilderOkDialogInDisabledMode setPresenterPriority(Integer presenterPriority) {
            this.presenterPriority = presenterPriority;
            return this;
        }

        public BuilderOkDialogInDisabledMode setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Unlike BuilderOkDialog.build, this build takes the OK-enabled and session-limit values
         * from the builder, and both are false when never set. conditionBody and bodyString are
         * always null here.
         */
        public BasicMessagePopupPresenter build() {
            Tracker.TrackPopupEvent(this.title != null ? this.title : "", this.body != null ? this.body : "");
            return new BasicMessagePopupPresenter(
                    presenterReplaceFlag != null ? presenterReplaceFlag : 0,
                    presenterPriority != null ? presenterPriority : 1000,
                    presenterId, title, body, null,
                    okBtnTitle != null ? okBtnTitle :
                            ResourcesManager.getString(RR_basepokerapp.string.common_ok),
                    null,
                    null,
                    checkBoxTitle, checkBoxValue, showCrossButton, null, isOkButtonEnabled, isSessionLimit, null, listener);
        }
    }

    /**
     * The private fields below have the same names as BuilderOkDialog's public ones and hide them.
     * The setters redeclared here write these private fields, and this build reads only them.
     * Setters that are inherited and not redeclared, such as setBodyString, showCrossButton,
     * setConditionBody and setSpannableLinks, write the parent's fields instead.
     */
    public static class BuilderOkDialogForPlayAnotherTable extends BuilderOkDialog{
        @Override
        public PlayAnotherTableDialogPresenter build() {
            Tracker.TrackPopupEvent(this.title != null ? this.title : "", this.body != null ? this.body : "");
            return new PlayAnotherTableDialogPresenter(
                    presenterReplaceFlag != null ? presenterReplaceFlag : 0,
                    presenterPriority != null ? presenterPriority : 1000,
                    presenterId, title, body,  okBtnTitle != null ? okBtnTitle :
                    ResourcesManager.getString(RR_basepokerapp.string.common_ok), null, null,
                    checkBoxTitle, checkBoxValue, null, isOkButtonDisabled, listener);
        }

        private String title;
        private String body;
        private String okBtnTitle;
        private String checkBoxTitle;
        private boolean checkBoxValue;
        private String presenterId;
        private Integer presenterReplaceFlag;
        private Integer presenterPriority;
        private Listener listener;
        private boolean isOkButtonDisabled;



        /**
         * The return type stays BuilderOkDialog, but because these setters override the parent's,
         * chained calls still reach these private-field versions at runtime.
         */
        public BuilderOkDialog setTitle(String title) {
            this.title = title;
            return this;
        }

        public BuilderOkDialog setBody(String body) {
            this.body = body;
            return this;
        }

        public BuilderOkDialog setOkBtnTitle(String okBtnTitle) {
            this.okBtnTitle = okBtnTitle;
            return this;
        }

        public BuilderOkDialog setCheckBoxTitle(String checkBoxTitle) {
            this.checkBoxTitle = checkBoxTitle;
            return this;
        }

        public BuilderOkDialog setChecked(boolean checked) {
            checkBoxValue = checked;
            return this;
        }

        /**
         * BuilderOkDialog has no such method, so this can only be called on a reference typed as
         * BuilderOkDialogForPlayAnotherTable, not after an inherited setter in a chain.
         */
        public BuilderOkDialog setOkButtonDisabled(boolean b) {
            isOkButtonDisabled = b;
            return this;
        }

        public BuilderOkDialog setPresenterId(String presenterId) {
            this.presenterId = presenterId;
            return this;
        }

        public BuilderOkDialog setPresenterReplaceFlag(Integer presenterReplaceFlag) {
            this.presenterReplaceFlag = presenterReplaceFlag;
            return this;
        }

        public BuilderOkDialog setPresenterPriority(Integer presenterPriority) {
            this.presenterPriority = presenterPriority;
            return this;
        }

        public BuilderOkDialog setListener(Listener listener) {
            this.listener = listener;
            return this;
        }
    }

    // copy builder in order to return BasicMessagePopupV2Presenter
    public static class BuilderOkDialogV2 extends BuilderOkDialog {
        /**
         * This build reads the inherited public fields and passes spannableLinks straight to the
         * V2 constructor. Unlike BuilderOkDialog.build, it logs no Tracker event.
         */
        @Override
        public BasicMessagePopupV2Presenter build() {
            return new BasicMessagePopupV2Presenter(
                    presenterReplaceFlag != null ? presenterReplaceFlag : 0,
                    presenterPriority != null ? presenterPriority : 1000,
                    presenterId, title, body, bodyString,
                    okBtnTitle != null ? okBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.common_ok),
                    null, null, checkBoxTitle, checkBoxValue, showCrossButton, conditionBody, spannableLinks, listener);
        }
    }

    /**
     * The constructor is private, so instances come only from builderYesNoDialog and from the
     * nested subclasses, which can reach it as members of the same top-level class.
     */
    public static class BuilderYesNoDialog {
        public String title;
        public String body;
        public CharSequence bodyString;
        public String yesBtnTitle;
        public String noBtnTitle;
        public String checkBoxTitle;
        public boolean checkBoxValue;
        /**
         * This defaults to true, unlike the OK builders, where the cross button stays hidden
         * unless it is requested.
         */
        public boolean showCrossButton = true;
        public String presenterId;
        public String conditionBody;
        public Integer presenterReplaceFlag;
        public Integer presenterPriority;
        public Listener listener;
        public boolean isOkButtonEnabled;
        public String boldString;

        private BuilderYesNoDialog() {
        }

        public BuilderYesNoDialog setTitle(String title) {
            this.title = title;
            return this;
        }

        public BuilderYesNoDialog setBody(String body) {
            this.body = body;
            return this;
        }

        public BuilderYesNoDialog setBodyString(CharSequence bodyString) {
            this.bodyString = bodyString;
            return this;
        }

        public BuilderYesNoDialog setYesBtnTitle(String yesBtnTitle) {
            this.yesBtnTitle = yesBtnTitle;
            return this;
        }

        public BuilderYesNoDialog setNoBtnTitle(String noBtnTitle) {
            this.noBtnTitle = noBtnTitle;
            return this;
        }

        public BuilderYesNoDialog setCheckBoxTitle(String checkBoxTitle) {
            this.checkBoxTitle = checkBoxTitle;
            return this;
        }

        public BuilderYesNoDialog setChecked(boolean checked) {
            checkBoxValue = checked;
            return this;
        }

        public BuilderYesNoDialog showCrossButton(boolean b) {
            showCrossButton = b;
            return this;
        }

        public BuilderYesNoDialog setConditionBody(String conditionBody) { this.conditionBody = conditionBody; return this; }

        public BuilderYesNoDialog setOkButtonDisabled(boolean b) {
            isOkButtonEnabled = b;
            return this;
        }

        public BuilderYesNoDialog setPresenterId(String presenterId) {
            this.presenterId = presenterId;
            return this;
        }

        public BuilderYesNoDialog setPresenterReplaceFlag(Integer presenterReplaceFlag) {
            this.presenterReplaceFlag = presenterReplaceFlag;
            return this;
        }

        public BuilderYesNoDialog setPresenterPriority(Integer presenterPriority) {
            this.presenterPriority = presenterPriority;
            return this;
        }

        /**
         * This is the only getter on any builder here, so code holding a yes/no builder can read
         * back the bold text before calling build.
         */
        public String getBoldString() {
            return boldString;
        }

        public BuilderYesNoDialog setBold(String bold) {
            this.boldString = bold;
            return this;
        }

        public BuilderYesNoDialog setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The OK label is passed as null so only the Yes and No buttons are labelled, and each
         * label falls back to common_yes or common_no. OK-enabled is fixed to true and
         * session-limit to false, while the chosen showCrossButton and boldString pass through.
         */
        public BasicMessagePopupPresenter build() {
            Tracker.TrackPopupEvent(this.title != null ? this.title : "", this.body != null ? this.body : "");
            return new BasicMessagePopupPresenter(
                    presenterReplaceFlag != null ? presenterReplaceFlag : 0,
                    presenterPriority != null ? presenterPriority : 1000,
                    presenterId, title, body, bodyString, null,
                    yesBtnTitle != null ? yesBtnTitle :
                            ResourcesManager.getString(RR_basepokerapp.string.common_yes),
                    noBtnTitle != null ? noBtnTitle :
                            ResourcesManager.getString(RR_basepokerapp.string.common_no),
                    checkBoxTitle, checkBoxValue, showCrossButton,  conditionBody, true, false, boldString, listener);
        }
    }

    // copy builder in order to return BasicMessagePopupV2Presenter
    public static class BuilderYesNoDialogV2 extends BuilderYesNoDialog {
        @Override
        public BasicMessagePopupV2Presenter build() {
            return new BasicMessagePopupV2Presenter(
                    presenterReplaceFlag != null ? presenterReplaceFlag : 0,
                    presenterPriority != null ? presenterPriority : 1000,
                    presenterId, title, body, bodyString, null,
                    yesBtnTitle != null ? yesBtnTitle :
                            ResourcesManager.getString(RR_basepokerapp.string.common_yes),
                    noBtnTitle != null ? noBtnTitle :
                            ResourcesManager.getString(RR_basepokerapp.string.common_no),
                    checkBoxTitle, checkBoxValue, showCrossButton, conditionBody, listener);
        }
    }

    /**
     * This builder extends the V2 builder only to return an RgStakesMessagePopupPresenter. Its
     * build logs the Tracker event, which the V2 build skips.
     */
    public static class BuilderRgStakesDialog extends BuilderYesNoDialogV2 {
        @Override
        public RgStakesMessagePopupPresenter build() {
            Tracker.TrackPopupEvent(this.title != null ? this.title : "", this.body != null ? this.body : "");
            return new RgStakesMessagePopupPresenter(
                    presenterReplaceFlag != null ? presenterReplaceFlag : 0,
                    presenterPriority != null ? presenterPriority : 1000,
                    presenterId, title, body, bodyString, null,
                    yesBtnTitle != null ? yesBtnTitle :
                            ResourcesManager.getString(RR_basepokerapp.string.common_yes),
                    noBtnTitle != null ? noBtnTitle :
                            ResourcesManager.getString(RR_basepokerapp.string.common_no),
                    checkBoxTitle, checkBoxValue, showCrossButton, conditionBody, listener);
        }
    }

    /**
     * result is the boolean that the container reported. The checkbox should be read through
     * presenter.isChecked(), which has already been updated by the time this is called.
     */
    public interface Listener {
        void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean result);
    }
}
