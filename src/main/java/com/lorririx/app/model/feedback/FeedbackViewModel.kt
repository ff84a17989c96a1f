/*
 * Runs a feedback form: it holds the subject, description, email, type and a list of attachment
 * items, and submits them through the Repository. Each input's text-change command stores its
 * value and calls notifySubmit, which swaps the submit button background. The click command runs
 * the same checks, shows a toast for the first failure, and otherwise calls feedback. upload puts
 * each new file at the front of the list, ahead of an empty placeholder slot. It keeps the
 * server-returned name as upId, which feedback later sends; the view is signalled through
 * fileDialog and showSubmit.
 */
package com.lorririx.app.model.feedback

import android.app.Application
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt

import com.lorririx.app.R
import com.lorririx.app.data.Repository
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.FeedbackBean
import com.lorririx.library.bean.UploadBean
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.command.BindingConsumer
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil

class FeedbackViewModel : ToolbarViewModel() {

    var type: Int = 0
    val fileDialog = SingleLiveData<Void>()
    var datas = ObservableArrayList<FeedbackFileItemViewModel>()
    var layoutId = R.layout.feedback_file_item
    var br = 17
    var showSubmit = SingleLiveData<Boolean>()
    var subject = ""
    var descriptions = ""
    var email = ""
    var emailErrorVisible = ObservableInt(View.GONE)
    var submitBg = ObservableInt(R.drawable.shape_calendar_background)

    override fun initData() {
        super.initData()
        setTitleText(getApplication<Application>().getString(com.lorririx.library.R.string.feedback))
        // Seed the list with one slot whose file is null; it acts as the trailing empty
        // placeholder that upload and feedback rely on.
        datas.add(FeedbackFileItemViewModel(this, null))
    }

    fun upload(path: String) {
        showProgress()
        val fileItemVM = FeedbackFileItemViewModel(this, path)
        // New files go in at index 0 so the empty placeholder stays last.
        datas.add(0, fileItemVM)
        // Caps the list at nine entries. For example, with 8 files plus the placeholder, adding a
        // ninth file gives size 10, and removing index 9 drops the placeholder.
        if (datas.size == 10) {
            datas.removeAt(9)
        }
        request {
            val repository = repository as Repository
            val responese = repository.upFile(path)
            // Progress is dismissed before the result code is checked, so it closes on both
            // success and failure.
            dismissProgress()
            if (responese.code == 200) {
                fileItemVM.upId = (responese.data as UploadBean).name
                toast(getApplication<Application>().getString(com.lorririx.library.R.string.upload_success))
            } else {
                // On failure the item is dropped. A placeholder is added back only if no empty
                // slot is left, which happens when the cap had removed it earlier.
                datas.remove(fileItemVM)
                if (datas.none { TextUtils.isEmpty(it.file) }) {
                    datas.add(FeedbackFileItemViewModel(this@FeedbackViewModel, null))
                }
                toast(getApplication<Application>().getString(com.lorririx.library.R.string.upload_fail))
            }
        }
    }

    /**
     * 文件点击
     */
    var fileClick = BindingCommand<Void>(
        {
            fileDialog.call()
        }
    )

    private var isTextListener: Boolean = false

    /**
     * email输入框回调监听
     */
    var txtChangeCommand = BindingCommand(object : BindingConsumer<String> {
        override fun call(t: String) {
            // Once the email field has been edited, notifySubmit also controls the error label's
            // visibility.
            isTextListener = true
            email = t
            if (!AppUtil.isEmail(t)) {
                emailErrorVisible.set(View.VISIBLE)
            } else {
                emailErrorVisible.set(View.GONE)
            }
            notifySubmit()
        }
    })

    /**
     * 反馈描述输入框回调监听
     */
    var txtChangeCommand2 = BindingCommand(object : BindingConsumer<String> {
        override fun call(t: String) {
            descriptions = t
            notifySubmit()
        }
    })

    /**
     * 反馈主题输入框回调监听
     */
    var subjectChangeCommand = BindingCommand(object : BindingConsumer<String> {
        override fun call(t: String) {
            subject = t
            notifySubmit()
        }
    })

    /**
     * Checks the fields in a fixed order (subject, type, description, email) and toasts only the
     * first failure. The same order is used in notifySubmit.
     */
    var click = BindingCommand<Void>(
        {
            if (TextUtils.isEmpty(subject.trim())) {
                toast(getApplication<Application>().getString(com.lorririx.library.R.string.check_subject))
            } else if (type == -1) {
                toast(getApplication<Application>().getString(com.lorririx.library.R.string.check_type))
            } else if (TextUtils.isEmpty(descriptions.trim())) {
                toast(getApplication<Application>().getString(com.lorririx.library.R.string.check_content))
            } else if (!AppUtil.isEmail(email)) {
                toast(getApplication<Application>().getString(com.lorririx.library.R.string.check_email))
            } else {
                feedback()
            }
        }
    )

    fun feedback() {
        showProgress()
        request {
            var feedbackBean = FeedbackBean()
            feedbackBean.type = type.toString()
            feedbackBean.email = email
            feedbackBean.version = AppUtil.getAppVersionName(getApplication<Application>())
            feedbackBean.description = descriptions
            feedbackBean.subject = subject
            // Empty slots (no file) stay at the end and are skipped; with only one the array is
            // empty.
            var files = Array<String?>(datas.count { !TextUtils.isEmpty(it.file) }) {
                null
            }
            // Indexes 0 up to the count of filled slots map straight onto the list, because the
            // files sit before the placeholder.
            for (i in 0 until files.size) {
                files[i] = datas.get(i).upId
            }
            feedbackBean.files = files
            val repository = repository as Repository
            val responese = repository.feedback(feedbackBean)
            dismissProgress()
            // Sets true only for code 200; any other code sets false.
            showSubmit.value = responese.code == 200
        }
    }

    /**
     * Returns whether every field passes, and sets the submit background to match: the disabled
     * drawable on the first failed check, the button drawable when all pass.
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
        // Before the email field has been edited, an invalid email still disables submit, but the
        // error label stays hidden.
        if (isTextListener) {
            if (!AppUtil.isEmail(email)) {
                submitBg.set(R.drawable.shape_calendar_background)
                emailErrorVisible.set(View.VISIBLE)
                return false
            } else {
                emailErrorVisible.set(View.GONE)
            }
        } else {
            if (!AppUtil.isEmail(email)) {
                submitBg.set(R.drawable.shape_calendar_background)
                return false
            }
        }
        submitBg.set(com.lorririx.library.R.drawable.shape_btn_background)
        return true
    }
}
