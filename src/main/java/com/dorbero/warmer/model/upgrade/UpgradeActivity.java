/*
 * Runs the firmware-upgrade screen and shows a password dialog whenever the view model asks for
 * one. The view model is created in getDataBinding, and initData subscribes to two of its signals:
 * one opens the dialog and one shows an error inside it. The activity keeps the dialog in a field
 * so the error signal can reach the current instance. Input in the dialog goes back to the view
 * model, which decides whether the dialog closes.
 */
package com.dorbero.warmer.model.upgrade;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.dorbero.warmer.R;
import com.dorbero.warmer.databinding.RUpgradeActivityBinding;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.view.PasswordDialog;

public class UpgradeActivity extends BaseActivity<RUpgradeActivityBinding, UpgradeViewModel> {
    private PasswordDialog upgradePasswordDialog;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first notifies the view model, and the event is then still passed to super,
        // so default back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.leftIconOnClick();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public RUpgradeActivityBinding getDataBinding() {
        // Assigned here because onKeyDown and initData both dereference viewModel.
        viewModel = new UpgradeViewModel();
        return RUpgradeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The Void payload is ignored; each emission acts only as a trigger.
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
        // Prevents stacking a second dialog while one is open; a dialog that was dismissed is
        // replaced by a new instance.
        if (upgradePasswordDialog != null && upgradePasswordDialog.isShowing()) {
            return;
        }
        upgradePasswordDialog = new PasswordDialog(this, R.style.ActionSheetDialogStyle,
                getString(com.lorririx.library.R.string.tire_warmer));
        upgradePasswordDialog
                .setOnSelectClickListener(new PasswordDialog.OnSelectClickListener() {
                    @Override
                    public void onSelectClick(String password) {
                        // The dialog closes only when the view model accepts the password;
                        // otherwise it stays open so the error signal can mark it.
                        if (viewModel.onUpgradePasswordInput(password)) {
                            upgradePasswordDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancel() {
                        viewModel.onUpgradePasswordCancelled();
                    }
                });
        // Back and outside taps cannot close it, so the only ways out are a correct password or
        // the cancel callback.
        upgradePasswordDialog.setCancelable(false);
        upgradePasswordDialog.show();
    }
}
