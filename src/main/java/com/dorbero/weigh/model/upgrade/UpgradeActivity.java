/*
 * Runs the upgrade screen: it keeps the display on, forwards the back key to the view model, and
 * turns two view-model events into a password dialog and its error display. The dialog's callbacks
 * hand the typed password or a cancel back to the view model, whose answer decides whether the
 * dialog closes.
 */
package com.dorbero.weigh.model.upgrade;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.dorbero.weigh.databinding.WUpgradeActivityBinding;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.view.PasswordDialog;

public class UpgradeActivity extends BaseActivity<WUpgradeActivityBinding, UpgradeViewModel> {
    /**
     * Kept after dismissal and replaced only when a new dialog is opened.
     */
    private PasswordDialog upgradePasswordDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The view model is told first, and the key still goes on to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.leftIconOnClick();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public WUpgradeActivityBinding getDataBinding() {
        viewModel = new UpgradeViewModel();
        return WUpgradeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle extras) {
        super.initData(extras);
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
                // Null until the first dialog is shown, so an error event before that is ignored.
                if (upgradePasswordDialog != null) {
                    upgradePasswordDialog.showErrorInfo();
                }
            }
        });
    }

    private void showUpgradePasswordDialog() {
        // Stops a second dialog from stacking on top when the show event fires while one is still
        // open.
        if (upgradePasswordDialog != null && upgradePasswordDialog.isShowing()) {
            return;
        }
        upgradePasswordDialog = new PasswordDialog(this, R.style.ActionSheetDialogStyle, getString(R.string.corner_weight));
        upgradePasswordDialog.setOnSelectClickListener(new PasswordDialog.OnSelectClickListener() {
            @Override
            public void onSelectClick(String password) {
                // The dialog closes only when the view model accepts the password; on rejection it
                // stays open so the error event can mark it.
                if (viewModel.onUpgradePasswordInput(password)) {
                    upgradePasswordDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                viewModel.onUpgradePasswordCancelled();
            }
        });
        // Back presses and outside touches cannot close it, so closing depends on the select and
        // cancel callbacks.
        upgradePasswordDialog.setCancelable(false);
        upgradePasswordDialog.show();
    }

}
