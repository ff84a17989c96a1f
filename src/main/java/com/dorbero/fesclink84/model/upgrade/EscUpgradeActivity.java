/*
 * Hosts the ESC upgrade screen: it ignores the back key and keeps the screen on. The view model
 * drives a password dialog through two LiveData events, one to show the dialog and one to report a
 * wrong password. The dialog sends each entry and each cancellation back to the view model, and it
 * closes only when onUpgradePasswordInput returns true.
 */
package com.dorbero.fesclink84.model.upgrade;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.databinding.F84EscUpgradeActivityBinding;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.view.PasswordDialog;

public class EscUpgradeActivity extends BaseActivity<F84EscUpgradeActivityBinding, EscUpgradeViewModel> {
    private PasswordDialog upgradePasswordDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the user cannot leave. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public F84EscUpgradeActivityBinding getDataBinding() {
        // initData uses viewModel, which is assigned only here.
        viewModel = new EscUpgradeViewModel();
        return F84EscUpgradeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        viewModel.getShowUpgradePasswordDialog().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                showUpgradePasswordDialog();
            }
        });
        viewModel.getUpgradePasswordError().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // An error event that arrives before any dialog exists is ignored.
                if (upgradePasswordDialog != null) {
                    upgradePasswordDialog.showErrorInfo();
                }
            }
        });
    }

    private void showUpgradePasswordDialog() {
        // Prevents a second dialog from stacking if the show event fires again while one is open.
        if (upgradePasswordDialog != null && upgradePasswordDialog.isShowing()) {
            return;
        }
        upgradePasswordDialog = new PasswordDialog(this, R.style.ActionSheetDialogStyle, getString(com.lorririx.library.R.string.furiax_esc));
        upgradePasswordDialog.setOnSelectClickListener(new PasswordDialog.OnSelectClickListener() {
            @Override
            public void onSelectClick(String password) {
                // If the password is rejected, the dialog stays open and the error event shows its
                // error info.
                if (viewModel.onUpgradePasswordInput(password)) {
                    upgradePasswordDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                viewModel.onUpgradePasswordCancelled();
            }
        });
        // The dialog cannot be dismissed by back or an outside touch, so leaving it goes through
        // onCancel or an accepted password.
        upgradePasswordDialog.setCancelable(false);
        upgradePasswordDialog.show();
    }
}
