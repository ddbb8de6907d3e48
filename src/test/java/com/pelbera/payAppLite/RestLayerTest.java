/*
 * Calls the app's REST clients directly against the local AppServer, with no screen involved.
 * token posts the same OAuth password grant the login service sends, and the access token it
 * returns is stored in AccountInfo for the generated member client to read. The other tests check
 * that a wrong password gets no token. They also check that a call without a token comes back as
 * 401, with its JSON body still reaching the caller's error callback.
 */
package com.pelbera.payAppLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Base64;

import app.account.AccountInfo;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.imp.rest.RestMemberApi_;
import com.pelbera.core.model.result.LoginResult;
import com.pelbera.core.model.result.SeApiErrorResult;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.payAppLite.model.imp.CpMemberLeaveSvlmp_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

import server.AppServer;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** The REST clients against the server stand-in: token, member, refusals and error bodies. */
@RunWith(RobolectricTestRunner.class)
public class RestLayerTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The one account these tests log in as.
        server.store.addMember(CpMemberType.SELLER, "seller01", "pass1234", "행복상점", "01012345678");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The password grant that LoginSvImp sends. */
    private LoginResult token(String id, String password) {
        // Client credentials go in a Basic header; NO_WRAP keeps the Base64 text on one line, as a
        // header value must be.
        HttpHeaders headers = new HttpHeaders();
        headers.set("Authorization", "Basic " + Base64.encodeToString(
                "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        headers.set("Content-Type", "application/x-www-form-urlencoded");
        // The form fields make up an OAuth 2 password grant with read scope only.
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("grant_type", "password");
        form.add("scope", "read");
        form.add("username", id);
        form.add("password", password);
        // On a 4xx reply RestTemplate throws HttpClientErrorException instead of returning, which
        // wrongPasswordGetsNoToken relies on.
        return new RestTemplate(true).postForObject(server.url() + "/oauth/token", new HttpEntity<>(form, headers), LoginResult.class);
    }

    @Test
    public void tokenFromLoginReadsTheMember() {
        // The token goes into the AccountInfo singleton, where RestMemberApi_ is expected to pick
        // it up for its request.
        AccountInfo.getInstance(RuntimeEnvironment.getApplication()).setToken(token("seller01", "pass1234").getAccess_token());

        CpMember member = new RestMemberApi_(RuntimeEnvironment.getApplication()).getMemberInfo();

        assertEquals("seller01", member.getMemberID());
        assertEquals("행복상점", member.getInfo().getMemberName());
    }

    @Test
    public void wrongPasswordGetsNoToken() {
        try {
            token("seller01", "wrong");
            fail("a token for a wrong password");
        } catch (HttpClientErrorException e) {
            // A bad password grant is answered with 400, not 401.
            assertEquals(HttpStatus.BAD_REQUEST, e.getStatusCode());
        }
    }

    @Test
    public void callWithoutTokenIsRefusedAndItsBodyReachesTheErrorHandler() throws Exception {
        // Atomic references carry the outcome out of callbacks that may run on another thread; the
        // wait ends as soon as either one is set.
        AtomicReference<RestClientException> error = new AtomicReference<>();
        AtomicReference<Object> result = new AtomicReference<>();

        CpMemberLeaveSvlmp_.getInstance_(RuntimeEnvironment.getApplication()).memberLeaveList(
                RuntimeEnvironment.getApplication(), "seller01", result::set, error::set);
        TestSupport.await(() -> error.get() != null || result.get() != null);

        assertNull(result.get());
        assertTrue(error.get() instanceof HttpStatusCodeException);
        HttpStatusCodeException refusal = (HttpStatusCodeException) error.get();
        assertEquals(HttpStatus.UNAUTHORIZED, refusal.getStatusCode());
        // Parsing the refusal body as SeApiErrorResult proves the error callback received the
        // server's JSON and not only the status.
        SeApiErrorResult body = new ObjectMapper().readValue(refusal.getResponseBodyAsByteArray(), SeApiErrorResult.class);
        assertEquals("unauthorized", body.getErrCode());
        assertNotNull(body.getMessage());
    }
}
