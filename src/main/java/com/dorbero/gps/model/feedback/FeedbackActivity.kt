/*
 * Collects feedback attachments and shows submit results. Images come either from the system photo
 * picker, whose URI is turned into a file path, or from the camera, which writes to a temp file
 * whose path survives recreation; both end in the view model's upload. The view model drives two
 * dialogs through observables: fileDialog opens the camera-or-gallery chooser and showSubmit shows
 * a success or error image. A tab strip sets the feedback type from the tapped position.
 */
package com.dorbero.gps.model.feedback

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dorbero.gps.R
import com.dorbero.gps.adapter.MyFlowAdapter
import com.dorbero.gps.databinding.GDialogPhotoBinding
import com.dorbero.gps.databinding.GFeedbackActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.FileUtil
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog
import me.jessyan.autosize.utils.AutoSizeUtils
import java.io.File
import java.io.IOException

class FeedbackActivity : BaseActivity<GFeedbackActivityBinding, FeedbackViewModel>() {
    private var imageUri: Uri? = null
    /**
     * Absolute path of the camera temp file; saved and restored with instance state so the camera
     * result can still be uploaded after recreation.
     */
    private var path: String? = null
    override fun getDataBinding(): GFeedbackActivityBinding {
        viewModel = FeedbackViewModel()
        return GFeedbackActivityBinding.inflate(layoutInflater)
    }

    /**
     * Registered in initData, which must run before photoSelector launches it.
     */
    private var mPickMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        val activity = this
        // A null uri means the user closed the picker without choosing, so nothing is uploaded.
        mPickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia())
        { uri ->
            if (uri != null) {
                val path = FileUtil.getFilePathByUri(activity, uri)
                upload(path)
            }
        }
        // Each event builds a fresh chooser dialog whose buttons dismiss it before starting the
        // camera or the picker.
        viewModel!!.fileDialog.observe(this, Observer {
            val dialogBinding = DataBindingUtil.inflate<GDialogPhotoBinding>(
                layoutInflater,
                R.layout.g_dialog_photo,
                null,
                false
            )
            // Gives the content root a 375 dp width, while the window below is stretched to the
            // full screen width.
            dialogBinding.root.layoutParams =
                ViewGroup.LayoutParams(
                    AutoSizeUtils.dp2px(this, 375f), ViewGroup.LayoutParams.MATCH_PARENT
                )
            val dialog: SDialog = SDialog.Builder(this)
                .setStyle(SDialog.DialogStyle.empty)
                .setContentView(dialogBinding.root)
                .create() as SDialog
            val window: Window = dialog.window!!
            window.decorView.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            //监听点击空白关闭对话框
            dialogBinding.lay.setOnClickListener { v: View? -> dialog.dismiss() }
            //取消
            dialogBinding.layCancel.setOnClickListener { v: View? -> dialog.dismiss() }
            //拍照
            dialogBinding.tvCamera.setOnClickListener { v: View? ->
                dialog.dismiss()
                cemera()
            }
            //相册
            dialogBinding.tvGallery.setOnClickListener { v: View? ->
                dialog.dismiss()
                photoSelector()
            }
            dialog.show()
        })
        // Builds a new dialog per event holding only a 225 by 164 dp image; on success it closes
        // after one second and ends the activity, while on failure no timed close is scheduled.
        viewModel!!.showSubmit.observe(this, Observer { showSubmit: Boolean? ->
            val progressDialog = SDialog(this, com.lorririx.library.R.style.CustomProgressDialog)
            val view = LinearLayout(this)
            view.gravity = Gravity.CENTER
            val imageView = ImageView(this)
            val language = LanguageUtil.getLanguage()
            // Picks the image by substring of the language code: zh first, then de, then ja, else
            // the default, so a code like zh-TW matches zh.
            val icon_success: Int =
                if (language.contains("zh")) com.lorririx.library.R.drawable.ic_submit_success_cn else if (language.contains(
                        "de"
                    )
                ) com.lorririx.library.R.drawable.ic_submit_success_de else if (language.contains("ja")) com.lorririx.library.R.drawable.ic_submit_success_ja else com.lorririx.library.R.drawable.ic_submit_success
            val icon_error: Int =
                if (language.contains("zh")) com.lorririx.library.R.drawable.ic_submit_error_cn else if (language.contains(
                        "de"
                    )
                ) com.lorririx.library.R.drawable.ic_submit_error_de else if (language.contains("ja")) com.lorririx.library.R.drawable.ic_submit_error_ja else com.lorririx.library.R.drawable.ic_submit_error
            LogUtil.error("FeedbackActivity", "initData 133\t: $language")
            // A null value from the observable throws here.
            imageView.setImageResource(if (showSubmit!!) icon_success else icon_error)
            imageView.layoutParams = ViewGroup.LayoutParams(
                AutoSizeUtils.dp2px(this, 225f), AutoSizeUtils.dp2px(this, 164f)
            )
            view.addView(imageView)
            progressDialog.addContentView(
                view, RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            progressDialog.show()
            if (showSubmit) {
                // The success image is shown for 1000 ms before the dialog and the screen close.
                viewModel.delay({
                    progressDialog.dismiss()
                    activity.finish()
                }, 1000)
            }
        })
        // Tab labels come from a string array, and a tapped tab's position becomes the feedback
        // type index.
        val tabList = ArrayList<String>()
        val resources = resources.getStringArray(com.lorririx.library.R.array.feedback_tab)
        tabList.addAll(resources)
        val flowAdapter = MyFlowAdapter(this, tabList)
        flowAdapter.setItemClickListener { position, item, view ->
            LogUtil.error("FeedbackActivity", "initData 66\t: $position")
            viewModel.type = position
            viewModel.notifySubmit()
        }
        binding.f1.setAdapter(flowAdapter)
        // Posted so the first tab is selected and redrawn after the flow view has been laid out.
        binding.f1.post {
            flowAdapter.setPosition(0)
            binding.f1.invalidate()
        }

    }


    /**
     * Creates an empty temp_<millis>.jpg in the app's external temp folder, exposes it through the
     * app's FileProvider, and asks the camera to write the photo there; the result arrives in
     * onActivityResult under CAMERA.
     */
    fun cemera() {
        val imageFile = File(
            getExternalFilesDir("temp"),
            "temp_" + System.currentTimeMillis() + ".jpg"
        )
        try {
            if (imageFile.exists()) {
                imageFile.delete()
            }
            imageFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The authority is the package name plus .fileprovider and must match a FileProvider
        // declared for the app, or this call throws.
        imageUri = FileProvider.getUriForFile(
            this,
            packageName + ".fileprovider",
            imageFile
        )
        path = imageFile.absolutePath
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

        startActivityForResult(
            intent, CAMERA
        )
    }

    /**
     * Requests any image type through the GET_CONTENT action under request code CHOOSE_PHOTO.
     */
    fun openAlbum() {
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.type = "image/*"
        startActivityForResult(
            intent, CHOOSE_PHOTO
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.error("EditActivity", "onActivityResult 99\t: $requestCode")
        // Only a RESULT_OK camera result leads to an upload; other request codes and results are
        // ignored.
        when (requestCode) {
            CAMERA -> {
                when (resultCode) {
                    // Relies on path having been set by cemera, or restored after recreation.
                    RESULT_OK -> upload(path!!)
                }
            }
        }
    }

    private fun upload(path: String) {
        viewModel!!.upload(path)
    }

    /**
     * Stores the camera path under camera_path, which is null when no photo was started.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("camera_path", path)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        path = savedInstanceState.getString("camera_path")
    }

    /**
     * Resolves a picked URI to a file path: media documents are looked up by numeric id in the
     * images table, download documents through the public downloads URI, other content URIs by
     * direct query, and file URIs by their path; anything else yields null.
     */
    private fun handImage(uri: Uri?): String? {
        var imagePath: String? = null
        if (DocumentsContract.isDocumentUri(this, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            if ("com.android.providers.media.documents" == uri!!.authority) {
                // For a document id such as image:42 this takes the part after the colon, 42,
                // giving the selection _id=42; an id without a colon throws.
                val id = docId.split(":").toTypedArray()[1] //解析出数字格式的id
                val selection: String = MediaStore.Images.Media._ID + "=" + id
                imagePath = getImagePath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    selection
                )
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // Long.valueOf throws if the download document id is not purely numeric.
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(
                        docId
                    )
                )
                imagePath = getImagePath(contentUri, null)
            }
        } else if ("content".equals(uri!!.scheme, ignoreCase = true)) {
            imagePath = getImagePath(uri, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            imagePath = uri.path
        }
        LogUtil.error("FeedbackActivity", "handImage 169\t: $imagePath")
        return imagePath
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows; any cursor obtained is closed.
     */
    private fun getImagePath(
        uri: Uri,
        selection: String?
    ): String? {
        var path: String? = null
        val cursor = contentResolver.query(uri, null, selection, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            cursor.close()
        }
        return path
    }

    companion object {
        const val CAMERA = 0x01
        const val CHOOSE_PHOTO = 0x02
        const val REQUEST_PICKER_AND_CROP = 0x03
    }

    /**
     * Launches the system photo picker limited to images; its result goes to the callback
     * registered in initData.
     */
    private fun photoSelector() {
        mPickMedia!!.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
