/*
 * Drives the upgrade screen around an UpgradeViewModel and keeps the display on while it is open.
 * The view model raises two events: one asks for the password dialog, the other reports a rejected
 * password, which is forwarded to the dialog currently held. Entered passwords and cancellation go
 * back to the view model, and the activity dismisses the dialog only when onUpgradePasswordInput
 * accepts the password.
 */
package com.dorbero.gps.model.upgrade;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.dorbero.gps.databinding.GUpgradeActivityBinding;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.view.PasswordDialog;

public class UpgradeActivity extends BaseActivity<GUpgradeActivityBinding, UpgradeViewModel> {

    private PasswordDialog upgradePasswordDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is reported to the view model's leftIconOnClick first; super still runs for every
        // key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.leftIconOnClick();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public GUpgradeActivityBinding getDataBinding() {
        // viewModel is created here, and initData relies on it to register its observers.
        viewModel = new UpgradeViewModel();
        return GUpgradeActivityBinding.inflate(getLayoutInflater());

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //升级时 不允许锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        viewModel.getShowUpgradePasswordDialog().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                showUpgradePasswordDialog();
            }
        });
        viewModel.getUpgradePasswordError().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // An error event arriving before any dialog was created is dropped.
                if (upgradePasswordDialog != null) {
                    upgradePasswordDialog.showErrorInfo();
                }
            }
        });
    }

    private void showUpgradePasswordDialog() {
        // A dialog is built only when none exists or the previous one has closed, so repeated
        // requests while one is open don't stack dialogs.
        if (upgradePasswordDialog == null || !upgradePasswordDialog.isShowing()) {
            upgradePasswordDialog = new PasswordDialog(this, R.style.ActionSheetDialogStyle, getString(R.string.gps_app));
            upgradePasswordDialog.setOnSelectClickListener(new PasswordDialog.OnSelectClickListener() {
                @Override
                public void onSelectClick(String password) {
                    // On false the dialog stays open for another attempt.
                    if (viewModel.onUpgradePasswordInput(password)) {
                        upgradePasswordDialog.dismiss();
                    }
                }

                @Override
                public void onCancel() {
                    viewModel.onUpgradePasswordCancelled();
                }
            });
            // Back and outside touches cannot dismiss it.
            upgradePasswordDialog.setCancelable(false);
            upgradePasswordDialog.show();
        }
    }
}
