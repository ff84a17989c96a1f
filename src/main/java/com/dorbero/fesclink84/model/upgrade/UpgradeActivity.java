/*
 * Hosts the upgrade screen and relays two view model events into a password dialog. initData keeps
 * the screen on and observes both events: one opens the dialog, the other marks its last entry as
 * wrong. The dialog sends the typed password back to the view model and closes only when the view
 * model accepts it.
 */
package com.dorbero.fesclink84.model.upgrade;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.databinding.F84UpgradeActivityBinding;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.view.PasswordDialog;

/**
 * Firmware upgrade screen of the programmer; UpgradeViewModel downloads the image and sends it
 * page by page, this screen shows the progress and answers the view model's password prompt.
 */
public class UpgradeActivity extends BaseActivity<F84UpgradeActivityBinding, UpgradeViewModel> {

    /**
     * Kept after showing so the error event can reach the open dialog, and so a second prompt is
     * refused while one is on screen.
     */
    private PasswordDialog upgradePasswordDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes to the view model first, and the key still reaches the default handling
            // afterwards.
            viewModel.leftIconOnClick();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public F84UpgradeActivityBinding getDataBinding() {
        // viewModel is assigned here, and initData and onKeyDown use it without a null check, so
        // this must run before either of them.
        viewModel = new UpgradeViewModel();
        return F84UpgradeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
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
                // An error that arrives before any dialog has been created is dropped.
                if (upgradePasswordDialog != null) {
                    upgradePasswordDialog.showErrorInfo();
                }
            }
        });
    }

    private void showUpgradePasswordDialog() {
        if (upgradePasswordDialog != null && upgradePasswordDialog.isShowing()) {
            return;
        }
        upgradePasswordDialog = new PasswordDialog(this, R.style.ActionSheetDialogStyle,
                getString(com.lorririx.library.R.string.furiax_esc));
        upgradePasswordDialog.setOnSelectClickListener(new PasswordDialog.OnSelectClickListener() {
            @Override
            public void onSelectClick(String password) {
                // A rejected password leaves the dialog open for another try.
                if (viewModel.onUpgradePasswordInput(password)) {
                    upgradePasswordDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                viewModel.onUpgradePasswordCancelled();
            }
        });
        // With cancelling off, the back key and outside touches do not close the dialog.
        upgradePasswordDialog.setCancelable(false);
        upgradePasswordDialog.show();
    }
}
