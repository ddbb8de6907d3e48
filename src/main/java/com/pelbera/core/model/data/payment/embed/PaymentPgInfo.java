/*
 * Copies a PG's type, MID and two fee rates into a payment record that binds from JSON and ignores
 * unknown fields.
 */
package com.pelbera.core.model.data.payment.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.types.PgType;
import com.pelbera.core.model.data.pg.base.PgCommonBase;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
public class PaymentPgInfo {
    private PgType pgType;     // pg 유형
    private String mid;      // MID : mid 정보
    private Float offerFee;   // OFFERFEE : offer 수수료
    private Float cpFee;      // CPFEE : cp 수수료

    /**
     * pgBase must not be null, since each of its four getters is called here.
     */
    public PaymentPgInfo(PgCommonBase pgBase) {
        this.pgType = pgBase.getPgType();
        this.mid = pgBase.getMid();
        this.offerFee = pgBase.getOfferFee();
        this.cpFee = pgBase.getCpFee();
    }
}
