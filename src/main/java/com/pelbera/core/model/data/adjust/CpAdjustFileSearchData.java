/*
 * Carries search criteria for settlement file records, adding member, creation state, settlement
 * number and file ID filters to the inherited Mongo search fields.
 */
package com.pelbera.core.model.data.adjust;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.search.SearchDataForMongo;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code compare only the fields declared here and ignore the inherited search
 * fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpAdjustFileSearchData extends SearchDataForMongo {
    private String memberID;
    private String memberIDLike;
    private AdjustCreateState createState;
    private String adjustNum;
    private String adjustFileID;
}
