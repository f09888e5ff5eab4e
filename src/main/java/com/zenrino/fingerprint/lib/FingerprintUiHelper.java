/*
 * Acts as the FingerprintManager authentication callback, showing each outcome on an icon and a
 * status text and then reporting success or a fatal error to a Callback after a short pause.
 * startListening creates a fresh CancellationSignal and begins authentication; stopListening
 * cancels it and sets selfCancelled so the error the framework reports for that cancel is ignored.
 * Help and failed-match messages appear as warnings that revert to the hint after
 * ERROR_TIMEOUT_MILLIS through resetErrorTextRunnable. Success posts onAuthenticated after
 * SUCCESS_DELAY_MILLIS, and a genuine error posts onError after ERROR_TIMEOUT_MILLIS. Views are
 * held by WeakReference, so every use checks them for null first.
 */
package com.zenrino.fingerprint.lib;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Small helper class to manage text/icon around fingerprint authentication UI.
 */
class FingerprintUiHelper
        extends FingerprintManager.AuthenticationCallback
{

    /**
     * Used both as how long a warning stays before the hint returns and as the pause before
     * onError is reported.
     */
    private static final long ERROR_TIMEOUT_MILLIS = 2000;
    /**
     * Gives the success icon and text time to be seen before the dialog is closed.
     */
    private static final long SUCCESS_DELAY_MILLIS = 1300;

    /**
     * May be set to null by setCallback; the delayed runnables read it when they run, not when
     * they are posted.
     */
    private Callback callback;
    private CancellationSignal cancellationSignal;

    private FingerprintManager fingerprintManager;
    private WeakReference<ImageView> icon;
    private WeakReference<TextView> errorTextView;

    /**
     * True from stopListening until the next startListening, marking any error in between as
     * caused by our own cancel.
     */
    private boolean selfCancelled;

    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    /**
     * Constructor for {@link FingerprintUiHelper}. This method is expected to be called from
     * only the {@link FingerprintAuthenticationDialogFragment} class.
     */
    FingerprintUiHelper(
            FingerprintManager fingerprintManager,
            ImageView icon,
            TextView errorTextView,
            Callback callback)
    {
        this.fingerprintManager = fingerprintManager;
        this.icon = new WeakReference<>(icon);
        this.errorTextView = new WeakReference<>(errorTextView);
        this.callback = callback;
    }

    /**
     * Start listening for fingerprint events.
     *
     * @param cryptoObject The crypto object associated with this listener.
     */
    void startListening(FingerprintManager.CryptoObject cryptoObject)
    {
        // A new signal is needed each time because a cancelled CancellationSignal stays cancelled.
        cancellationSignal = new CancellationSignal();
        selfCancelled = false;
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0 /* flags */, this, null);
        // Resets the icon to the idle fingerprint in case a success or error image was left from
        // an earlier attempt.
        if (icon.get() != null)
        {
            icon.get().setImageResource(R.drawable.ic_fp_40px);
        }
    }

    /**
     * Stop listening for fingerprint events.
     */
    void stopListening()
    {
        // The null check makes a second stopListening call, or one before any start, do nothing.
        if (cancellationSignal != null)
        {
            selfCancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString)
    {
        // Errors that follow our own cancel are dropped so pausing the dialog does not close it.
        if (!selfCancelled)
        {
            showError(errString);
            // onError is posted through the icon view, so it is scheduled only while the icon is
            // still reachable.
            if (icon.get() != null)
            {
                icon.get().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (callback != null)
                        {
                            callback.onError();
                        }
                    }
                }, ERROR_TIMEOUT_MILLIS);
            }
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString)
    {
        // Help messages are shown as warnings while authentication keeps running.
        showError(helpString);
    }

    @Override
    public void onAuthenticationFailed()
    {
        // The message text is loaded through the icon's resources, so nothing is shown once the
        // icon is gone.
        if (icon.get() != null)
        {
            showError(icon.get().getResources().getString(
                    R.string.fingerprint_not_recognized));
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result)
    {
        if (errorTextView.get() != null)
        {
            // Removes a pending hint reset so the success text is not replaced by the hint a
            // moment later.
            errorTextView.get().removeCallbacks(resetErrorTextRunnable);
            errorTextView.get().setTextColor(
                    errorTextView.get().getResources().getColor(R.color.success_color, null));
            errorTextView.get().setText(
                    errorTextView.get().getResources().getString(R.string.fingerprint_success));
        }
        if (icon.get() != null)
        {
            icon.get().setImageResource(R.drawable.ic_fingerprint_success);
            // onAuthenticated is posted on the icon's queue, so it too depends on the icon still
            // being reachable.
            icon.get().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if (callback != null)
                    {
                        callback.onAuthenticated();
                    }
                }
            }, SUCCESS_DELAY_MILLIS);
        }
    }

    private void showError(CharSequence error)
    {
        if (icon.get() != null)
        {
            icon.get().setImageResource(R.drawable.ic_fingerprint_error);
        }
        if (errorTextView.get() != null)
        {
            errorTextView.get().setText(error);
            errorTextView.get().setTextColor(
                    errorTextView.get().getResources().getColor(R.color.warning_color, null));
            // Restarting the timer means repeated warnings extend the display: warnings at 0 ms
            // and 1500 ms reset the hint at 3500 ms, not 2000 ms.
            errorTextView.get().removeCallbacks(resetErrorTextRunnable);
            errorTextView.get().postDelayed(resetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
        }
    }

    /**
     * Kept as a single instance so removeCallbacks can find and cancel the pending reset.
     */
    private Runnable resetErrorTextRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (errorTextView.get() != null)
            {
                errorTextView.get()
                        .setTextColor(errorTextView.get().getResources().getColor(R.color.hint_color, null));
                errorTextView.get()
                        .setText(errorTextView.get().getResources().getString(R.string.fingerprint_hint));
            }
            if (icon.get() != null)
            {
                icon.get().setImageResource(R.drawable.ic_fp_40px);
            }
        }
    };

    /**
     * Implemented by the dialog fragment; both methods run on the icon view's message queue after
     * a delay.
     */
    public interface Callback
    {

        void onAuthenticated();

        void onError();
    }
}
