/*
 * Holds a feedback form's subject, description, email, numeric type and attachment list, with text
 * edits arriving through binding commands that re-run notifySubmit to restyle the submit button.
 * Picking a file goes through fileDialog, then upload inserts an item at the front of datas, calls
 * the repository's upFile inside request and keeps the returned name as the item's upId, or drops
 * the item on failure. The click command re-checks the fields with toasts before feedback builds a
 * FeedbackBean from the fields and uploaded ids and posts whether the reply code was 200 to
 * showSubmit.
 */
package com.dorbero.gps.model.feedback

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.gps.R
import com.dorbero.gps.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.FeedbackBean
import com.lorririx.library.bean.Responese
import com.lorririx.library.bean.UploadBean
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil

class FeedbackViewModel : ToolbarViewModel() {
    /**
     * Fired with no payload by fileClick.
     */
    val fileDialog = SingleLiveData<Void>()

    /**
     * Starts at 0; the value -1 blocks submission in both notifySubmit and click, and feedback
     * sends it as a string.
     */
    var type = 0

    /**
     * Uploaded items sit at the front and the empty free slot added by initData sits at the end.
     */
    var datas = ObservableArrayList<FeedbackFileItemViewModel>()
    var layoutId = R.layout.g_feedback_file_item

    var showSubmit: SingleLiveData<Boolean> = SingleLiveData()

    var subject: String = ""
    var descriptions = ""
    var email = ""

    var emailErrorVisible = ObservableInt(View.GONE)

    var subjectStr: ObservableField<String> = ObservableField(getString(com.lorririx.library.R.string.subject))

    init {
        initType()
    }

    fun upload(path: String) {
        showProgress()
        val feedbackFileItemViewModel = FeedbackFileItemViewModel(this, path)
        datas.add(0, feedbackFileItemViewModel)
        // The cap keeps at most nine items: with eight uploads plus the free slot, a ninth upload
        // makes ten and the free slot at index 9 is removed.
        if (datas.size == 10) {
            datas.removeAt(9)
        }
        // dismissProgress runs before the code check, so the spinner closes on success and on
        // failure alike.
        request {
            var responese = (repository as com.dorbero.gps.data.Repository).upFile(path)
            dismissProgress()
            if (responese.code == 200) {
                val uploadBean = responese.data as UploadBean
                feedbackFileItemViewModel.upId = uploadBean.name
                toast(this@FeedbackViewModel.application.getString(com.lorririx.library.R.string.upload_success))
            } else {
                datas.remove(feedbackFileItemViewModel)
                // Puts a free slot back at the end if none is left, for example when the ten-item
                // cap had removed it.
                if (datas.none { TextUtils.isEmpty(it.file) }) datas.add(FeedbackFileItemViewModel(this@FeedbackViewModel, null))
                toast(this@FeedbackViewModel.application.getString(com.lorririx.library.R.string.upload_fail))
            }
        }
    }

    fun feedback() {
        showProgress()
        request {
            val feedbackBean = FeedbackBean()
            feedbackBean.type = type.toString()
            feedbackBean.email = email
            feedbackBean.version = AppUtil.getAppVersionName(this@FeedbackViewModel.application)
            feedbackBean.description = descriptions
            feedbackBean.subject = subject
            // Free slots (empty file) stay at the end because uploads insert at index 0, so only
            // the uploaded files before them are sent; a list of just a free slot gives an empty
            // array.
            val length = datas.count { !TextUtils.isEmpty(it.file) }
            val arrayOfNulls = arrayOfNulls<String>(length)
            for (i in 0..<length) {
                arrayOfNulls[i] = datas[i].upId
            }
            feedbackBean.files = arrayOfNulls

            val responese = (repository as com.dorbero.gps.data.Repository).feedback(feedbackBean) as Responese<String>
            dismissProgress()
            // Only a 200 reply code posts true.
            showSubmit.value = responese.code == 200
        }
    }

    override fun initData() {
        super.initData()
        setTitleText(application.getString(com.lorririx.library.R.string.feedback))
        // Seeds the single free slot that uploads are later inserted in front of.
        datas.add(FeedbackFileItemViewModel(this, null))
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Re-read on every resume.
        subjectStr.set(getString(com.lorririx.library.R.string.subject))
    }

    /**
     * Checks type, subject, description and email in that order, and any failing check leaves the
     * disabled background and returns false, so the button looks enabled only when all four pass.
     */
    fun notifySubmit(): Boolean {

        if (type == -1) {
            submitBg.set(R.drawable.shape_calendar_background)
            return false
        }
        LogUtil.error("FeedbackViewModel", "notifySubmit 148\t: ----${subject}----")
        if (TextUtils.isEmpty(subject.trim())) {
            submitBg.set(R.drawable.shape_calendar_background)
            return false
        }

        if (TextUtils.isEmpty(descriptions.trim())) {
            submitBg.set(R.drawable.shape_calendar_background)
            return false
        }

        // The email error is only shown once the email field has been edited, so an untouched
        // field is styled as disabled without an error message.
        if (isTextListener) {
            if (!AppUtil.isEmail(email)) {
                submitBg.set(R.drawable.shape_calendar_background)
                emailErrorVisible.set(View.VISIBLE)
                return false
            }
            emailErrorVisible.set(View.GONE)
        } else {
            if (!AppUtil.isEmail(email)) {
                submitBg.set(R.drawable.shape_calendar_background)
                return false
            }
        }
        submitBg.set(com.lorririx.library.R.drawable.shape_btn_background)
        return true
    }

    /**
     * Set to true by txtChangeCommand and never reset here.
     */
    private var isTextListener = false

    var submitBg = ObservableInt(R.drawable.shape_calendar_background)

    /**
     * Repeats the notifySubmit checks in a different order (subject, type, description, email) and
     * toasts the first failure, without reading submitBg.
     */
    var click = BindingCommand<Void> {
        if (TextUtils.isEmpty(subject.trim())) {
            toast(application.getString(com.lorririx.library.R.string.check_subject))
            return@BindingCommand
        }
        if (type == -1) {
            toast(application.getString(com.lorririx.library.R.string.check_type))
            return@BindingCommand
        }

        if (TextUtils.isEmpty(descriptions.trim())) {
            toast(application.getString(com.lorririx.library.R.string.check_content))
            return@BindingCommand
        }

        if (!AppUtil.isEmail(email)) {
            toast(application.getString(com.lorririx.library.R.string.check_email))
            return@BindingCommand
        }
        feedback()
    }

    // 上传文件
    var fileClick = BindingCommand<Void> {
        fileDialog.call()
    }

    lateinit var txtChangeCommand: BindingCommand<String>
    lateinit var txtChangeCommand2: BindingCommand<String>
    lateinit var subjectChangeCommand: BindingCommand<String>

    /**
     * Runs from the init block before the later field initializers, which is fine because it only
     * builds lambdas; isTextListener and submitBg are set by the time any of them runs.
     */
    private fun initType() {
        txtChangeCommand = BindingCommand {
            // Marks the email field as edited so later notifySubmit calls show or hide the error
            // text.
            isTextListener = true
            email = it
            if (!AppUtil.isEmail(email)) {
                emailErrorVisible.set(View.VISIBLE)
            } else {
                emailErrorVisible.set(View.GONE)
            }
            notifySubmit()
        }

        txtChangeCommand2 = BindingCommand {
            descriptions = it
            notifySubmit()
        }

        subjectChangeCommand = BindingCommand { it ->
            subject = it
            notifySubmit()
        }
    }
}
