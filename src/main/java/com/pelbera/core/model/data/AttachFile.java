/*
 * Describes a stored attachment, building on AttachFileBase with an id, a type, a thumbnail record
 * and a completion flag. Jackson skips unknown JSON properties when reading it.
 */
package com.pelbera.core.model.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.embed.AttachFileBase;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown=true)
public class AttachFile extends AttachFileBase {

    private String id;
    private String type;

    private AttachFileBase thumnail;

    private boolean complete;
    private Date regDate;

    public AttachFile(){

    }

    /**
     * Stamps the registration time and starts incomplete. The no-arg constructor leaves regDate
     * null.
     */
    public AttachFile( String type ){
        this.type = type;
        this.regDate = new Date();
        this.complete = false;
    }
}
