/*
 * Pairs an id with a long sequence counter; the setters return this, so calls can be chained.
 */
package com.pelbera.core.model.data.payment.domains;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpOrderNoAutoInc {
    private String id;
    /**
     * Primitive, so it reads 0 until set.
     */
    private long seq;
}
