/*
 * Runs an Android screen where the user photographs or picks an image, then shrinks it when
 * needed, base64-encodes it and passes it to the attached state for upload. attachToState stores
 * the state and data object, and updateView fills the document-type spinner from that data. Button
 * clicks go through onClick to the camera or gallery path, which asks for runtime permission first
 * where the SDK requires it. Results come back through the two launchers into
 * containerOnActivityResult, which sets imageFile and starts PreviewBitmapTask. Its onPostExecute
 * calls uploadDocumentGranted, which shows the preview, fills documentByteData and enables submit.
 * imageFile, documentByteData and documentTypeId are fields shared by these callbacks.
 */
package com.zenrino.ui.container;

import android.Manifest;
import android.app.Activity;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.scheme.vo.PortalUploadDocumentDataVo;
import com.zenrino.ui.view.ITopPanelContainer;
import com.zenrino.ui.view.ITopPanelTableRadiatorView;
import com.zenrino.ui.view.TopPanelView;
import com.zenrino.upload.document.ui.IUploadDocumentActivityContainer;
import com.zenrino.upload.document.ui.state.IUploadDocumentActivityState;
import com.zenrino.utils.LoggerD;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the screen's activity container, the top-panel and radiator view provider, the click
 * listener for its three buttons and the spinner's selection listener.
 */
@ActivityIdTag("UploadDocumentActivityId")
public class UploadDocumentActivityContainer extends AppActivityContainer implements IUploadDocumentActivityContainer, ITopPanelTableRadiatorView, View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Each constant is used both as the runtime-permission request code and as the tag on launcher
     * results, so one switch value covers both callbacks.
     */
    private static final int REQUEST_CAMERA = 1552;
    private static final int REQUEST_GALLERY = 1553;

    private IUploadDocumentActivityState state;

    private TopPanelView topPanelContainer;
    protected RadiatorTableContainerHolder.IRadiatorView radiatorView;

    private ImageView previewImageView;
    private Button takePhotoButton;
    private Button selectFromGalleryButton;
    private Spinner documentTypeSpinner;
    private EditText commentsEditText;
    private Button submitDocumentButton;

    private PortalUploadDocumentDataVo uploadDocumentData;

    /**
     * Size limit in bytes, compared with file lengths in PreviewBitmapTask. It stays 0 until
     * setDocumentMaxBytesSize runs, so any file passes the size test and gets re-encoded.
     */
    private float maxDocumentSize;

    /**
     * Points at the camera's output file, the gallery file or the recompressed cache copy. It is
     * null while PreviewBitmapTask runs.
     */
    private File imageFile;

    /**
     * Base64 text of the file that is submitted; it is filled in uploadDocumentGranted.
     */
    private String documentByteData;
    private String documentTypeId;
    private String documentSource;
    private String documentComments;

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);
        setContentView(getViewResId());
        previewImageView     = findViewById(R.id.upload_document_preview_image_view);
        takePhotoButton      = findViewById(R.id.upload_document_take_photo_btn);
        selectFromGalleryButton = findViewById(R.id.upload_document_select_from_gallery_btn);
        documentTypeSpinner  = findViewById(R.id.upload_document_type_spinner);
        commentsEditText     = findViewById(R.id.upload_document_comments_fileld);
        submitDocumentButton = findViewById(R.id.upload_document_submit_btn);

        topPanelContainer = findViewById(R.id.top_panel);
        radiatorView = findViewById(R.id.common_footer_table_radiator);
        // The footer radiator is tried first, and the header one is used only when the layout has
        // no footer view.
        if(radiatorView == null) {
            radiatorView = findViewById(R.id.header_table_radiator);
        }

        takePhotoButton.setOnClickListener(this);
        selectFromGalleryButton.setOnClickListener(this);
        submitDocumentButton.setOnClickListener(this);

        getTopPanelContainer().updateTitle(ResourcesManager.getString(RR_basepokerapp.string.document_upload_title));
        takePhotoButton.setText(ResourcesManager.getString(RR_basepokerapp.string.document_upload_camera_title));
        selectFromGalleryButton.setText(ResourcesManager.getString(RR_basepokerapp.string.document_upload_select_gallery));
        submitDocumentButton.setText(ResourcesManager.getString(RR_basepokerapp.string.document_upload_submit));
        commentsEditText.setHint(ResourcesManager.getString(RR_basepokerapp.string.document_upload_comments_placeholder));
        documentTypeSpinner.setPrompt(ResourcesManager.getString(RR_basepokerapp.string.document_upload_type_placeholder));

        // Every non-text view under the root container gets a listener that hides the keyboard
        // when it is touched.
        setUpKeyboardForView(findViewById(R.id.upload_document_general_container));

        // Launchers are registered during creation, as androidx requires registration before the
        // activity starts. Each callback tags the result with its request code so the shared
        // handler can tell camera results from gallery results.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                UploadDocumentActivityContainer.this.onActivityResult(REQUEST_CAMERA, result.getResultCode(), result.getData());
            }
        });

        activityResultLauncherForGallery = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                UploadDocumentActivityContainer.this.onActivityResult(REQUEST_GALLERY, result.getResultCode(), result.getData());
            }
        });
    }

    ActivityResultLauncher<Intent> activityResultLauncher;
    ActivityResultLauncher<Intent> activityResultLauncherForGallery;

    private void setUpKeyboardForView(View view) {
        if (!(view instanceof EditText)) {
            // This replaces any touch listener the view already had. Returning false leaves the
            // touch unconsumed, so clicks and scrolling still work.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(UploadDocumentActivityContainer.this);
                    return false;
                }
            });
        }

        // Recurses depth-first, so nested containers and their children are covered too.
        if (view instanceof ViewGroup) {
            for (int c = 0; c < ((ViewGroup)view).getChildCount(); c++) {
                View innerView = ((ViewGroup)view).getChildAt(c);
                setUpKeyboardForView(innerView);
            }
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        // The window token comes from the focused view, so with no focus there is no keyboard to
        // hide.
        if (activity.getCurrentFocus() == null) { return; }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0); }

    @Override
    protected void containerOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // The camera writes to the EXTRA_OUTPUT file, and imageFile already points
                    // there, so the returned intent is not read.
                    startPreviewTask();
                    break;
                case REQUEST_GALLERY:
                    Uri uri = data.getData();
                    // Turns the picked content URI into a filesystem path through the MediaStore
                    // DATA column. loadInBackground runs the query on the calling thread here.
                    String[] filePathColumn = { MediaStore.Images.Media.DATA };
                    CursorLoader loader = new CursorLoader(this, uri, filePathColumn, null, null, null);
                    Cursor cursor = loader.loadInBackground();
                    // With no cursor or no first row, the path stays null and nothing is
                    // previewed.
                    if (cursor == null) break;
                    String filePath = null;
                    try {
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        if (cursor.moveToFirst()) filePath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                    if (filePath == null) break;
                    imageFile = new File(filePath);
                    startPreviewTask();
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, because each request asks for a single permission.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    openCameraForResult();

                    break;
                case REQUEST_GALLERY:
                    openGalleryForResult();
                    break;
            }
        }
    }

    private void startPreviewTask(){
        // The cache directory is where any recompressed copy is written.
        if(imageFile != null) new PreviewBitmapTask(getCacheDir()).execute(imageFile);
    }

    @Override
    public void attachToState(IUploadDocumentActivityState state, PortalUploadDocumentDataVo uploadDocumentData) {
        this.state = state;
        this.uploadDocumentData = uploadDocumentData;
        updateView();
    }

    private void updateView() {
        submitDocumentButton.setEnabled(false);
        commentsEditText.setVisibility(uploadDocumentData.showComment ? View.VISIBLE : View.GONE);
        if(uploadDocumentData.documentType != null) {
            // Entry 0 is only the prompt text, so the array needs at least one entry. For example,
            // with three entries the spinner lists entries 1 and 2.
            documentTypeSpinner.setPrompt(uploadDocumentData.documentType[0].description);
            documentSource = uploadDocumentData.source;
            String[] documentTypeArr = new String[uploadDocumentData.documentType.length - 1];
            for(int i=1; i<uploadDocumentData.documentType.length; i++) {
                documentTypeArr[i - 1] = uploadDocumentData.documentType[i].description;
            }
            setUpDocumentTypeDropdown(documentTypeArr);
        }
    }

    @Override
    public void setUpDocumentTypeDropdown(String [] documentTypeArr) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, documentTypeArr);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        documentTypeSpinner.setOnItemSelectedListener(this);
        documentTypeSpinner.setAdapter(dataAdapter);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The dropdown lists the document types without the first entry
        documentTypeId = uploadDocumentData.documentType[pos + 1].id;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }

    @Override
    public void onTakePhotoButtonPressed() {
        // From API 23 the camera permission is requested at runtime. Its grant continues in
        // onRequestPermissionsResult, which calls openCameraForResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[] {Manifest.permission.CAMERA}, REQUEST_CAMERA);
            } else {
                openCameraForResult();
            }
        } else {
            try {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    // Below API 23 a plain file URI is given to the camera app.
                    imageFile = createFileName();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                    activityResultLauncher.launch(takePictureIntent);
                }
            } catch (IOException e) {
                Toast.makeText(this, "Could not take a picture", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }

   private void openCameraForResult() {
       Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
       if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
           try {
                imageFile = createFileName();
           }
           catch (IOException e) {
                Toast.makeText(this, "Could not take a picture", Toast.LENGTH_LONG).show();
                e.printStackTrace();
           }

           if (imageFile != null) {
               // A FileProvider content URI is passed instead of a file URI. This requires a
               // provider declared with the authority packageName + ".fileprovider"; otherwise
               // getUriForFile throws.
               String authorities = getApplicationContext().getPackageName() + ".fileprovider";
               Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), authorities, imageFile);
               takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
               activityResultLauncher.launch(takePictureIntent);
           }
       }
    }

    private void openGalleryForResult() {
        Intent pickPhotoIntent = new Intent();
        pickPhotoIntent.setType("image/*");
        pickPhotoIntent.setAction(Intent.ACTION_PICK);
        activityResultLauncherForGallery.launch(Intent.createChooser(pickPhotoIntent, "Select picture"));
    }

    @Override
    public void onSelectFromGalleryButtonPressed() {

        // API 33 and up need READ_MEDIA_IMAGES, and API 23 to 32 need READ_EXTERNAL_STORAGE. Older
        // versions open the gallery with no runtime request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[] {Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_GALLERY);
            } else {
                openGalleryForResult();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_GALLERY);
            } else {
                openGalleryForResult();
            }
        } else {
            openGalleryForResult();
        }
    }

    @Override
    public void setDocumentMaxBytesSize(float documentMaxBytesSize) {
        maxDocumentSize = documentMaxBytesSize;
    }

    @Override
    public void updateCommentsTextField() {
        commentsEditText.setVisibility(uploadDocumentData.showComment ? View.VISIBLE : View.GONE);
    }

    private File createFileName() throws IOException {
        // Locale.US keeps the stamp in ASCII digits. createTempFile adds its own random part, so
        // two shots in the same second still get different names.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp;

        // The file lives in the app-specific external Pictures directory, which is why a
        // FileProvider URI is needed to share it with the camera app.
        return File.createTempFile(imageFileName, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    @Override
    public ITopPanelContainer getTopPanelContainer() {
        return topPanelContainer;
    }

    @Override
    public RadiatorTableContainerHolder.IRadiatorView getRadiatorView () {
        return radiatorView;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until attachToState supplies a state to report to.
        if(state == null) return;

        if(v == takePhotoButton) {
            onTakePhotoButtonPressed();
        } else if(v == selectFromGalleryButton) {
            onSelectFromGalleryButtonPressed();
        } else if (v == submitDocumentButton) {
            submitDocument();
        }
    }

    private void submitDocument() {
        // When the comments field is hidden, documentComments keeps whatever it held before, which
        // is null on a fresh screen.
        if(uploadDocumentData.source != null) documentSource = uploadDocumentData.source;
        if(commentsEditText.getVisibility() != View.GONE) documentComments = String.valueOf(commentsEditText.getText());
        if(!"".equals(documentTypeId) && !"".equals(documentByteData)) {
            // After recompression, imageFile is the cache copy, but it keeps the original name, so
            // the reported name matches what the user picked.
            state.onDocumentReadyToSubmit(imageFile.getName(), documentTypeId, documentSource, documentComments, documentByteData);
        }
    }

    private void uploadDocumentGranted(Bitmap bitmap) {
        if (imageFile == null) {
            submitDocumentButton.setEnabled(false);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The preview is a fresh full decode of the final file at ARGB_8888, not the RGB_565
        // bitmap the task built.
        Bitmap documentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

        previewImageView.setImageBitmap(documentBitmap);
        // The bitmap argument only decides whether submit is enabled.
        submitDocumentButton.setEnabled(bitmap != null);
        try {
            //read file into bytes[]
            byte[] fileBytes  = new byte[(int) imageFile.length()];
            InputStream fileInputStream = new FileInputStream(imageFile);
            fileInputStream.read(fileBytes);
            fileInputStream.close();

            //base64 encode the bytes
            documentByteData = Base64.encodeToString(fileBytes, 0);
        } catch (IOException e) {
            // On a read failure the data is cleared and submit stays disabled, so a half-read file
            // is never sent.
            documentByteData = null;
            submitDocumentButton.setEnabled(false);
            e.printStackTrace();
        }
    }

    // Downscales and recompresses images that exceed 1700px or the maximum document size
    private class PreviewBitmapTask extends AsyncTask<File, Void, File> {

        /**
         * Directory that receives recompressed copies; mBitmap hands the decoded bitmap from the
         * worker thread to onPostExecute.
         */
        private final File cacheDir;
        private Bitmap mBitmap;

        public PreviewBitmapTask(File dir) {
            this.cacheDir = dir;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the work starts. It clears the file and disables
            // submit so a submit during processing cannot use the previous image.
            imageFile = null;
            submitDocumentButton.setEnabled(false);
        }

        @Override
        protected File doInBackground(File... params) {
            File file = params[0];

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this call fills only outWidth and outHeight and
            // allocates no pixels.
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);

            int temp_W = options.outWidth;
            int temp_H = options.outHeight;

            // A square image counts as landscape and so takes the width branch below.
            boolean portrait = temp_H > temp_W;
            float aspectRatio = ((float) temp_H)/((float) temp_W);

            if(temp_H > 1700 || temp_W > 1700 || file.length() >= maxDocumentSize) {
                // The sample size is the longer side over 1700, rounded up. For a 4000x3000 image,
                // ceil(2.35) gives 3. When only the size test triggers, for example at 1200x1000,
                // ceil(0.7) gives 1, so the image is only re-encoded.
                options.inSampleSize = Math.max((int) Math.ceil(Math.max(temp_H,temp_W) / 1700f), 1);
                options.inJustDecodeBounds = false;
                // RGB_565 uses two bytes per pixel instead of four, which halves the memory of the
                // decoded bitmap.
                options.inPreferredConfig = Bitmap.Config.RGB_565;

                mBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                if(mBitmap == null) {
                    return null;
                }
                if(portrait) {
                    if(temp_H > 1700) {
                        // Sets the height to 1700 and the width from the original ratio. For
                        // 3000x4000, aspectRatio is 1.333, giving (int)(1700/1.333) = 1275 by
                        // 1700.
                        mBitmap = Bitmap.createScaledBitmap(mBitmap, (int) (1700 / aspectRatio), 1700, false);
                    }
                } else {
                    if(temp_W > 1700) {
                        // For 4000x3000, aspectRatio is 0.75, so the result is 1700 by 1275.
                        mBitmap = Bitmap.createScaledBitmap(mBitmap, 1700, (int) (1700 * aspectRatio), false);
                    }
                }

                try {
                    // The copy takes the original name in the cache directory, overwriting any
                    // earlier copy with that name.
                    File compressedFile = new File(cacheDir, file.getName());
                    FileOutputStream out = new FileOutputStream(compressedFile);
                    // The first pass writes at quality 100.
                    if (mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        LoggerD.d("Bytes compressed #1: " + (float) compressedFile.length() / (1024 * 1024));
                        LoggerD.d("MAX SIZE: " + 1700);
                        // A first pass above 1700 KB or above the maximum document size is rewritten
                        // into the same file at quality 80. Only one retry is made, so the result can
                        // still be larger.
                        if(((compressedFile.length() / 1024) > 1700) || compressedFile.length() > maxDocumentSize) {
                            FileOutputStream out2 = new FileOutputStream(compressedFile);
                            int quality =80;
                            if(mBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out2)) {
                                LoggerD.d("Bytes compressed #2: " + (float) compressedFile.length() / (1024 * 1024));
                            }
                            out2.close();
                        }
                    } else {
                        out.close();
                        return null;
                    }
                    out.close();
                    // On success the recompressed copy replaces the original as the file to
                    // upload.
                    return compressedFile;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            } else {
                // Images within 1700px on both sides and below the size limit are uploaded as-is.
                // The decode here only feeds the preview check.
                mBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                return file;
            }
        }

        @Override
        protected void onPostExecute(File previewBitmap) {
            super.onPostExecute(previewBitmap);
            // The path is adopted only when a bitmap was decoded. Otherwise imageFile stays null,
            // and uploadDocumentGranted keeps submit disabled.
            if(mBitmap != null) imageFile = previewBitmap;
            uploadDocumentGranted(mBitmap);
        }
    }
}
