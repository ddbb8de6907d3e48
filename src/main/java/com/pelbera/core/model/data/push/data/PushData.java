package com.pelbera.core.model.data.push.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

import lombok.Data;

import org.json.JSONException;
import org.json.JSONObject;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushData {
  String title, body;
  String eventType;
  String ed1, ed2, ed3;
  String et1, et2, et3;

  /**
   * title and body are assigned before parsing, so they survive a malformed response.
   */
  public PushData(Map<String, String> datas) {
    try {
      if (datas.get("title") != null) this.title = datas.get("title");
      if (datas.get("body") != null) this.body = datas.get("body");
      // Each field below is read on its own; a missing key throws JSONException, which is
      // swallowed and leaves that field null. A non-string value is read through getString,
      // so it never reaches an unchecked cast.
      JSONObject response = new JSONObject(datas.get("response"));
      try {
        this.eventType = response.getString("eventType");
      } catch (JSONException e) {
      }
      try {
        this.ed1 = response.getString("ed1");
      } catch (JSONException e) {
      }
      try {
        this.ed2 = response.getString("ed2");
      } catch (JSONException e) {
      }
      try {
        this.ed3 = response.getString("ed3");
      } catch (JSONException e) {
      }
      try {
        this.et1 = response.getString("et1");
      } catch (JSONException e) {
      }
      try {
        this.et2 = response.getString("et2");
      } catch (JSONException e) {
      }
      try {
        this.et3 = response.getString("et3");
      } catch (JSONException e) {
      }

    } catch (JSONException ex) {
      ex.printStackTrace();
    }
  }
}
