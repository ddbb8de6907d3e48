/*
 * Protobuf lite message with one string field, experimentId_, numbered 1 and empty by default. The
 * runtime drives it through dynamicMethod, which creates instances and builders and returns the
 * shared default instance and a lazily built parser. The static block creates that default
 * instance and registers it with GeneratedMessageLite.
 */
package proto.experiment;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public  final class ExperimentInfo extends
        GeneratedMessageLite<ExperimentInfo, ExperimentInfo.Builder> implements
        ExperimentInfoOrBuilder {
    private ExperimentInfo() {
        this.experimentId_ = "";
    }
    /**
     * Wire field number of experimentId_.
     */
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
    private String experimentId_;

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ExperimentInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "experimentId_",
                };
                String info =
                        "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking on the class, together with the volatile PARSER, builds the
            // parser at most once even when threads race.
            case GET_PARSER: {
                Parser<ExperimentInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ExperimentInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ExperimentInfo>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Always reports initialized with the value 1, and the SET case stores nothing.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any other MethodToInvoke value is rejected.
        throw new UnsupportedOperationException();
    }
    private static final ExperimentInfo DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to do anything.
        ExperimentInfo defaultInstance = new ExperimentInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ExperimentInfo.class, defaultInstance);
    }

    /**
     * Builder starts from DEFAULT_INSTANCE and declares no setters of its own.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<ExperimentInfo, Builder> implements
            ExperimentInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static volatile Parser<ExperimentInfo> PARSER;
}
