/*
 * Presenter for the single-button link dialog. It holds the texts and link map it passes to the
 * container and reports the outcome at most once. On attach it calls the container's setup; when
 * the container reports a result, it forwards that result to its own listener and dismisses. The
 * nested builder supplies defaults for anything unset: replace flag 0, priority 1000, and the
 * common ok string when no button title is given.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;

import java.util.Map;

@DialogIdTag("BasicSEMessagePopup")
public class BasicMessageSEPopupPresenter extends DialogPresenter implements IBasicSEMessagePopupContainer.Listener {
    protected final String title;
    protected final String body;
    protected final String subTitle;
    protected final String okBtnTitle;
    /**
     * Package-private and not final, unlike the texts; it is handed unchanged to the container's
     * setup.
     */
    Map<String, String> spannableLinks;

    /**
     * Cleared by onResult, so at most one result is forwarded.
     */
    private Listener listener;

    protected BasicMessageSEPopupPresenter(
            int presenterReplaceFlag, int presenterPriority, String presenterId,
            String title, String body, String subTitle, String okBtnTitle, Map<String, String> spannableLinks, Listener listener) {

        super(presenterReplaceFlag, presenterPriority, presenterId);

        this.title = title;
        this.body = body;
        this.subTitle = subTitle;
        this.okBtnTitle = okBtnTitle;
        this.listener = listener;
        this.spannableLinks = spannableLinks;
    }

    @Override
    protected void attachedToView() {
        ((IBasicSEMessagePopupContainer) getContainer()).setup(title, body, okBtnTitle, subTitle, spannableLinks);
    }

    /**
     * Clears the field before calling out, so a second or re-entrant result finds null and is not
     * forwarded again.
     */
    protected void onResult(boolean yesOrOk) {
        Listener forwardListener = listener;
        listener = null;

        if (forwardListener != null) {
            forwardListener.onBasicMessagePopupResult(this, yesOrOk);
        }
    }

    @Override
    public void onBasicMessagePopupResult(IBasicSEMessagePopupContainer sender, boolean yesOrOk) {
        onResult(yesOrOk);
        dismiss();
    }

    /**
     * Convenience factory; the button title is left to the builder's default.
     */
    public static BasicMessageSEPopupPresenter okDialog(String title, String body, Listener listener, String subTitle, Map<String, String> spannableLinks) {
        return builderOkDialog()
                .setTitle(title)
                .setBody(body)
                .setListener(listener)
                .setSubtitle(subTitle)
                .setSpannableLinks(spannableLinks)
                .build();
    }

    /**
     * Receives the presenter itself as sender, not the container.
     */
    public interface Listener {
        void onBasicMessagePopupResult(BasicMessageSEPopupPresenter sender, boolean result);
    }

    public static BuilderOkDialog builderOkDialog() {
        return new BuilderOkDialog();
    }

    /**
     * Public fields plus setters that return this for chaining. The boxed Integers let build tell
     * an unset value from zero.
     */
    public static class BuilderOkDialog {
        public String title;
        public String subTitle;
        public String body;
        public String okBtnTitle;
        public String presenterId;
        public Integer presenterReplaceFlag;
        public Integer presenterPriority;
        public Listener listener;
        public Map<String, String> spannableLinks;

        public BuilderOkDialog setTitle(String title) {
            this.title = title;
            return this;
        }

        public BuilderOkDialog setSubtitle(String subTitle) {
            this.subTitle = subTitle;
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

        public BuilderOkDialog setSpannableLinks(Map<String, String> spannableLinks) {
            this.spannableLinks = spannableLinks;

            return this;
        }

        /**
         * An unset replace flag gives 0, an unset priority gives 1000, and an unset button title
         * gives the common ok string; presenterId may stay null.
         */
        public BasicMessageSEPopupPresenter build() {
            BasicMessageSEPopupPresenter presenter = new BasicMessageSEPopupPresenter(
                    presenterReplaceFlag != null ? presenterReplaceFlag : 0,
                    presenterPriority != null ? presenterPriority : 1000,
                    presenterId,
                    title,
                    body,
                    subTitle,
                    okBtnTitle != null ? okBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.common_ok),
                    spannableLinks,
                    listener
            );
            return presenter;
        }
    }
}
