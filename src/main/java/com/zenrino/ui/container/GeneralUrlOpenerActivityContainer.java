package com.zenrino.ui.container;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.state.IHelpActivityContainer;
import com.zenrino.ui.view.DynamicTextView;

@ActivityIdTag("GeneralUrlOpenerActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class GeneralUrlOpenerActivityContainer extends FragmentWebContainer implements IHelpActivityContainer {
   TextView copyrightTextView;
    TextView versionTextView;
    DynamicTextView headerTextView;

    public GeneralUrlOpenerActivityContainer() {
    }

    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);
        //headers info
        copyrightTextView = (TextView) findViewById(R.id.copyright_text);
        versionTextView = (TextView) findViewById(R.id.app_version_text);
        headerTextView = (DynamicTextView) findViewById(R.id.header_text);
    }

    @Override
    public void setAppVersionText(String appVersionText) {
        // Unlike the header setters, this method and setCopyrightText have no null check, so they
        // need the layout to contain the matching view.
        versionTextView.setText(appVersionText);
    }

    @Override
    public void setCopyrightText(String copyrightText) {
        copyrightTextView.setText(copyrightText);
    }

    @Override
    public void setHeaderText(String[] headerTexts, int updateFrequencySec) {
        // If the layout has no header view, this call and setHeaderTextVisible do nothing.
        if (headerTextView != null) {
            headerTextView.setTexts(headerTexts);
            headerTextView.setUpdatePeriod(updateFrequencySec);
            headerTextView.startTextsRotation();
        }
    }

    @Override
    public void setHeaderTextVisible(boolean visible) {
        if (headerTextView != null) {
            // GONE rather than INVISIBLE, so a hidden header takes no space in the layout.
            headerTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
