/*
 * Fragment base that forwards create and destroy to the parent BaseFragment unchanged, and
 * declares progress and loading dialog fields, both null here, for code in this package.
 */
package com.pelbera.core.ui.baseView;

import android.app.ProgressDialog;
import android.os.Bundle;

import app.dialog.LoadingDialog;

public class BaseFragment extends com.pelbera.core.ui.JWObject.Controller.Base.BaseFragment {
    ProgressDialog progressDialog = null;
    LoadingDialog indicatorDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
