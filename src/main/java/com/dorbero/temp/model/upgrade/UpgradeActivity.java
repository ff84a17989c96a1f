/*
 * Screen for a device upgrade whose UI state lives in UpgradeViewModel; the activity only relays
 * input and shows password-dialog events. getDataBinding creates the view model alongside the
 * binding. initData then subscribes to two Void events, one that opens a password dialog and one
 * that marks a wrong password on it. Typed passwords go back to the view model, which decides
 * whether the dialog closes.
 */
package com.dorbero.temp.model.upgrade;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.dorbero.temp.R;
import com.dorbero.temp.databinding.TUpgradeActivityBinding;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.view.PasswordDialog;

public class UpgradeActivity extends BaseActivity<TUpgradeActivityBinding, UpgradeViewModel> {

    private PasswordDialog upgradePasswordDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is also reported to the view model, and the default back handling still runs
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
           viewModel.leftIconOnClick();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public TUpgradeActivityBinding getDataBinding() {
        // The view model is created here rather than in initData, and onKeyDown and initData rely
        // on this assignment.
        viewModel = new UpgradeViewModel();
        return TUpgradeActivityBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData(Bundle saved) {
        super.initData(saved);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        viewModel.getShowUpgradePasswordDialog().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                showUpgradePasswordDialog();
            }
        });
        viewModel.getUpgradePasswordError().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // A wrong-password event that arrives before any dialog exists is ignored.
                if (upgradePasswordDialog != null) {
                    upgradePasswordDialog.showErrorInfo();
                }
            }
        });

    }

    private void showUpgradePasswordDialog() {
        // Prevents stacking a second dialog while one is already visible.
        if (upgradePasswordDialog != null && upgradePasswordDialog.isShowing()) {
            return;
        }
        upgradePasswordDialog = new PasswordDialog(this, R.style.ActionSheetDialogStyle, getString(com.lorririx.library.R.string.Thermometer));
        upgradePasswordDialog.setOnSelectClickListener(new PasswordDialog.OnSelectClickListener() {
            @Override
            public void onSelectClick(String password) {
                // On a rejected password the dialog stays open, so the error event can mark it.
                if (viewModel.onUpgradePasswordInput(password)) {
                    upgradePasswordDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                viewModel.onUpgradePasswordCancelled();
            }
        });
        // Back presses and outside touches do not dismiss it.
        upgradePasswordDialog.setCancelable(false);
        upgradePasswordDialog.show();
    }

}
