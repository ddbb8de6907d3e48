package d.a;

public final class b_2<T> implements javax.inject.Provider<T>, dagger.Lazy<T> {
    private static final Object a = new Object();

    private volatile javax.inject.Provider<T> b;
    private volatile Object c = a;

    private b_2(javax.inject.Provider<T> provider) {
        this.b = provider;
    }

    @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
            @Override
            public T get() {
                Object result = c;
                if (result == a) {
                    synchronized (this) {
                        result = c;
                        if (result == a) {
                            result = b.get();
                            c = a(c, result);
                            // Null out the reference to the provider. We are never going to need it again, so we can make it eligible
                            // for GC.
                            b = null;
                        }
                    }
                }
                return (T) result;
            }

    @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> b(P provider) {
        dagger.internal.Preconditions.checkNotNull(provider);
        // If a scoped provider is being re-scoped, return it.
        if (provider instanceof b_2) {
            return provider;
        }
        return new b_2<T>(provider);
    }

    public static <P extends javax.inject.Provider<T>, T> dagger.Lazy<T> a(P provider) {
        if (provider instanceof dagger.Lazy) {
            return (dagger.Lazy) provider;
        }
        dagger.internal.Preconditions.checkNotNull(provider);
        return new b_2<T>(provider);
    }

    /**
     * Checks whether a recursive invocation of the scoped provider returned a different instance of an object.
     */
    public static Object a(Object oldValue, Object newValue) {
        boolean isSelfReferential = oldValue != a;
        if (isSelfReferential && oldValue != newValue) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + oldValue
                            + " & "
                            + newValue
                            + ". This is likely due to a circular dependency.");
        }
        return newValue;
    }
}
