/*
 * Base fragment that mirrors the activity base. The subclass supplies the binding, and the view
 * model is found by reflection on the second type argument and obtained through the provider for
 * the hosting activity. The fragment then binds the view model, adds it as a lifecycle observer
 * and wires it to UI events. The binding is kept across view recreations; once a view model
 * exists, a later onViewCreated only rebinds it and skips observer registration and initData. It
 * handles progress show and dismiss, toast, navigation and finish events, and the finish event
 * closes the host activity.
 */
package com.lorririx.library.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lorririx.library.progress.ProgressDialog;
import com.lorririx.library.utils.ToastUtil;
import com.lorririx.library.utils.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;
    protected Activity context;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //使用DataBinding必须调用否则绑定失败
        if (binding == null) {
            // Runs with the hosting activity before the subclass inflates anything.
            Utils.ensureRepository(getActivity());
            // The binding is created only once; when the view is recreated, the same binding root
            // is returned again.
            binding = getDataBinding(inflater, container, savedInstanceState);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        // After the first setup viewModel stays set, so a recreated view is only rebound.
        // Observers, the lifecycle observer and initData are not added or run again.
        if (viewModel != null) {
            binding.setVariable(Utils.getBr(), viewModel);
            return;
        }
        if (viewModel == null) {
            // The lookup happens once per fragment instance, and the provider is requested with
            // getActivity(), not with the fragment.
            Type type = getClass().getGenericSuperclass();
            Class cls;
            if (type instanceof ParameterizedType) {
                try {
                    // For a subclass declared as BaseFragment<HomeBinding, HomeViewModel> this
                    // yields HomeViewModel; a non-class argument throws and falls back to
                    // BaseViewModel.
                    cls = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
                } catch (Exception e) {
                    cls = BaseViewModel.class;
                }
            } else {
                cls = BaseViewModel.class;
            }
            //关键代码，用于和Activity中的viewModel共享
            viewModel = (VM) BaseApplication.getInstance().getAppViewModelProvider(getActivity()).get(cls);
        }
        //关联ViewModel
        binding.setVariable(Utils.getBr(), viewModel);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注册ViewModel与View的契约UI回调事件,用于通知View层做一些界面相关的事,如: 弹窗，加载框
        registorUIChangeLiveDataCallBack(viewModel);
        //页面数据初始化方法
        initData(getArguments());
    }


    /**
     * 初始化根布局
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return 页面的DataBinding
     */
    public abstract V getDataBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 数据初始化
     *
     * @param savedInstanceState
     */
    protected void initData(Bundle savedInstanceState) {
        // The base version only calls viewModel.initData. Its argument may be null and is not read
        // here, and an override that skips super stops that call.
        viewModel.initData();
    }


    /**
     * Same reuse rule as the activity: a showing dialog only gets its text updated. The new dialog
     * is built with getContext().
     */
    public void showDialog(String title) {
        if (null != dialog && dialog.isShowing()) {
            dialog.setContext(title);
            return;
        }
        dismissDialog();
        try {
            dialog = new ProgressDialog(this.getContext(), title);
            dialog.show();
        } catch (Exception e) {
            // Exceptions from building or showing the dialog are printed and swallowed.
            e.printStackTrace();
        }
    }

    /**
     * Only a showing dialog is dismissed and its reference cleared.
     */
    public void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Uses the activity stored in onViewCreated; before that the context is null.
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
            // The fragment itself is the lifecycle owner here, not its view lifecycle.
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
                // An INTENT entry wins; CLASS and BUNDLE are read only when it is missing.
                Intent intent = (Intent) params.get(UIChangeLiveData.ParameterField.INTENT);
                if (null == intent) {
                    Class<?> clz = (Class<?>) params.get(UIChangeLiveData.ParameterField.CLASS);
                    Bundle bundle = (Bundle) params.get(UIChangeLiveData.ParameterField.BUNDLE);
                    // CODE must be present, since unboxing a missing value throws. 0 starts
                    // normally, and any other value becomes the request code.
                    int code = (int) params.get(UIChangeLiveData.ParameterField.CODE);
                    if (code == 0) {
                        startActivity(clz, bundle);
                    } else {
                        // The intent is built from the host activity stored in context.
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
                // Checks the host activity's state and then finishes the host activity, not just
                // this fragment.
                if (!context.isFinishing() && !context.isDestroyed()) {
                    getActivity().finish();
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
        // Uses the host activity as the intent's context; extras are added only for a non-null
        // bundle.
        Intent intent = new Intent(getActivity(), clz);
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
        // Delegates with a null bundle.
        startActivity(clz, null);
    }
}
