/*
 * Runs an upgrade screen that keeps the display awake and asks for a password in a dialog driven
 * by the view model. The view model is created when the binding is inflated. initData then
 * subscribes to two Void events: one opens the password dialog and the other marks a wrong entry
 * on it. Entered text goes back to the view model, whose answer decides whether the dialog closes.
 */
package com.dorbero.balance.model.upgrade;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.dorbero.balance.R;
import com.dorbero.balance.databinding.BUpgradeActivityBinding;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.view.PasswordDialog;

public class UpgradeActivity extends BaseActivity<BUpgradeActivityBinding, UpgradeViewModel> {

    private PasswordDialog upgradePasswordDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is reported to the view model and still passed on to super, so both
            // handlings apply.
            viewModel.leftIconOnClick();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public BUpgradeActivityBinding getDataBinding() {
        // viewModel is assigned here, and initData and onKeyDown dereference it, so this must run
        // before either of them.
        viewModel = new UpgradeViewModel();
        return BUpgradeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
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
                if (null != upgradePasswordDialog) {
                    upgradePasswordDialog.showErrorInfo();
                }
            }
        });
    }

    private void showUpgradePasswordDialog() {
        // A dialog already on screen is kept, so repeated open events don't stack dialogs;
        // otherwise a fresh one replaces the field, and the error observer then targets that
        // newest dialog.
        if (null != upgradePasswordDialog && upgradePasswordDialog.isShowing())
            return;
        upgradePasswordDialog = new PasswordDialog(this, R.style.ActionSheetDialogStyle, getString(com.lorririx.library.R.string.tire_Balancer));
        upgradePasswordDialog.setOnSelectClickListener(new PasswordDialog.OnSelectClickListener() {
            @Override
            public void onSelectClick(String stText) {
                // The dialog closes only when the view model accepts the text; on rejection it
                // stays open so the error observer can mark it.
                if (viewModel.onUpgradePasswordInput(stText)) {
                    upgradePasswordDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                viewModel.onUpgradePasswordCancelled();
            }
        });
        // Back presses and outside taps can't dismiss it.
        upgradePasswordDialog.setCancelable(false);
        upgradePasswordDialog.show();
    }

}
