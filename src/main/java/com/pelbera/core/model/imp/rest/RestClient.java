/*
 * Performs every request for the Rest*Api_ classes in two steps. send builds fresh headers and the
 * full URL and returns the raw answer as a String. read then decodes it with one shared Jackson
 * mapper into the type that the chosen call overload names.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import app.account.AccountInfo;
import app.core.JsonBase;
import app.core.ServiceLauncher;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;

/**
 * The transport of every Rest*Api_ client: JSON both ways on ApiInitialization's base URL, the
 * timeouts of ServiceLauncher, and the stored login token as a Bearer header on each request.
 * An HTTP error arrives as Spring's HttpStatusCodeException with the server's body.
 */
public class RestClient {
    /**
     * Unknown JSON fields are ignored, so extra fields from the server don't fail decoding.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final Context context;
    private final RestTemplate restTemplate = new RestTemplate();
    /**
     * Defaults added through setHeader; send copies them each time, so per-request headers never
     * leak into this map.
     */
    private final HttpHeaders headers = new HttpHeaders();

    public RestClient(Context context) {
        this.context = context;
        restTemplate.setRequestFactory(ServiceLauncher.create(context));
        // Only the two converters below remain; the string converter comes first, so it reads the
        // String.class answer as UTF-8.
        restTemplate.getMessageConverters().clear();
        restTemplate.getMessageConverters().add(new StringHttpMessageConverter(Charset.forName("UTF-8")));
        restTemplate.getMessageConverters().add(new JsonBase());
    }

    /** A header sent with every later call of this client. */
    public void setHeader(String name, String value) {
        headers.set(name, value);
    }

    public <T> T call(HttpMethod method, String path, Object body, Class<T> type, Object... vars) {
        return read(send(method, path, body, vars), MAPPER.getTypeFactory().constructType(type));
    }

    public <T> T call(HttpMethod method, String path, Object body, TypeReference<T> type, Object... vars) {
        return read(send(method, path, body, vars), MAPPER.getTypeFactory().constructType(type));
    }

    private String send(HttpMethod method, String path, Object body, Object... vars) {
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.putAll(headers);
        requestHeaders.setContentType(MediaType.APPLICATION_JSON);
        requestHeaders.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        // Read on every call, so a new or cleared token takes effect at once; with a null or empty
        // token no Bearer header is added.
        String token = AccountInfo.getInstance(context).getDecryptedToken();
        if (token != null && !token.isEmpty()) {
            requestHeaders.set("Authorization", "Bearer " + token);
        }
        // The base URL is looked up per request and the path appended unchanged, before
        // RestTemplate fills its placeholders from vars in order.
        String url = ApiInitialization_.getInstance_(context).getBaseUrl() + path;
        return restTemplate.exchange(url, method, new HttpEntity<Object>(body, requestHeaders), String.class, vars).getBody();
    }

    private <T> T read(String body, JavaType type) {
        if (body == null || body.isEmpty()) {
            // An empty answer comes back as null, so callers must handle null results.
            return null;
        }
        try {
            return MAPPER.readValue(body, type);
        } catch (IOException e) {
            // Decoding failures become Spring's unchecked RestClientException, the family that
            // HTTP errors also belong to, so one catch covers both.
            throw new RestClientException("Unreadable answer: " + e.getMessage(), e);
        }
    }
}
