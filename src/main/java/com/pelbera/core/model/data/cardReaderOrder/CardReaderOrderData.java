/*
 * Same fields as CardReaderOrder except the id. addrInfo starts as an empty AddrInfo rather than
 * null, so its fields can be set without creating one first.
 */
package com.pelbera.core.model.data.cardReaderOrder;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.common.data.AddrInfo;
import com.pelbera.core.model.data.embed.RegModDate;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class CardReaderOrderData {
    private String memberID;
    private String depositName;
    private long totalPrice;
    private int cnt;
    private AddrInfo addrInfo = new AddrInfo();
    private CardReaderOrdertType cardReaderOrdertType;
    private RegModDate regModDate;
}
