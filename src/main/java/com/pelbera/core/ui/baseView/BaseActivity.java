/*
 * Base activity that runs the app's runtime permission flow, hides the soft keyboard on pause and
 * shows one loading indicator at a time. checkPermission covers only the camera: when it is
 * missing on API 23 and above, it shows an explanation dialog whose yes button requests it with
 * code 1000 and whose no button shows a toast. requestAppPermissions asks for REQUIRED_PERMISSIONS
 * with code 1004, and onRequestPermissionsResult handles only that code. On any denial it shows a
 * dialog that cannot be dismissed, where yes repeats requestAppPermissions and no finishes the
 * activity. themeHelper must be assigned before onCreate runs.
 */
package com.pelbera.core.ui.baseView;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelbera.payAppLite.R;
import app.res.strings.StringIds;
import app.dialog.LoadingDialog;

import com.pelbera.core.ui.JWObject.Controller.Base.ThemedActivity;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends ThemedActivity {
    /**
     * Full set checked by requestAppPermissions and hasAllPermissions.
     */
    static final String[] REQUIRED_PERMISSIONS = new String[] {
        Manifest.permission.CAMERA,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    protected int dialogType           = 1;
    protected int requestCode          = 1000;

    /**
     * Tags requests from requestAppPermissions so that onRequestPermissionsResult can tell them
     * apart.
     */
    private int permissionRequestCode   = 1004;
    /**
     * Set in onCreate and read in onPause to reach the input method service.
     */
    Context appContext;

    /**
     * Only the latest indicator is tracked; showIndicator dismisses the previous one before
     * creating another.
     */
    LoadingDialog indicatorDialog = null;

    // app을 완전히 종료한다.
    public void closeApp(Activity activity) {
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, then System.exit ends the process.
        ActivityCompat.finishAffinity(activity);
        System.exit(0);
    }

    /**
      카메라 권한 체크.
      권한이 있으면 넘어가고
      없으면 권한 요청 팝업을 띄운다.
     */
    protected Boolean checkPermission(Activity activity) {
        // Stays true below API 23 or when the camera is granted. False means the dialog is up and
        // any grant arrives later, so false does not mean the user refused.
        Boolean hasPermission = true; // 권한 체크 상태
        String[] permissions = new String[] { Manifest.permission.CAMERA };

        // 권한 체크
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPermissions(activity, permissions)) {
            new AlertDialog.Builder(activity) // 안드로이드 23이상에서 동적으로 권한을 요구
                .setTitle(activity.getResources().getString(StringIds.needPermission))
                .setMessage(activity.getResources().getString(StringIds.checkPermission))
                .setPositiveButton(activity.getResources().getString(StringIds.yes), new PermissionRequestListener(this, activity, permissions))
                .setNegativeButton(activity.getResources().getString(StringIds.no), new PermissionDeniedListener(this, activity))
                .create()
                .show();

            hasPermission = false;
        }

        return hasPermission;
    }

    /**
       초기 app 권한 체크..
    */
    protected boolean requestAppPermissions(Activity activity) {
        List<String> listPermissionsNeeded = new ArrayList<>();

        for (String permission : REQUIRED_PERMISSIONS) {
            // The check covers the whole list, not the current entry. If all four are granted,
            // every pass skips; if any one is missing, every entry is added, so missing only
            // CAMERA still requests all four.
            if (hasPermissions(activity, REQUIRED_PERMISSIONS)) {
                continue;
            }

            // Below API 23 nothing is added, so the method returns true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                listPermissionsNeeded.add(permission);
            }
        }

        if(listPermissionsNeeded.size() == 0) {
            return true;
        }

        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
            String[] array = listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]);
            ActivityCompat.requestPermissions(activity, array, permissionRequestCode);
        }

        // False means a request is pending; the answer comes back in onRequestPermissionsResult.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getBaseContext();

        // themeHelper is read here, so it must be set before this point; BaseActivity_ assigns it
        // before calling super.onCreate.
        getWindow().setStatusBarColor(this.themeHelper.getThemeColor(R.styleable.ThemeColor_white));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when a view holds focus, because the window token comes from
        // that view.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for code 1000 from PermissionRequestListener also arrive here and return early,
        // so the camera request made by checkPermission gets no follow-up.
        if (requestCode != permissionRequestCode) {
            return;
        }

        Boolean hasPermission = true;

        System.out.println("grantResults :: " + grantResults.length);

        // 권한 부여 상태를 체크하고
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                hasPermission = false;
            }
        }

        if (!hasPermission) {
            // 권한 없음
            new AlertDialog.Builder(BaseActivity.this)
                .setTitle(getResources().getString(StringIds.needPermission))
                .setMessage(getResources().getString(StringIds.checkPermission))
                .setPositiveButton(getResources().getString(StringIds.yes), new RetryPermissionListener(this))
                .setNegativeButton(getResources().getString(StringIds.no), new FinishClickListener(this))
                .setCancelable(false)
                .create()
                .show();
        }
    }

    /**
     * indicator 종료 처리.
     */
    public void hideIndicator() {
        System.out.println("hiddenIndicator >>>>>>>>> ");
        // The field is not cleared after dismiss, so later calls dismiss the same dialog again.
        if (indicatorDialog != null) {
            indicatorDialog.dismiss();
        }
    }

    /**
     *  권한 체크 .. 특정 권한만 확인한다.
     **/
    protected static boolean hasPermissions(Context context, String... permissions) {
        // 전달된 컨텍스트나 permission이 없다면
        // 권한이 있는 상태로 리턴
        if (context == null || permissions == null) {
            // A null context or array counts as granted; an empty array also returns true.
            return true;
        }

        for (String permission : permissions) {
            // Returns at the first permission that is not granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     *  권한 체크 .. 어플리케이션 권한 전체 체크
     *  quirement : REQUIRED_PERMISSIONS
     */
    protected static boolean hasAllPermissions(Context context) {
        // 전달된 Context나 permission이 없다면
        // 권한이 있는 상태로 리턴
        if (context != null && REQUIRED_PERMISSIONS != null) {
            for (String permission : REQUIRED_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * show 화면 안에 인디케이터 표시
     */
    public void showIndicator(Context context) {
        System.out.println("showIndicator >>>>>>>>> :: " + this.themeHelper.getCompanyType());

        // Dismisses and drops the previous indicator so only one is on screen.
        if (indicatorDialog != null) {
            indicatorDialog.dismiss();
            indicatorDialog = null;
        }

        try {
            indicatorDialog = new LoadingDialog(context, this.themeHelper);
            // context must be an Activity; otherwise the cast throws, the catch swallows it and
            // the new dialog is kept but never shown. A finishing activity also leaves the dialog
            // created but not shown.
            if (!((Activity) context).isFinishing()) {
                indicatorDialog.setCancelable(false);
                indicatorDialog.show();
            }
        } catch (Exception e) {

        }
    }
}
