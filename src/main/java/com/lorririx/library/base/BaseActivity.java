/*
 * Base activity that gets a data binding from the subclass and finds its view model by reflection
 * on the second generic type argument. It binds that view model and turns its UI events into
 * dialogs, toasts, navigation and finishing. onCreate sets up the language, binding, view model,
 * lifecycle observation and event observers, then shows the layout and calls initData with the
 * intent extras. onResume and onPause record this activity as the current one in ActivityManager,
 * and onDestroy removes it. One progress dialog is held in a field and reused while it is showing.
 */
package com.lorririx.library.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.lorririx.library.progress.ProgressDialog;
import com.lorririx.library.utils.ActivityManager;
import com.lorririx.library.utils.BarUtils;
import com.lorririx.library.utils.LanguageUtil;
import com.lorririx.library.utils.StatusBarUtil;
import com.lorririx.library.utils.ToastUtil;
import com.lorririx.library.utils.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    public VM viewModel;
    protected Activity context;

    /**
     * The one progress dialog this activity tracks. showDialog, showDialogOfTiming and
     * dismissDialog replace it or clear it.
     */
    private ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtil.initLanguage(this);
        context = this;
        Utils.ensureRepository(this);

        // The subclass must build the binding here; every later step in onCreate uses it, so a
        // null return fails at setVariable.
        binding = getDataBinding();


        Type type = getClass().getGenericSuperclass();
        // A subclass that assigns viewModel before calling super.onCreate skips the reflective
        // lookup.
        if (viewModel == null) {
            Class cls;
            if (type instanceof ParameterizedType) {
                try {
                    // Takes the second type argument, VM; for a subclass declared as
                    // BaseActivity<MainBinding, MainViewModel> this yields MainViewModel. If that
                    // argument is not a plain class, the cast throws and BaseViewModel is used
                    // instead.
                    cls = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
                } catch (Exception e) {
                    cls = BaseViewModel.class;
                }
            } else {
                // Reached when the direct superclass has no type arguments, such as a class that
                // extends a concrete subclass of this base; then a plain BaseViewModel is
                // requested and the cast to VM is unchecked.
                cls = BaseViewModel.class;
            }
            viewModel = (VM) BaseApplication.getInstance().getAppViewModelProvider(this).get(cls);
        }

        // Uses the variable id from Utils.getBr(); setVariable binds nothing when the layout does
        // not declare that variable.
        binding.setVariable(Utils.getBr(), viewModel);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注册ViewModel与View的契约UI回调事件,用于通知View层做一些界面相关的事,如: 弹窗，Toast
        registorUIChangeLiveDataCallBack(viewModel);
        // Observers are attached before initData runs, so events the view model posts during
        // initData already have a receiver.
        setContentView(binding.getRoot());
        //页面数据初始化方法
        initData(getIntent().getExtras());
        // Keeps the screen on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    /**
     * Overrides must call super, so that the status bar is made transparent with light mode set to
     * false and viewModel.initData runs.
     */
    @CallSuper
    protected void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.transparencyBar(this);
        BarUtils.setStatusBarLightMode(this, false);
        viewModel.initData();
    }


    /**
     * 创建页面的DataBinding
     */
    public abstract V getDataBinding();

    @Override
    protected void onResume() {
        super.onResume();
        // The language is applied again on every resume, not only at creation.
        LanguageUtil.initLanguage(this);

        // onPause resets this to null. The outgoing activity pauses before the incoming one
        // resumes, so the field ends up holding the new one.
        ActivityManager.getInstance().setCurActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityManager.getInstance().setCurActivity(null);
    }

    /**
     * If a dialog is already showing, only its text is updated and no second dialog is created.
     */
    public void showDialog(String title) {
        if (null != dialog && dialog.isShowing()) {
            dialog.setContext(title);
            return;
        }
        // Clears any showing dialog before a new one is built; a dialog that is not showing is
        // simply replaced in the field.
        dismissDialog();
        try {
            dialog = new ProgressDialog(this, title);
            dialog.show();
        } catch (Exception e) {
            // Failures while building or showing the dialog are printed and not rethrown, so the
            // caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * Same reuse rule as showDialog, but the time value is passed to the dialog constructor.
     */
    public void showDialogOfTiming(String title, int time) {
        if (null != dialog && dialog.isShowing()) {
            dialog.setContext(title);
            return;
        }
        dismissDialog();
        try {
            dialog = new ProgressDialog(this, title, time);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a showing dialog is dismissed and cleared; one that is not showing stays referenced
     * until the next show call replaces it.
     */
    public void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Uses the context set in onCreate, so calls made before onCreate pass null.
     */
    public void toast(String msg) {
        ToastUtil.showShort(context, msg);
    }

    public void toast(int msg) {
        ToastUtil.showShort(context, msg);
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected void registorUIChangeLiveDataCallBack(BaseViewModel viewModel) {
        //加载对话框显示
        viewModel.getUc().getShowProgressEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        //加载对话框关闭
        viewModel.getUc().getDismissProgressEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });

        // The short progress event shows a dialog through showDialogOfTiming with a time of 2000.
        // The dismiss event below uses the same dismissDialog as the ordinary dialog.
        viewModel.getUc().getShowShortProgressEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialogOfTiming(title, 2000);
            }
        });
        //加载对话框关闭
        viewModel.getUc().getDismissShortProgressEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        //吐司
        viewModel.getUc().getShowToastEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                toast(s);
            }
        });
        //跳页事件
        viewModel.getUc().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // An INTENT entry takes precedence; CLASS and BUNDLE are read only when it is
                // absent.
                Intent intent = (Intent) params.get(UIChangeLiveData.ParameterField.INTENT);
                if (null == intent) {
                    Class<?> clz = (Class<?>) params.get(UIChangeLiveData.ParameterField.CLASS);
                    Bundle bundle = (Bundle) params.get(UIChangeLiveData.ParameterField.BUNDLE);
                    // CODE must be present, because the cast unboxes it and a missing entry throws
                    // NullPointerException. 0 means a plain start, and any other value is the
                    // request code: with 100 this calls startActivityForResult(intentTmp, 100).
                    int code = (int) params.get(UIChangeLiveData.ParameterField.CODE);
                    if (code == 0) {
                        startActivity(clz, bundle);
                    } else {
                        // Builds the same intent as startActivity(Class, Bundle), but it has to be
                        // launched for a result.
                        Intent intentTmp = new Intent(context, clz);
                        if (null != bundle) {
                            intentTmp.putExtras(bundle);
                        }
                        startActivityForResult(intentTmp, code);
                    }
                } else {
                    int code = (int) params.get(UIChangeLiveData.ParameterField.CODE);
                    if (code == 0) {
                        startActivity(intent);
                    } else {
                        startActivityForResult(intent, code);
                    }
                }
            }
        });
        //关闭界面
        viewModel.getUc().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Skips finish when the activity is already finishing or destroyed, so a repeated
                // finish event does nothing.
                if (!context.isFinishing() && !context.isDestroyed()) {
                    finish();
                }
            }
        });

    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        // Bundle extras are copied into the intent only when the bundle is non-null.
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        // Delegates with a null bundle, so the intent carries no extras.
        startActivity(clz, null);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from ActivityManager after the framework teardown.
        ActivityManager.getInstance().removeActivity(this);
    }
}
