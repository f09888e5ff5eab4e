/*
 * Dev settings dialog view with a show-URL toggle item and a close button. The presenter sets
 * itself as listener and fills the toggle. Toggle changes, the close button and the back key are
 * forwarded to it, and each does nothing while no listener is set. Two static helpers walk the
 * string resource keys by reflection and print the keys whose translation lookup gives null.
 */
package com.zenrino.ui.dialog.shelf;

import android.view.View;
import android.widget.ImageButton;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.view.SettingsDialogItemView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@DialogIdTag("DevSettingsPopup")
public class DevSettingsPopupContainer extends AppDialogContainer implements IDevSettingsPopupContainer, SettingsDialogItemView.Listener {

    private IDevSettingsPopupContainerEventListener listener;
    private SettingsDialogItemView showUrl;


    @Override
    protected void onAttachedToView(View view) {
        super.onAttachedToView(view);
        showUrl = (SettingsDialogItemView) view.findViewById(R.id.settings_dialog_url);

        ImageButton closeButton = (ImageButton) view.findViewById(R.id.settings_dialog_close_button);
        // Close and back both end in onCloseButtonPressed, so the presenter handles them the same
        // way.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseButtonPressed();
                }
            }
        });
    }


    @Override
    public void setListener(IDevSettingsPopupContainerEventListener listener) {
        this.listener = listener;
    }


    @Override
    public void setupShowUrl(String title, boolean value) {
        // Passes this as the item listener, so changes come back through onDataChange.
        showUrl.setup(title, value, this);

    }


    @Override
    public void onDataChange(SettingsDialogItemView dialogItem, boolean checked) {
        if (listener == null) {
            return;
        }

        // Only the show-URL item is forwarded; changes from any other item are ignored.
        if (dialogItem == showUrl) {
            listener.showUrlChanged(checked);
        }

    }


    @Override
    protected void onBackButtonPressed() {
        if (listener == null) {
            return;
        }

        listener.onCloseButtonPressed();

    }

    /**
     * Reads each declared field of the string resource class; the instance argument of Field.get
     * is ignored for static fields. The lookup result is discarded, so each readable key is added
     * whether or not it resolves. Fields that can't be read are printed and skipped.
     */
    public static List<String> getAllKeys() {
        Field[] fields = RR_basepokerapp.string.class.getDeclaredFields();
        List<String> keys = new ArrayList<String>();
        for (Field field : fields) {
            try {
                String key = field.get(RR_basepokerapp.string.class).toString();
                ResourcesManager.getString(key, true);
                keys.add(key);
            } catch (IllegalAccessException e) {
                System.out.println(e);
            }
        }
        return keys;
    }

    static void findMissingValuesInTranslations() {
        List<String> keys = getAllKeys();
        for (String key : keys) {
            // A null from the lookup marks a key with no value, and that key is printed.
            String value = ResourcesManager.getString(key, true);
            if (value == null) {
                System.out.println("Missing = " + key);
            }
        }
    }


}
