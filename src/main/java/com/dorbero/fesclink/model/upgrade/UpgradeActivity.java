/*
 * Upgrade screen that creates its UpgradeViewModel and binding, keeps the display awake and turns
 * two LiveData signals from the model into a password dialog. A request signal opens a
 * non-cancelable dialog, at most one at a time. The entered password goes back to the view model,
 * whose boolean result decides whether the dialog closes. A separate error signal makes the open
 * dialog show its error, and the back key is also reported to the view model.
 */
package com.dorbero.fesclink.model.upgrade;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.dorbero.fesclink.databinding.FUpgradeActivityBinding;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.view.PasswordDialog;

public class UpgradeActivity extends BaseActivity<FUpgradeActivityBinding, UpgradeViewModel> {

    /**
     * Null until the first request; each request that finds no showing dialog replaces it with a
     * new one.
     */
    private PasswordDialog upgradePasswordDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back also routes through the view model, then the default handling still runs.
            viewModel.leftIconOnClick();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public FUpgradeActivityBinding getDataBinding() {
        // The view model is created here before the binding inflates, so it exists when initData
        // observes it.
        viewModel = new UpgradeViewModel();
        return FUpgradeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // The screen stays on for the whole upgrade.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Observe password dialog requests from ViewModel
        viewModel.getShowUpgradePasswordDialog().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Each emission tries to open the dialog, and showUpgradePasswordDialog ignores it
                // while one is already showing.
                showUpgradePasswordDialog();
            }
        });

        viewModel.getUpgradePasswordError().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Errors arriving with no dialog open are dropped.
                if (upgradePasswordDialog != null) {
                    upgradePasswordDialog.showErrorInfo();
                }
            }
        });
    }


    private void showUpgradePasswordDialog() {
        // Guards against stacking a second dialog while one is showing.
        if (upgradePasswordDialog != null && upgradePasswordDialog.isShowing()) return;

        // The title string and the dialog style come from the library's resources, not this app's
        // R.
        upgradePasswordDialog = new PasswordDialog(this, R.style.ActionSheetDialogStyle,
                getString(com.lorririx.library.R.string.f_link_mode));

        upgradePasswordDialog.setOnSelectClickListener(new PasswordDialog.OnSelectClickListener() {
            @Override
            public void onSelectClick(String password) {
                // The view model decides acceptance; only a true result closes the dialog here.
                boolean success = viewModel.onUpgradePasswordInput(password);
                if (success) {
                    // The dialog stays open on a rejected password so the error can be shown in
                    // it.
                    upgradePasswordDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                // Cancelling is reported to the view model; this listener does not dismiss the
                // dialog itself.
                viewModel.onUpgradePasswordCancelled();
            }
        });
        // Not cancelable, so closing goes only through the listener's confirm or cancel.
        upgradePasswordDialog.setCancelable(false);
        upgradePasswordDialog.show();
    }
}
