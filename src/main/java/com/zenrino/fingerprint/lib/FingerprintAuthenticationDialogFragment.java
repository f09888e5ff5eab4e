/*
 * Shows a fingerprint sign-in dialog whose icon and status text are driven by a
 * FingerprintUiHelper. The fragment creates the helper in onCreateView, starts a sensor listen
 * with the stored CryptoObject on each resume and stops it on each pause. The helper reports back
 * through onAuthenticated, which hands that same CryptoObject to the registered listener and
 * dismisses, or through onError, which stops listening and dismisses. Callers must call
 * setAuthListener and setCryptoObject before the dialog resumes, because startListening reads
 * cryptoObject at that moment. onDestroy detaches the helper's callback and clears every field.
 */
package com.zenrino.fingerprint.lib;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class FingerprintAuthenticationDialogFragment
        extends DialogFragment
        implements FingerprintUiHelper.Callback
{

    View baseView;
    /**
     * Captured in onAttach and used by onCreateView to fetch the FingerprintManager system
     * service, so attach must come before view creation.
     */
    private Activity activity;
    private FingerprintDialogAuthListener authListener;
    private FingerprintManager.CryptoObject cryptoObject;
    private FingerprintUiHelper fingerprintUiHelper;

    @Override
    public void onAttach(Activity a)
    {
        super.onAttach(a);
        this.activity = a;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The retained instance keeps the listener and crypto object, which are never written to a
        // Bundle, across configuration changes.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        getDialog().setTitle(getString(R.string.sign_in));
        // attachToRoot is false because the dialog, not the container, adds the returned view.
        baseView = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);
        Button cancelButton = baseView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });

        // The helper holds the icon and status views only weakly, and this fragment is its
        // callback.
        fingerprintUiHelper = new FingerprintUiHelper(
                activity.getSystemService(FingerprintManager.class),
                (ImageView) baseView.findViewById(R.id.fingerprint_icon),
                (TextView) baseView.findViewById(R.id.fingerprint_status),
                this);
        return baseView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The helper exists only from onCreateView until onDestroy, so resume and pause skip the
        // sensor when it is absent.
        if (fingerprintUiHelper != null)
        {
            fingerprintUiHelper.startListening(cryptoObject);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (fingerprintUiHelper != null)
        {
            fingerprintUiHelper.stopListening();
        }
    }

    @Override
    public void onAuthenticated()
    {
        if (authListener != null)
        {
            authListener.successAuthentication(cryptoObject);
        }
        // These callbacks arrive from runnables the helper posts after a delay, which may run
        // after the activity saved its state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onError()
    {
        if (fingerprintUiHelper != null)
        {
            // Cancels the listen before closing so the sensor is released even though onPause will
            // also stop it.
            fingerprintUiHelper.stopListening();
        }
        dismissAllowingStateLoss();
    }

    public void setAuthListener(FingerprintDialogAuthListener authListener)
    {
        this.authListener = authListener;
    }

    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject)
    {
        this.cryptoObject = cryptoObject;
    }

    @Override
    public void onDestroy()
    {
        if (fingerprintUiHelper != null)
        {
            // With the callback cleared, any delayed success or error runnable still queued by the
            // helper finds null and does nothing.
            fingerprintUiHelper.setCallback(null);
        }
        fingerprintUiHelper = null;
        authListener = null;
        cryptoObject = null;
        baseView = null;
        activity = null;
        super.onDestroy();
    }

    /**
     * Receives the CryptoObject passed to setCryptoObject once the fingerprint matches.
     */
    public interface FingerprintDialogAuthListener
    {

        void successAuthentication(FingerprintManager.CryptoObject cryptoObject);
    }

}
