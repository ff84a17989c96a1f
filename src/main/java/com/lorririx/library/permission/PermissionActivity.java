/*
 * Asks the system for the permissions passed in the "permission" string-array extra and reports
 * the outcome through the static PermissionUtil.listener, then finishes. PermissionUtil starts it
 * with only the permissions that are still missing. The result callback splits the answers into
 * refused and granted, and calls denied with the refused ones or granted when none were refused.
 */
package com.lorririx.library.permission;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.lorririx.library.utils.StatusBarUtil;

import java.util.ArrayList;

public class PermissionActivity extends AppCompatActivity {

    /**
     * Matches the result callback to the request made in onCreate. Results with any other code are
     * ignored, and the activity then stays open.
     */
    private static final int REQUEST_PERMISSIONS = 876;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.transparencyBar(this);

        Intent intent=getIntent();

        String[] permission=intent.getStringArrayExtra("permission");
        // Without the extra no request is made, so onRequestPermissionsResult never runs and the
        // activity does not finish itself.
        if (permission!=null){
            ActivityCompat.requestPermissions(this, permission, REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS) {

            ArrayList<String> refusePermission=new ArrayList<>();

            // A null or empty result array reports every requested permission as denied.
            if (grantResults!=null && grantResults.length>0){//有数据返回
                // grantResults and permissions are parallel arrays, so index i refers to the same
                // permission in both.
                for (int i = 0; i < grantResults.length; i++) {
                    //授权失败
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        refusePermission.add(permissions[i]);
                    }
                }

                // Example: a request for CAMERA and RECORD_AUDIO with only CAMERA allowed gives
                // denied(["RECORD_AUDIO"]), and if nothing is refused granted() runs instead.
                if (refusePermission.size()!=0 && PermissionUtil.listener!=null){
                    String[] strings=new String[refusePermission.size()];
                    for (int i = 0; i < refusePermission.size(); i++) {
                        strings[i]=refusePermission.get(i);
                    }
                    PermissionUtil.listener.denied(strings);
                }else {
                    if (PermissionUtil.listener!=null){
                        PermissionUtil.listener.granted();
                    }
                }

            }else {
                if (PermissionUtil.listener!=null){
                    PermissionUtil.listener.denied(permissions);
                }
            }

            // Finishes after any result with the matching code, even when no listener is set.
            finish();
        }
    }
}
