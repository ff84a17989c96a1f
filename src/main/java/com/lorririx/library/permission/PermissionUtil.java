/*
 * Checks Android runtime permissions and reports through a shared OnPermissionListener, either at
 * once or after a prompt. The checkAndRequest variants store the listener in a static field,
 * collect the permissions not yet granted and, if any remain, start PermissionActivity with them.
 * That activity reads the same static field when the system answers. The check variants only
 * report the current state without prompting, and the Ble variants pick Bluetooth or location
 * permissions by SDK level.
 */
package com.lorririx.library.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermissionUtil {

    /**
     * denied receives only the permissions that were not granted, never the full request.
     */
    public interface OnPermissionListener {
        //同意
        void granted();
        //拒绝
        void denied(String[] permission);
    }

    /**
     * Shared with PermissionActivity, which reads it when the system answers. Each entry method
     * overwrites it, so a second call made before the first prompt is answered sends the first
     * prompt's result to the newer listener.
     */
    public static OnPermissionListener listener;

    /**
     * 判断并且请求权限
     */
    public static void checkAndRequest(Context context, String[] permission, OnPermissionListener listener){
        // Stored before the check so PermissionActivity can find it later, after this method has
        // returned.
        PermissionUtil.listener=listener;

        ArrayList<String> refusePermission=new ArrayList<>();
        for (int i = 0; i < permission.length; i++) {
            if (ContextCompat.checkSelfPermission(context,permission[i])!= PackageManager.PERMISSION_GRANTED){//拒绝
                refusePermission.add(permission[i]);
            }
        }
        // Only the missing permissions are forwarded: with CAMERA already granted and a request
        // for CAMERA and ACCESS_FINE_LOCATION, the activity receives only ACCESS_FINE_LOCATION.
        if (refusePermission.size()!=0){
            String[] strings=new String[refusePermission.size()];
            for (int i = 0; i < refusePermission.size(); i++) {
                strings[i]=refusePermission.get(i);
            }

            Intent intent=new Intent(context,PermissionActivity.class);
            intent.putExtra("permission",strings);
            // NEW_TASK lets the activity start from a context that is not an Activity, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else {
            // When nothing is missing, including for an empty array, granted() runs synchronously
            // on the caller's thread and no activity is started.
            listener.granted();
        }
    }

    /**
     * 判断并且请求权限
     */
    public static void checkBlePermissionsAndRequest(Context context, String[] permission, OnPermissionListener listener){
        PermissionUtil.listener=listener;

        ArrayList<String> refusePermission=new ArrayList<>();

        // On Android 12 (S) and later the Bluetooth scan, advertise and connect permissions are
        // checked; on earlier versions, fine and coarse location.
        String[] permissionNew = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                new String[]{Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.BLUETOOTH_CONNECT} :
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION};

        for (int i = 0; i < permissionNew.length; i++) {
            if (ContextCompat.checkSelfPermission(context,permissionNew[i])!= PackageManager.PERMISSION_GRANTED){//拒绝
                refusePermission.add(permissionNew[i]);
            }
        }
        if (refusePermission.size()!=0){
            String[] strings=new String[refusePermission.size()];
            for (int i = 0; i < refusePermission.size(); i++) {
                strings[i]=refusePermission.get(i);
            }

            Intent intent=new Intent(context,PermissionActivity.class);
            intent.putExtra("permission",strings);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else {
            listener.granted();
        }

    }

    /**
     * 判断权限
     */
    public static boolean check(Context context,String[] permission){

        // Returns true only when every entry is granted; an empty array also gives true.
        boolean allow=false;
        ArrayList<String> refusePermission=new ArrayList<>();
        for (int i = 0; i < permission.length; i++) {
            if (ContextCompat.checkSelfPermission(context,permission[i])!= PackageManager.PERMISSION_GRANTED){//拒绝
                refusePermission.add(permission[i]);
            }
        }

        if (refusePermission.size()==0){
            allow=true;
        }
        return allow;
    }

    /**
     * 判断权限
     */
    public static void check(Context context,String[] permission, OnPermissionListener listener){
        // Stored even though no prompt follows, so the shared field still changes.
        PermissionUtil.listener=listener;
        ArrayList<String> refusePermission=new ArrayList<>();
        for (int i = 0; i < permission.length; i++) {
            if (ContextCompat.checkSelfPermission(context,permission[i])!= PackageManager.PERMISSION_GRANTED){//拒绝
                refusePermission.add(permission[i]);
            }
        }

        // Reports synchronously and never prompts; denied gets only the missing permissions.
        if (refusePermission.size()!=0){
            String[] strings=new String[refusePermission.size()];
            for (int i = 0; i < refusePermission.size(); i++) {
                strings[i]=refusePermission.get(i);
            }
            listener.denied(strings);
        }else {
            listener.granted();
        }
    }

    /**
     * 判断权限
     */
    public static void checkBlePermissions(Context context,String[]permission, OnPermissionListener listener){
        PermissionUtil.listener=listener;

        // The same SDK split as in checkBlePermissionsAndRequest, but the result is reported
        // without any prompt.
        String[] permissionNew = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                new String[]{Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.BLUETOOTH_CONNECT} :
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION};

        ArrayList<String> refusePermission=new ArrayList<>();
        for (int i = 0; i < permissionNew.length; i++) {
            if (ContextCompat.checkSelfPermission(context,permissionNew[i])!= PackageManager.PERMISSION_GRANTED){//拒绝
                refusePermission.add(permissionNew[i]);
            }
        }

        if (refusePermission.size()!=0){
            String[] strings=new String[refusePermission.size()];
            for (int i = 0; i < refusePermission.size(); i++) {
                strings[i]=refusePermission.get(i);
            }
            listener.denied(strings);
        }else {
            listener.granted();
        }
    }
}
