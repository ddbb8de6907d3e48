/*
 * Lombok @Data holder of a code value and its Short sequence.
 */
package com.pelbera.payAppLite.model.data;

import lombok.Data;

@Data
public class CommonCode {
    private String codeVal;
    private Short seq;
}
