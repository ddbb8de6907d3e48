package app.core;

import org.springframework.http.client.SimpleClientHttpRequestFactory;

public class TimeoutBase extends SimpleClientHttpRequestFactory {

    /**
     * Both timeouts come from the superclass, set to 10000 each.
     */
    void initTimeouts() {
        setReadTimeout(10000);
        setConnectTimeout(10000);
    }
}
