/*
 * Holds the server URL picker's logic. It lists the server entries from the API client, shows each
 * entry's title, and copies a tapped entry's web URL into the text field. The text field and Wi-Fi
 * switch start from the saved URL and Wi-Fi flag. Done writes the text back to the URL store and
 * closes the screen, while the switch writes through on every change.
 */
package com.pelbera.payAppLite.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import app.prefs.ServerUrlPrefs;
import app.prefs.SystemPrefs;
import com.pelbera.core.model.data.embed.ServerConnectData;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;

import java.util.ArrayList;
import java.util.List;

public class ServerUrlBaseActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    SystemPrefs wifiPrefs;
    ApiInitialization apiClient;
    ListView urlListView;
    EditText urlEditText;
    Switch wifiSwitch;

    /**
     * Replaced by the API client's list in loadServerUrls. onItemClick indexes into it by row
     * position, which matches the adapter because both use the same list.
     */
    ArrayList<ServerConnectData> serverUrls = new ArrayList<>();
    ServerUrlPrefs urlStore;

    void applyWifiSetting(boolean isChecked) {
        wifiPrefs.isUseWifi().put(isChecked);
        // Sets the switch to the value it just reported; since the state is equal, this fires no
        // further change event.
        wifiSwitch.setChecked(isChecked);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ServerConnectData data = serverUrls.get(position);
        urlEditText.setText(data.getWebUrl());
    }

    public void onCancelled() {
        // Closes the screen without saving the typed URL.
        this.finish();
    }

    public void saveUrlAndFinish() {
        urlStore.getBaseUrl().put(urlEditText.getText().toString());
        this.finish();
    }

    void loadServerUrls(){
        serverUrls = apiClient.getUrlList();
        urlListView.setOnItemClickListener(this);
        ServerUrlAdapter adapter = new ServerUrlAdapter(this, R.layout.item_select, serverUrls);
        urlListView.setAdapter(adapter);
        urlEditText.setText(urlStore.getBaseUrl().get());
        wifiSwitch.setChecked(wifiPrefs.isUseWifi().get());
    }

    class ServerUrlAdapter extends ArrayAdapter<ServerConnectData> {
        int layoutRes;

        public ServerUrlAdapter(Context context, int layoutResourceId, List<ServerConnectData> objects) {
            super(context, layoutResourceId, objects);
            layoutRes = layoutResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // Reuses a recycled row when the list passes one and inflates the row layout only when
            // none is given.
            if (view == null) {
                LayoutInflater inflater = getLayoutInflater();
                view = inflater.inflate(layoutRes, null);
            }
            ServerConnectData url = getItem(position);
            TextView title = (TextView) view.findViewById(R.id.itemTxt);
            title.setText(url.getTitle());
            return view;
        }
    }

}
