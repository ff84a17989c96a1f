/*
 * Shows an app update dialog inflated from layout_app_version through data binding and filled from
 * an AppVersionBean. The OK button opens the app's detail page through AppUtil.launchAppDetail
 * with the package "com.android.vending". When the bean's notice type is "force", the dialog
 * cannot be cancelled by touch or back, and OK leaves it open. The close icon dismisses the dialog
 * in every case.
 */
package com.lorririx.library.progress;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lorririx.library.R;
import com.lorririx.library.bean.AppVersionBean;
import com.lorririx.library.databinding.LayoutAppVersionBinding;
import com.lorririx.library.utils.AppUtil;

public class AppUgradeDialog extends Dialog {

    LayoutAppVersionBinding binding;

    public AppUgradeDialog(@NonNull Context context, String msg) {
        // Passes a null bean, so nothing is bound at first and the dialog stays cancelable;
        // setAppInfo can supply the data later.
        this(context, R.style.CustomProgressDialog,null);
    }

    public AppUgradeDialog(Context context, int themeResId,AppVersionBean bean) {
        super(context,themeResId);

        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_app_version,null,false);

        setContentView(binding.getRoot());

        if (bean!=null){
            binding.setBean(bean);

            // getNotice_type must not return null here, since equals is called on it.
            if (bean.getNotice_type().equals("force")){
                setCanceledOnTouchOutside(false);
                setCancelable(false);
            }
        }

        //设置window属性
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppUtil.launchAppDetail(context, context.getPackageName(), "com.android.vending");

                // For a forced notice the dialog stays open after the store page is launched, so
                // OK alone cannot get past it.
                if (bean == null || !bean.getNotice_type().equals("force")){
                    dismiss();
                }
            }
        });

        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Changes only the displayed data. The cancel rules and the OK button's force check still use
     * the bean given to the constructor.
     */
    public void setAppInfo(AppVersionBean bean){
        binding.setBean(bean);
    }

    @Override
    public void dismiss() {

        super.dismiss();
    }
}
