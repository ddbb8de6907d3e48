package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * documentSend is a Boolean and may be null, unlike the primitive counters and flags, which
 * default to 0 and false.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Accessors(chain = true)
@NoArgsConstructor
public class CpMemberFranch {

    private Boolean documentSend;
    private String memo;
    private Date lastDocUploadTime; //최종서류업로드 시간
    private int totalUploadCnt; //서류 전체업로드 수
    private int addedDocUploadCnt; //추가서류 업로드수
    private boolean completeRequDoc; //필수서류 업로드 확인
    private boolean reqAddedDoc; //추가서류 업로드요청
}
