/*
 * Hosts a presenter-driven dialog in a DialogFragment. A presenter is handed in through
 * attachToPresenter, and only when one is present does onCreateView inflate the layout named by
 * the class's DialogIdTag annotation. It then notifies the subclass and the presenter, and wraps
 * the view in a DialogContainerFrameLayout. Outside taps and the back key cannot cancel the
 * dialog; back is routed to onBackButtonPressed. Lifecycle entry points are final, so subclasses
 * customise behaviour only through the empty protected hooks.
 */
package com.zenrino.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.view.DialogContainerFrameLayout;
import com.zenrino.ui.view.IRelativeLayoutMaxWidth;
import com.zenrino.utils.ObjectUtils;

public class AppDialogContainer extends DialogFragment implements IDialogContainer {

    protected DialogPresenter dialogPresenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The saved bundle is deliberately not passed up, so the superclass never receives
        // restored fragment state.
        super.onCreate(null);

        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = android.R.style.Theme_Dialog;
        setStyle(style, theme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(null);

        //do not close dialog on outside click
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The event action is not checked, so the hook receives both the down and the up
                // event of one press. Returning true consumes them, which keeps the default
                // handling from closing the dialog.
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    onBackButtonPressed();
                    return true;
                }
                return false;
            }
        });

        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no presenter attached, no content view is produced at all.
        if (dialogPresenter == null) {
            return null;
        }
        int layoutRes = getViewResId();
        View view = inflater.inflate(layoutRes, container);
        onAttachedToView(view);
        // The subclass hook runs first, so its view setup is already done when the presenter's
        // attachedToView runs.
        dialogPresenter.onAttachedToView(this);

        Window window = getDialog().getWindow();
        // Colour 0 makes the window background fully transparent, so only the wrapper and the
        // inflated layout are drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));

        DialogContainerFrameLayout containerView = new DialogContainerFrameLayout(getActivity());
        // Only layouts implementing IRelativeLayoutMaxWidth pass a width limit on to the wrapper;
        // others get the wrapper's default.
        if (view instanceof IRelativeLayoutMaxWidth) {
            int maxWidth = ((IRelativeLayoutMaxWidth) view).getMaxWidth();
            containerView.setMaxWidth(maxWidth);
        }

        containerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        containerView.addView(view);

        return containerView;
    }

    @Override
    public final void onDestroyView() {
        // The subclass hook runs while the view still exists, before the superclass tears it down.
        onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // An IllegalStateException thrown by the superclass dismissal is swallowed, so dismissing
        // does not crash the caller.
        try {
            super.onDismiss(dialog);
        } catch (IllegalStateException e) {
            //ignored
        }
    }

    /**
     * Resolves the layout in two steps: the DialogIdTag string on the concrete class, then
     * BaseViewFactory maps that string to a resource id. A class without the annotation fails with
     * a RuntimeException here.
     */
    protected int getViewResId() {
        DialogIdTag dialogIdTag = ObjectUtils.getAnnotation(getClass(), DialogIdTag.class);
        String viewId = dialogIdTag != null ? dialogIdTag.value() : null;
        if (viewId == null) {
            throw new RuntimeException("Unable to find viewId for " + getClass().getSimpleName());
        }
        return (Integer) BaseViewFactory.instance().viewById(viewId);
    }

    protected void onAttachedToView(View view) {

    }

    protected void onBackButtonPressed() {

    }

    protected void onViewDestroyed() {

    }

    protected void onPresenterAttached() {
        //called after attached to presenter
    }

    protected void onPresenterDetached() {

    }

    @Override
    public final void attachToPresenter(DialogPresenter presenter) {
        // The field is set before the hook, so onPresenterAttached already sees the presenter; on
        // detach it is cleared first, so onPresenterDetached sees null.
        this.dialogPresenter = presenter;
        onPresenterAttached();
    }

    @Override
    public final void onDetachFromPresenter() {
        this.dialogPresenter = null;
        onPresenterDetached();
    }

    @Override
    public final IDialogPresenter getPresenter() {
        return dialogPresenter;
    }

}
