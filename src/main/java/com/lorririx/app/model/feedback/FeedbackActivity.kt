/*
 * Runs the feedback screen, where the user picks a feedback category and attaches images, handing
 * each image's file path to FeedbackViewModel.upload. initData registers the photo picker and
 * observes two view model events: fileDialog shows a camera/gallery chooser, and showSubmit shows
 * a success or error image. It also fills the category flow layout. For the camera path, cemera
 * creates a temp file, exposes it through FileProvider and stores its path in a field.
 * onActivityResult reads that path back when the CAMERA request returns OK, while gallery picks
 * return through the picker callback and FileUtil path resolution.
 */
package com.lorririx.app.model.feedback

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.lorririx.app.R
import com.lorririx.app.adapter.MyFlowAdapter
import com.lorririx.app.databinding.DialogPhotoBinding
import com.lorririx.app.databinding.FeedbackActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.FileUtil
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog
import me.jessyan.autosize.utils.AutoSizeUtils
import java.io.File
import java.io.IOException

class FeedbackActivity : BaseActivity<FeedbackActivityBinding, FeedbackViewModel>() {

    /**
     * Assigned in initData; photoSelector dereferences it with !!, so initData must have run
     * before the gallery option is tapped.
     */
    private var mPickMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null
    /**
     * Absolute path of the temp file made by cemera, which the camera app writes into;
     * onActivityResult reads it with !!, so it is null until cemera has run.
     */
    private var path: String? = null
    /**
     * FileProvider content URI for the same temp file, handed to the camera as EXTRA_OUTPUT.
     */
    private var imageUri: Uri? = null
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // The picker yields a null uri when the user backs out, so nothing is uploaded then; the
        // inner path shadows the field.
        mPickMedia = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            uri?.let { uri ->
                val path = FileUtil.getFilePathByUri(this, uri)
                upload(path)
            }
        }
        // Every fileDialog event inflates a fresh chooser dialog, and each option in it dismisses
        // the dialog before acting.
        viewModel!!.fileDialog.observe(this) {
            val binding = DataBindingUtil.inflate<DialogPhotoBinding>(
                layoutInflater, R.layout.dialog_photo, null, false
            )
            binding.root.layoutParams = ViewGroup.LayoutParams(
                AutoSizeUtils.dp2px(this, 375f), ViewGroup.LayoutParams.MATCH_PARENT
            )
            val dialog = SDialog.Builder(this)
                .setStyle(SDialog.DialogStyle.empty)
                .setContentView(binding.root).create()
            // Clearing the decor padding and forcing MATCH_PARENT width makes the dialog window
            // span the full screen width.
            val window = dialog.window!!
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
            binding.lay.setOnClickListener { dialog.dismiss() }
            binding.layCancel.setOnClickListener { dialog.dismiss() }
            binding.tvCamera.setOnClickListener { // open camera
                dialog.dismiss()
                cemera()
            }
            binding.tvGallery.setOnClickListener { // open gallery
                dialog.dismiss()
                photoSelector()
            }
            dialog.show()
        }
        // The event value is a Boolean: true shows the success image and closes the screen after
        // 1000 ms, while false shows the error image and leaves the dialog up.
        viewModel!!.showSubmit.observe(this) {
            val dialog = SDialog(this, com.lorririx.library.R.style.CustomProgressDialog);
            val layout = LinearLayout(this)
            layout.gravity = Gravity.CENTER
            val img = ImageView(this);
            val language = LanguageUtil.getLanguage()
            // Any language string containing "zh" selects the drawables with Chinese text; every
            // other language uses the default ones.
            val img_success = if (language.contains("zh")) R.drawable.ic_submit_success_cn
            else R.drawable.ic_submit_success
            val img_error = if (language.contains("zh")) R.drawable.ic_submit_error_cn
            else R.drawable.ic_submit_error
            LogUtil.error("FeedbackActivity", "initData 133\t: $language")
            img.setImageResource(if (!it) img_error else img_success);
            img.layoutParams = ViewGroup.LayoutParams(
                AutoSizeUtils.dp2px(this, 225f), AutoSizeUtils.dp2px(this, 164f)
            )
            layout.addView(img)
            dialog.addContentView(
                layout, RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            )
            dialog.show();
            if (it) {
                viewModel.delay({
                    dialog.dismiss()
                    finish()
                }, 1000)
            }
        }

        // Categories come from the feedback_tab string array; tapping one stores its index in
        // viewModel.type and calls notifySubmit.
        val data = arrayListOf<String>()
        data.addAll(resources.getStringArray(com.lorririx.library.R.array.feedback_tab))
        val flowAdapter = MyFlowAdapter(this, data).apply {
            setItemClickListener { position, item, view ->
                LogUtil.error("FeedbackActivity", "initData 66\t: $position")
                viewModel.type = position
                viewModel.notifySubmit()
            }
        }
        binding.f1.adapter = flowAdapter
        // Posted so the first tab is marked selected only after f1 has its adapter and has been
        // laid out.
        binding.f1.post {
            flowAdapter.setPosition(0)
            binding.f1.invalidate()
        }
    }

    fun cemera() {
        // The millisecond timestamp keeps the names apart, and any existing file with the same
        // name is deleted and recreated empty.
        var tempFile = File(getExternalFilesDir("temp"), "temp_${System.currentTimeMillis()}.jpg")
        try {
            if (tempFile.exists()) {
                tempFile.delete()
            }
            tempFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The authority must equal the FileProvider authority declared for this app, or
        // getUriForFile throws.
        imageUri = FileProvider.getUriForFile(this, "${packageName}.fileprovider", tempFile)
        path = tempFile.absolutePath;
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, CAMERA)
    }

    fun openAlbum() {
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.type = "image/*"
        startActivityForResult(intent, CHOOSE_PHOTO)
    }

    /**
     * Request codes for startActivityForResult; onActivityResult acts only on CAMERA.
     */
    companion object {
        const val CAMERA = 1
        const val CHOOSE_PHOTO = 2
        const val REQUEST_PICKER_AND_CROP = 3
    }

    /**
     * The camera writes into the file passed as EXTRA_OUTPUT, so the returned intent is not read,
     * and the stored path is uploaded only when the result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.error("EditActivity", "onActivityResult 99\t: $requestCode")
        when (requestCode) {
            CAMERA -> {
                if (resultCode == RESULT_OK) {
                    upload(path!!)
                }
            }
        }
    }

    private fun upload(path: String) {
        viewModel!!.upload(path)
    }

    /**
     * Resolves a URI to a filesystem path. For a media document, the id has the form type:id, and
     * the part after the colon is queried as _ID in external images. For a downloads document, the
     * numeric id is appended to the public_downloads URI. Other content URIs are queried directly,
     * and file URIs use their path. It returns null when nothing matches.
     */
    private fun handImage(uri: Uri): String? {
        var imagePath: String? = null
        if (DocumentsContract.isDocumentUri(this, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            if (uri.authority == "com.android.providers.media.documents") {
                val id = docId.split(":").get(1)
                val selection = MediaStore.Images.Media._ID + "=" + id
                imagePath = getImagePath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection
                )
            } else if (uri.authority == "com.android.providers.downloads.documents") {
                val uriContent = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), docId.toLong()
                )
                imagePath = getImagePath(uriContent, null)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            imagePath = getImagePath(uri, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            imagePath = uri.path
        }
        LogUtil.error("FeedbackActivity", "handImage 169\t: $imagePath")
        return imagePath
    }

    /**
     * Reads the DATA column of the first row only; it returns null when the query gives no cursor
     * or no rows.
     */
    private fun getImagePath(uri: Uri, selection: String?): String? {
        var path: String? = null
        val cursor = contentResolver.query(uri, null, selection, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            cursor.close()
        }
        return path
    }

    /**
     * The view model is created here, before the binding is inflated, because initData
     * dereferences viewModel.
     */
    override fun getDataBinding(): FeedbackActivityBinding {
        viewModel = FeedbackViewModel()
        return FeedbackActivityBinding.inflate(layoutInflater)
    }

    private fun photoSelector() {
        mPickMedia!!.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }
}
