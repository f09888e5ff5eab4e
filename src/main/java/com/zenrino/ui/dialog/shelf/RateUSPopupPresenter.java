/*
 * Presenter for a yes/no rate-us dialog. It holds the texts, pushes them into the container when
 * the view attaches, and turns the container's result into one call on its own listener followed
 * by dismiss. Instances come from the constructor, from BuilderYesNoDialog, which fills defaults
 * for unset options, or from yesNoDialog, which wraps the builder. The listener is cleared before
 * it is called, so each presenter reports at most one result.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;

@DialogIdTag("RateUSPopup")
public class RateUSPopupPresenter extends DialogPresenter implements IRateUsPopupContainer.Listener {

    public interface Listener {
        void onRateUsPopupPopupResult(RateUSPopupPresenter presenter, boolean yesBtnClicked);
    }

    public static BuilderYesNoDialog builderYesNoDialog() {
        return new BuilderYesNoDialog();
    }

    /**
     * Each setter returns the builder for chaining. Fields left unset stay null until build picks
     * their defaults.
     */
    public static class BuilderYesNoDialog {
        private String title;
        private String body;
        private String yesBtnTitle;
        private String noBtnTitle;
        private String presenterId;
        private Listener listener;
        /**
         * These are boxed so that an unset value can be told apart from an explicit zero.
         */
        private Integer presenterPriority;
        private Integer presenterReplaceFlag;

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


        public BuilderYesNoDialog setYesBtnTitle(String yesBtnTitle) {
            this.yesBtnTitle = yesBtnTitle;
            return this;
        }

        public BuilderYesNoDialog setNoBtnTitle(String noBtnTitle) {
            this.noBtnTitle = noBtnTitle;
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


        public BuilderYesNoDialog setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Defaults are replace flag 0, priority 1000, and button titles from the rate_us and
         * not_now strings. Title, body, id and listener pass through as given, null included. For
         * example, a builder with only a title yields (0, 1000, null, title, null, rate_us text,
         * not_now text, null).
         */
        public RateUSPopupPresenter build() {
            return new RateUSPopupPresenter(presenterReplaceFlag != null ? presenterReplaceFlag : 0,
                    presenterPriority != null ? presenterPriority : 1000,
                    presenterId,
                    title,
                    body,
                    yesBtnTitle == null ? ResourcesManager.getString(RR_basepokerapp.string.rate_us) : yesBtnTitle,
                    noBtnTitle == null ? ResourcesManager.getString(RR_basepokerapp.string.not_now) : noBtnTitle,
                    listener);
        }
    }

    private final String title;
    private final String body;
    private final String yesBtnTitle;
    private final String noBtnTitle;
    /**
     * Not final because onResult clears it after the first result.
     */
    private Listener listener;

    public RateUSPopupPresenter(int presenterReplaceFlag,
                                int presenterPriority,
                                String presenterId,
                                String title,
                                String body,
                                String yesBtnTitle,
                                String noBtnTitle,
                                Listener listener) {
        super(presenterReplaceFlag, presenterPriority, presenterId);
        this.title = title;
        this.body = body;
        this.yesBtnTitle = yesBtnTitle;
        this.noBtnTitle = noBtnTitle;
        this.listener = listener;
    }

    /**
     * A null button title gets the builder's default. The presenter id, replace flag and priority
     * always take their defaults here.
     */
    public static RateUSPopupPresenter yesNoDialog(String title,
                                                                String body,
                                                                String yesBtnTitle,
                                                                String noBtnTitle,
                                                                Listener listener) {
        return RateUSPopupPresenter.builderYesNoDialog()
                .setTitle(title)
                .setBody(body)
                .setYesBtnTitle(yesBtnTitle)
                .setNoBtnTitle(noBtnTitle)
                .setListener(listener)
                .build();

    }

    @Override
    protected void attachedToView() {
        // The container must implement IRateUsPopupContainer, or the cast throws.
        IRateUsPopupContainer presenter = (IRateUsPopupContainer) getContainer();
        presenter.setup(title, body, yesBtnTitle, noBtnTitle);
    }

    @Override
    public void onRateUsPopupPopupResult(IRateUsPopupContainer container, boolean yesBtnClicked) {
        // The result is delivered before dismiss is called.
        onResult(yesBtnClicked);
        dismiss();
    }

    protected void onResult(boolean yesBtnClicked) {
        // Copying to a local and nulling the field first means repeated results, such as a click
        // followed by a cancel, reach the listener only once, even if the listener itself triggers
        // another result.
        Listener listener = this.listener;
        this.listener = null;
        if (listener != null) {
            listener.onRateUsPopupPopupResult(this, yesBtnClicked);
        }
    }
}
