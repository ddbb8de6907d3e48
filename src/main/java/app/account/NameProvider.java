package app.account;

public class NameProvider {

    // Always fails with a NullPointerException.
    public String getName() {
        // Every call fails with a NullPointerException.
        throw null;
    }
}
