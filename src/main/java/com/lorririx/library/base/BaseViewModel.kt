/*
 * Base view model that turns UI requests into events. Navigation, toasts, progress dialogs and
 * finishing are each posted to a LiveData inside uc, and whoever observes uc acts on them. It also
 * provides thread helpers: one background executor, a Handler for delayed work, and viewModelScope
 * coroutines. It can register with NotifyUtil, whose callbacks arrive in call. application and
 * repository are read from Utils when an instance is built, so Utils must hold them before any
 * subclass is constructed.
 */
package com.lorririx.library.base

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorririx.library.data.Repository
import com.lorririx.library.utils.LanguageUtil
import com.lorririx.library.utils.NotifyUtil
import com.lorririx.library.utils.Utils
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 基础ViewModel
 */
open class BaseViewModel<R : Repository> : ViewModel(), DefaultLifecycleObserver, NotifyUtil.OnObserverableListener {
    /**
     * Read once at construction. A later Utils.setRepository call does not change the repository
     * of an existing instance.
     */
    var application: Application = Utils.getContext()
    /**
     * Renames the property getter on the JVM so it does not clash with the explicit getRepository
     * function below, which has the same signature.
     */
    @get:JvmName("getRepositoryValue")
    var repository: R = Utils.getRepository() as R

    /**
     * The repository, for the view models that ask for it in the Java form.
     */
    fun getRepository(): R = repository

    //界面事件
    protected val uc: UIChangeLiveData by lazy(LazyThreadSafetyMode.NONE) { UIChangeLiveData() }

    //子线程
    private val IO_EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()

    //主线程
    private val MAIN_EXECUTOR: Handler = Handler()

    /**
     * Empty hook for subclasses; SettingViewModel overrides it to set its toolbar title.
     */
    open fun initData(){
    }

    /**
     * The application as the caller's type, as AndroidViewModel.getApplication() gives it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getApplicationAs")
    fun <T : Application> getApplication(): T = application as T

    /**
     * 获取string
     */
    fun getString(res: Int): String {
        // On every lookup, calls switchLanguage with a Locale built from the stored language code,
        // then reads the string from application.
        LanguageUtil.switchLanguage(Locale(LanguageUtil.getLanguage()), application)
        return application.getString(res)
    }

    /**
     * 根据Class跳转Activity
     */
    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        // The map carries the target class, code 0 and, only when bundle is non-null, a BUNDLE
        // entry; the key is left out entirely for null.
        val params = HashMap<String, Any>()
        params[UIChangeLiveData.ParameterField.CLASS] = clz
        if (bundle != null)
            params[UIChangeLiveData.ParameterField.BUNDLE] = bundle
        params[UIChangeLiveData.ParameterField.CODE] = 0
        uc.startActivityEvent.postValue(params)
    }

    /**
     * 根据Intent跳转Activity
     */
    fun startActivity(intent: Intent) {
        val params = HashMap<String, Any>()
        params[UIChangeLiveData.ParameterField.INTENT] = intent
        params[UIChangeLiveData.ParameterField.CODE] = 0
        uc.startActivityEvent.postValue(params)
    }

    /**
     * 根据Intent跳转Activity
     */
    fun startActivityForResult(intent: Intent, requestCode: Int) {
        // Posts the same event as startActivity(intent), but with requestCode in place of 0.
        val params = HashMap<String, Any>()
        params[UIChangeLiveData.ParameterField.INTENT] = intent
        params[UIChangeLiveData.ParameterField.CODE] = requestCode
        uc.startActivityEvent.postValue(params)
    }

    /**
     * 弹出短时
     */
    open fun toast(msg: String) {
        // postValue delivers the value on the main thread, like the other event methods.
        uc.showToastEvent.postValue(msg)
    }

    /**
     * 弹出短时
     */
    open fun toast(msg: Int) {
        uc.showToastEvent.postValue(getString(msg))
    }

    /**
     * 请求网络启动对话框
     */
    fun showProgress(title: String) {
        uc.showProgressEvent.postValue(title)
    }

    /**
     * 请求网络启动对话框
     */
    fun showProgress() {
        // Posts an empty title, which the observer receives in place of a caption.
        uc.showProgressEvent.postValue("")
    }

    /**
     * 停止网络请求框
     */
    fun dismissProgress() {
        // The null value is only a signal; observers get no payload.
        uc.dismissProgressEvent.postValue(null)
    }

    /**
     * 请求网络弹框(短时间)
     */
    fun showShortProgress() {
        uc.showShortProgressEvent.postValue("")
    }

    /**
     * 停止网络请求框(短时间)
     */
    fun dismissShortProgress() {
        uc.dismissShortProgressEvent.postValue(null)
    }

    /**
     * 结束界面
     */
    open fun finish() {
        uc.finishEvent.postValue(null)
    }

    /**
     * Empty by default; subclasses that call registerNotify override it to receive each notifyId.
     */
    override fun call(notifyId: Int) {
    }

    /**
     * 子线程执行
     */
    fun ioThread(f: () -> Unit) {
        // Every task shares one thread, so tasks run one at a time in the order submitted.
        IO_EXECUTOR.execute {
            f()
        }
    }

    /**
     * 主线程执行
     */
    fun delay(f: () -> Unit, time: Long) {
        // Handler() was bound to the looper of the thread that built this view model, so f runs on
        // that thread after time milliseconds.
        MAIN_EXECUTOR.postDelayed({
            f()
        }, time)
    }

    /**
     * 取消延时
     */
    fun cancelDelay() {
        // Removes messages with what 0, and with them the runnables posted by delay, which carry
        // what 0 as well.
        MAIN_EXECUTOR.removeMessages(0)
    }

    /**
     * 主线程执行
     */
    fun runMain(f: () -> Unit) {
        // viewModelScope runs on the main dispatcher and cancels this job when the view model is
        // cleared.
        viewModelScope.launch {
            f()
        }
    }

    /**
     * 注册通知中心
     */
    fun registerNotify() {
        NotifyUtil.getInstance().register(this)
    }

    /**
     * 取消注册通知中心
     */
    fun unRegisterNotify() {
        NotifyUtil.getInstance().unRegister(this)
    }

    /**
     * 网络请求
     * @param execute 接口方法
     * @param onError 错误
     */
    fun <T> request(
        onError: (Throwable) -> Unit = {},
        execute: suspend CoroutineScope.() -> T
    ) {
        // The errorHandler context catches any uncaught exception from execute, so a failure goes
        // to onError instead of crashing; the work is cancelled along with the view model.
        viewModelScope.launch(errorHandler(onError)) {
            // execute runs on the main thread, so any blocking work inside it must switch
            // dispatcher itself.
            withContext(Dispatchers.Main) {
                execute()
            }
        }
    }

    /**
     * 错误回调
     */
    private fun errorHandler(onError: (Throwable) -> Unit): CoroutineExceptionHandler {
        return object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            /**
             * onError runs before the stack trace is printed; if onError throws, the print is
             * skipped.
             */
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                onError(exception)
                exception.printStackTrace()
            }
        }
    }

}
