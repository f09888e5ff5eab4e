package com.velrivel.poker.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.velrivel.poker.AppHost;
import com.zenrino.drawermenu.BaseDrawerMenuItems;
import com.zenrino.ui.container.UploadDocumentActivityContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.imageio.ImageIO;

import stubs.posapi.PosApiStandIn;

/**
 * The account page's "Upload a document" link opens the native upload screen; a picture from the gallery is
 * sent to PosAPI (Upload.svc/Document), which keeps it, and the portal page comes back with the upload status.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DocumentUploadTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/web-upload-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void galleryPictureIsUploadedAndThePortalShowsIt() throws Exception {
        File picture = new File("target/web-upload-test/passport.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        GalleryStandIn.picturePath = picture.getAbsolutePath();
        Robolectric.setupContentProvider(GalleryStandIn.class, "media");

        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue(WebHelper.tapDrawerItem(host, BaseDrawerMenuItems.DRAWER_MENU_ACCOUNT_SETTINGS.getId()));
        assertTrue("account page shown", host.until(() -> WebHelper.webView(host) != null
                && String.valueOf(shadowOf(WebHelper.webView(host)).getLastLoadedUrl()).contains("/portal/en/account"), 20_000));
        WebView w = WebHelper.webView(host);
        WebHelper.followLink(w, WebHelper.page(w), "upload");
        assertTrue("upload screen", host.untilTop(UploadDocumentActivityContainer.class, 10_000));
        host.until(() -> false, 1500);   // the upload limits arrive

        // the type's drop-down, then its second row: "Utility bill"
        assertTrue("type list", host.tap("upload_document_type_spinner"));
        assertTrue("types shown", host.until(() -> dropDown() != null && dropDown().getChildCount() > 1 && !dropDown().isLayoutRequested(), 5_000));
        assertTrue("Utility bill", AppHost.touch(dropDown().getChildAt(1 - dropDown().getFirstVisiblePosition())));
        assertEquals(1, ((Spinner) host.find("upload_document_type_spinner")).getSelectedItemPosition());
        host.type("upload_document_comments_fileld", "front side");
        assertTrue(host.tap("upload_document_select_from_gallery_btn"));
        Activity upload = host.top();
        ShadowActivity.IntentForResult asked = shadowOf(upload).peekNextStartedActivityForResult();
        assertTrue("gallery asked for", asked != null && Intent.ACTION_CHOOSER.equals(asked.intent.getAction()));
        shadowOf(upload).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));   // the gallery's answer
        assertTrue("submit enabled", host.until(() -> host.find("upload_document_submit_btn") != null
                && host.find("upload_document_submit_btn").isEnabled(), 10_000));
        assertTrue(host.tap("upload_document_submit_btn"));

        assertTrue("the server keeps the document", host.until(() -> !stubs.posApi.documents("alice").isEmpty(), 10_000));
        List<PosApiStandIn.Document> docs = stubs.posApi.documents("alice");
        assertEquals("passport.jpg", docs.get(0).name);
        assertEquals("UTILITY_BILL", docs.get(0).documentTypeId);
        assertEquals("front side", docs.get(0).comments);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), docs.get(0).bytes);
        assertTrue("the portal page comes back with the status", host.until(() -> WebHelper.webView(host) != null
                && String.valueOf(shadowOf(WebHelper.webView(host)).getLastLoadedUrl()).contains("doc_upload_status=success"), 10_000));
        String html = WebHelper.page(WebHelper.webView(host));
        assertTrue(html, html.contains("Your document was received.") && html.contains("<li>passport.jpg (UTILITY_BILL): pending review</li>"));
        host.closeAll();
    }

    /** The list of the drop-down shown last (a PopupWindow, outside the dialogs AppHost looks in), or null. */
    private static ListView dropDown() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p == null || !p.isShowing()) return null;
        View list = p.getContentView() instanceof ListView ? p.getContentView() : p.getContentView().findViewById(android.R.id.list);
        return list instanceof ListView && list.isShown() ? (ListView) list : null;
    }
}
