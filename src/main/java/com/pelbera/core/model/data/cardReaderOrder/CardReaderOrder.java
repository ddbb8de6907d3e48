/*
 * Card reader order record that includes its id. Jackson skips unknown JSON properties, and Lombok
 * generates the accessors, equals, hashCode and toString.
 */
package com.pelbera.core.model.data.cardReaderOrder;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.common.data.AddrInfo;
import com.pelbera.core.model.data.embed.RegModDate;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class CardReaderOrder {
    private String id;
    private String memberID;
    private String depositName;
    private long totalPrice;
    private int cnt;
    private AddrInfo addrInfo;
    private CardReaderOrdertType cardReaderOrdertType;
    private RegModDate regModDate;
}
