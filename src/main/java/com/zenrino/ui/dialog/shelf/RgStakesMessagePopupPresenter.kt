/*
 * Binds the "RgStakesMessagePopup" dialog id to a presenter that passes every constructor argument
 * unchanged to the V2 message popup presenter. Its companion builds the stakes-limit dialog
 * through BasicMessagePopupPresenter.BuilderRgStakesDialog. It sets title, body, yes and no button
 * titles, checkbox title and listener, then calls build.
 */
package com.zenrino.ui.dialog.shelf

import com.zenrino.ui.dialog.impl.DialogIdTag

@DialogIdTag("RgStakesMessagePopup")
class RgStakesMessagePopupPresenter(replaceFlag: Int, priority: Int, presenterId: String?, title: String?,
                                    body: String?, bodyString: CharSequence?,
                                    okBtnTitle: String?, yesBtnTitle: String?,
                                    noBtnTitle: String?, checkBoxTitle: String?,
                                    checkBoxState: Boolean, showCrossButton: Boolean,
                                    conditionBody: String?,
                                    listener: BasicMessagePopupPresenter.Listener?) :
        BasicMessagePopupV2Presenter(replaceFlag, priority, presenterId, title, body, bodyString,
                okBtnTitle, yesBtnTitle, noBtnTitle, checkBoxTitle, checkBoxState,
                showCrossButton, conditionBody, listener) {
    companion object {
        /**
         * JvmStatic lets Java callers invoke this on the class itself, without going through
         * Companion.
         */
        @JvmStatic
        fun rgStakesLimitDialog(title: String?, body: String?,
                                yesBtnTitle: String?,
                                noBtnTitle: String?, checkBoxTitle: String?,
                                listener: BasicMessagePopupPresenter.Listener?): BasicMessagePopupPresenter {
            // The ok button title, checkbox state, cross button and condition body are never set
            // here, so they keep the builder's own values.
            return builderRgStakesDialog()
                .setTitle(title)
                .setBody(body)
                .setYesBtnTitle(yesBtnTitle)
                .setNoBtnTitle(noBtnTitle)
                .setCheckBoxTitle(checkBoxTitle)
                .setListener(listener)
                .build()
        }

        /**
         * Each call constructs a new builder, so settings chained on one dialog never carry over
         * to the next.
         */
        fun builderRgStakesDialog(): BasicMessagePopupPresenter.BuilderRgStakesDialog {
            return BasicMessagePopupPresenter.BuilderRgStakesDialog()
        }
    }
}
