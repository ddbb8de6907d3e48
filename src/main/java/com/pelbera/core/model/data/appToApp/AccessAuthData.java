/*
 * Holds three connection parameters read from the query string of a launching Intent's data URI,
 * and checks that each one arrived before the app goes on. Call setData first. checkValid then
 * reports the first missing value through showError, whose dialog shuts the whole app down when
 * its callback receives true.
 */
package com.pelbera.core.model.data.appToApp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import app.res.strings.StringIds;
import app.theme.ThemeSettings;
import app.dialog.TextDialog;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

import java.util.Arrays;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class AccessAuthData {
    private String memberID;
    private String connectKey;
    private String connectID;

    /**
     * Only parameters that are present in the URI overwrite a field, so a value set by an earlier
     * call survives a later URI that omits it. An Intent without data leaves every field
     * untouched.
     */
    public void setData(Intent intent) {
        Uri url = intent.getData();
        if (url == null) {
            return;
        }
        if (url.getQueryParameter("memberID") != null) {
            this.memberID = url.getQueryParameter("memberID");
        }
        if (url.getQueryParameter("connectKey") != null) {
            this.connectKey = url.getQueryParameter("connectKey");
        }
        if (url.getQueryParameter("connectID") != null) {
            this.connectID = url.getQueryParameter("connectID");
        }
    }

    /**
     * The dialog has two buttons and takes its title from resources. Only a true result in the
     * callback ends the task and the process; a false result leaves the activity running.
     */
    public void showError(Activity activity, ThemeSettings themeCont, String text) {
        Resources res = activity.getResources();
        TextDialog dialog = new TextDialog(
                activity,
                themeCont,
                res.getString(StringIds.error),
                text,
                Arrays.asList(
                        new CommonDialog.ButtonData("취소"),
                        new CommonDialog.ButtonData("확인")
                ),
                new CommonDialog.RefreshCallback() {
                    @Override
                    public void isRefresh(boolean b) {
                        // Confirming closes the app
                        if (b) {
                            ActivityCompat.finishAffinity(activity);
                            // finishAffinity closes this activity and the activities below it in
                            // the same task, and then the process itself is terminated.
                            System.exit(0);
                        }
                    }
                }
        );
        dialog.show();
    }

    /**
     * Only null counts as missing, so an empty parameter such as memberID= passes. The checks stop
     * at the first gap, in the order memberID, connectKey, connectID. The message fills the field
     * name into the essentialInputVal format and adds the appFinish line.
     */
    public boolean checkValid(Activity activity, ThemeSettings themeCont) {
        Resources res = activity.getResources();
        if (this.memberID == null) {
            this.showError(activity, themeCont,
                    String.format(res.getString(StringIds.essentialInputVal), "memberID")
                            + "\n" + res.getString(StringIds.appFinish));
            return false;
        }
        if (this.connectKey == null) {
            this.showError(activity, themeCont,
                    String.format(res.getString(StringIds.essentialInputVal), "connectKey")
                            + "\n" + res.getString(StringIds.appFinish));
            return false;
        }
        if (this.connectID == null) {
            this.showError(activity, themeCont,
                    String.format(res.getString(StringIds.essentialInputVal), "connectID") +
                            "\n" + res.getString(StringIds.appFinish));
            return false;
        }
        return true;
    }
}
