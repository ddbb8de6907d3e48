/*
 * Holds the server root. urlInit must run before the getters: it reads the saved base URL, falls
 * back to BASEURL when that is null or empty, and stores it. Every page path is then built by
 * appending a fixed prefix and the WebType's path to that root.
 */
package com.pelbera.core.model.imp.rest;

import app.prefs.ServerUrlPrefs;

import com.pelbera.core.model.data.embed.ServerConnectData;
import com.pelbera.core.model.types.WebType;

import java.util.ArrayList;

/**
 * The server the app talks to: the base URL chosen on the server-URL screen (ServerUrlPrefs),
 * else BASEURL. The web pages are served under the same root.
 */
public class ApiInitialization {
    public static final String BASEURL = "https://api.example";

    /**
     * Set by ApiInitialization_ before urlInit reads it.
     */
    ServerUrlPrefs serverUrlPrefs;
    /**
     * Filled by urlInit with the same root that getHomepageUrl returns.
     */
    public String JOIN_URL;
    private String baseUrl;

    public void urlInit() {
        String chosen = serverUrlPrefs.getBaseUrl().get();
        // A saved "" or null gives BASEURL; any other saved value is used unchanged.
        baseUrl = chosen == null || chosen.isEmpty() ? BASEURL : chosen;
        JOIN_URL = getHomepageUrl();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getHomepageUrl() {
        return getBaseUrl();
    }

    public String getSellerPath(WebType type) {
        // With root R and a type whose path is p, this gives R + "/app/seller/" + p.
        return getHomepageUrl() + "/app/seller/" + type.getPath();
    }

    public String getResellerPath(WebType type) {
        return getHomepageUrl() + "/app/reseller/" + type.getPath();
    }

    public String getResellerHomePagePath(WebType type) {
        return getHomepageUrl() + "/info/app/" + type.getPath();
    }

    public ArrayList<ServerConnectData> getUrlList() {
        ArrayList<ServerConnectData> list = new ArrayList<>();
        // The list has a single entry, and it always points to BASEURL.
        list.add(new ServerConnectData("운영", BASEURL));
        return list;
    }
}
