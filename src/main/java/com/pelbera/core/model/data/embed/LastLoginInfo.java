package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import java.util.Date;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LastLoginInfo {
    /**
     * Null until a login has been recorded.
     */
    private Date lastLoginDate; // 마지막 로그인 시간

    private String loginIP; // 로그인 접속한 IP

    private String userAgent; // 접속경로 (크롬, 파이어폭스, etc..)
}
