/*
 * Read interface for ExperimentInfo and its Builder; declares no members.
 */
package proto.experiment;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ExperimentInfoOrBuilder extends
        MessageLiteOrBuilder {
}
