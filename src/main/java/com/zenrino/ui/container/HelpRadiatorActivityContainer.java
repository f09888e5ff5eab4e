package com.zenrino.ui.container;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.ui.state.IHelpActivityContainer;
import com.zenrino.ui.view.DynamicTextView;
import com.zenrino.ui.view.TopPanelRadiatorView;
import com.zenrino.utils.GlobalUtilsKt;

@ActivityIdTag("HelpRadiatorActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class HelpRadiatorActivityContainer extends GeneralRadiatorWebActivityContainer implements IHelpActivityContainer {

    TextView copyrightTextView;
    TextView versionTextView;
    DynamicTextView headerTextView;

    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);

        copyrightTextView = (TextView) findViewById(R.id.copyright_text);
        versionTextView = (TextView) findViewById(R.id.app_version_text);
        headerTextView = (DynamicTextView) findViewById(R.id.header_text);
        // The header radiator is looked up twice; the first lookup only guards against a layout
        // without it.
        if (GlobalUtilsKt.isNewLobbyEnabled() && findViewById(R.id.header_table_radiator) != null) {
            findViewById(R.id.header_table_radiator).setVisibility(View.GONE);
        }
    }

    @Override
    public void setAppVersionText(String text) {
        versionTextView.setText(text);
    }

    @Override
    public void setCopyrightText(String text) {
        copyrightTextView.setText(text);
    }

    @Override
    public void setHeaderText(String[] texts, int updateFrequencySec) {
        // A missing header view makes this call a no-op, as in setHeaderTextVisible.
        if (headerTextView != null) {
            headerTextView.setTexts(texts);
            headerTextView.setUpdatePeriod(updateFrequencySec);
            headerTextView.startTextsRotation();
        }
    }

    @Override
    public void setHeaderTextVisible(boolean visible) {
        if (headerTextView != null) {
            headerTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
        // Requires the inherited topPanelContainer to be a non-null TopPanelRadiatorView, or the
        // cast or the call throws.
        return ((TopPanelRadiatorView) topPanelContainer).getRadiatorView();
    }
}
