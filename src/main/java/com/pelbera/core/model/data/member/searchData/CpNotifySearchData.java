/*
 * Search filter for notification records that adds member, confirmation and event-type criteria to
 * the fields inherited from the Mongo search base. The boxed fields can be null, and equality also
 * compares the inherited fields.
 */
package com.pelbera.core.model.data.member.searchData;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.member.type.CpNotifyEventType;
import com.pelbera.core.model.data.search.SearchDataForMongo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpNotifySearchData extends SearchDataForMongo {
    private String memberID;
    private Boolean confirmOk;
    private CpNotifyEventType eventType;
}
