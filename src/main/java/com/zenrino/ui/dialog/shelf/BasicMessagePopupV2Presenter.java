/*
 * Presenter for the bold-and-link message dialog, plus static factories that fill its builders for
 * common layouts. Both constructors forward to the base presenter with fixed true, false and null
 * for its last options; only the second also keeps a link map. On attach, attachedToView hands all
 * stored texts, flags and links to the container's setup, which styles the body. The factories
 * only chain builder setters and call build, so which builder they start from decides the dialog's
 * shape.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.ui.dialog.impl.DialogIdTag;

import java.util.Map;

@DialogIdTag("BasicMessagePopupV2")
public class BasicMessagePopupV2Presenter extends BasicMessagePopupPresenter {
    /**
     * Does not set spannableLinks here, so this constructor adds no link map of its own.
     */
    protected BasicMessagePopupV2Presenter(int presenterReplaceFlag, int presenterPriority, String presenterId, String title, String body, CharSequence subTitle, String okBtnTitle,
                                           String yesBtnTitle, String noBtnTitle, String checkBoxTitle, boolean checkBoxState, boolean showCrossButton, String conditionBody, Listener listener) {
        super(presenterReplaceFlag, presenterPriority, presenterId, title, body, subTitle, okBtnTitle, yesBtnTitle, noBtnTitle, checkBoxTitle, checkBoxState, showCrossButton, conditionBody, true, false, null, listener);
    }

    protected BasicMessagePopupV2Presenter(int presenterReplaceFlag, int presenterPriority, String presenterId, String title, String body, CharSequence subTitle, String okBtnTitle,
                                           String yesBtnTitle, String noBtnTitle, String checkBoxTitle, boolean checkBoxState, boolean showCrossButton, String conditionBody, Map<String, String> spannableLinks, Listener listener) {
        super(presenterReplaceFlag, presenterPriority, presenterId, title, body, subTitle, okBtnTitle, yesBtnTitle, noBtnTitle, checkBoxTitle, checkBoxState, showCrossButton, conditionBody, true, false, null, listener);
        // Assigned after super because the base constructor is not given the map.
        this.spannableLinks = spannableLinks;
    }

    /**
     * Passes null as the final argument, matching what the V2 container forwards to its base.
     */
    @Override
    protected void attachedToView() {
        ((IBasicMessagePopupContainer) getContainer()).setup(title, body, okBtnTitle, yesBtnTitle, noBtnTitle, checkBoxTitle, checkBoxState, showCrossButton, conditionBody, spannableLinks, isOkButtonEnabled, isSessionLimit, null);
    }

    /**
     * Returns the yes/no builder that most factories below start from.
     */
    public static BuilderYesNoDialogV2 builderYesNoDialogV2() {
        return new BuilderYesNoDialogV2();
    }

    /**
     * Declared as BuilderOkDialog but creates BuilderOkDialogV2, so callers see the base setter
     * API while the object is the V2 subclass.
     */
    public static BuilderOkDialog builderOkDialogV2() {
        return new BuilderOkDialogV2();
    }


    /**
     * Yes/no dialog with a checkbox; the cross button keeps the builder's default.
     */
    public static BasicMessagePopupPresenter yesNoDialogWithCheckbox(String title, String body, String yesBtnTitle,
                                                                     String noBtnTitle, String checkBoxTitle, Listener listener) {
        return builderYesNoDialogV2()
                .setTitle(title)
                .setBody(body)
                .setYesBtnTitle(yesBtnTitle)
                .setNoBtnTitle(noBtnTitle)
                .setCheckBoxTitle(checkBoxTitle)
                .setListener(listener)
                .build();
    }

    /**
     * Like the checkbox factory, but it sets the cross button flag and gives no checkbox title.
     */
    public static BasicMessagePopupPresenter yesNoDialogWithBoldSupport(String title, String body, String yesBtnTitle,
                                                                        String noBtnTitle, boolean showCrossButton,  Listener listener) {
        return builderYesNoDialogV2()
                .setTitle(title)
                .setBody(body)
                .setYesBtnTitle(yesBtnTitle)
                .setNoBtnTitle(noBtnTitle)
                .showCrossButton(showCrossButton)
                .setListener(listener)
                .build();
    }

    /**
     * Starts from the yes/no builder and sets only the yes button title, so no no-button title is
     * given.
     */
    public static BasicMessagePopupPresenter OkDialogWithBoldSupport(String title, String body, String yesBtnTitle,
                                                                     boolean showCrossButton, Listener listener) {
        return builderYesNoDialogV2()
                .setTitle(title)
                .setBody(body)
                .setYesBtnTitle(yesBtnTitle)
                .showCrossButton(showCrossButton)
                .setListener(listener)
                .build();
    }

    /**
     * Same as the overload above, but also sets the no button title.
     */
    public static BasicMessagePopupPresenter OkDialogWithBoldSupport(String title, String body, String yesBtnTitle,
                                                                     String noBtnTitle, boolean showCrossButton, Listener listener) {
        return builderYesNoDialogV2()
                .setTitle(title)
                .setBody(body)
                .setYesBtnTitle(yesBtnTitle)
                .setNoBtnTitle(noBtnTitle)
                .showCrossButton(showCrossButton)
                .setListener(listener)
                .build();
    }

   /**
    * Uses the ok builder and also sets a condition body, which reaches the container as
    * conditionBody.
    */
   public static BasicMessagePopupPresenter OkRCPUDialogWithBoldSupport(String title, String body, boolean showCrossButton, String conditionBody, Listener listener) {
        return builderOkDialogV2()
                .setTitle(title)
                .setBody(body)
                .showCrossButton(showCrossButton)
                .setListener(listener)
                .setConditionBody(conditionBody)
                .build();
    }

    /**
     * Ok dialog with a link map; it sets no listener and no button title.
     */
    public static BasicMessagePopupPresenter okDialog(String title, String body, Map<String, String> spannableLinks) {
        return builderOkDialogV2()
                .setTitle(title)
                .setBody(body)
                .setSpannableLinks(spannableLinks)
                .build();
    }

    /**
     * Like okDialog with links, but also sets the ok button title and a listener.
     */
    public static BasicMessagePopupPresenter okDialogV2(String title, String body, String okButtonTitle, Map<String, String> spannableLinks, Listener listener) {
        return builderOkDialogV2()
                .setTitle(title)
                .setBody(body)
                .setSpannableLinks(spannableLinks)
                .setOkBtnTitle(okButtonTitle)
                .setListener(listener)
                .build();
    }

    /**
     * Calls builderOkDialog, not builderOkDialogV2, so the builder comes from the base presenter;
     * it sets no link map.
     */
    public static BasicMessagePopupPresenter okDialog(String title, String body, String okButtonTitle, boolean showCrossButton, Listener listener) {
        return builderOkDialog()
                .setTitle(title)
                .setBody(body)
                .setOkBtnTitle(okButtonTitle)
                .showCrossButton(showCrossButton)
                .setListener(listener)
                .build();
    }
}
