package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentUdiaInfo {
    private boolean registUdia;//UDIA 등록 여부
    private boolean errorUdia;//UDIA 등록 실패

    private String errorMesage;//UDIA 등록 실패 메시지

    private boolean registCancelUdia;//UDIA 취소 등록 여부
    private boolean errorCancelUdia;//UDIA 취소 등록 실패

    /**
     * Resets all four flags but not errorMesage, so a previous failure message survives.
     */
    public PaymentUdiaInfo init() {
        this.registUdia = false;
        this.errorUdia = false;

        this.registCancelUdia = false;
        this.errorCancelUdia = false;

        return this;
    }

    /**
     * Clears the error flag but keeps any earlier errorMesage.
     */
    public void success() {
        this.registUdia = true;
        this.errorUdia = false;
    }

    /**
     * Only the registration flags change; the cancel-registration flags are left as they were.
     */
    public void error(String error) {
        this.registUdia = false;
        this.errorUdia = true;
        this.errorMesage = error;
    }
}
