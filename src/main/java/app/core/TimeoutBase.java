package app.core;

import j.c.c.a.z;

public class TimeoutBase extends z {

    /**
     * Both timeouts come from the superclass z, set to 10000 each.
     */
    void initTimeouts() {
        b(10000);
        a(10000);
    }
}
