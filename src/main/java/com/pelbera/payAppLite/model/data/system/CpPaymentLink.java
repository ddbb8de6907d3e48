/*
 * Holds a stored payment link: its owning member, payment URL and QR code, goods summaries, flags
 * for optional buyer inputs, and registration and modification dates.
 */
package com.pelbera.payAppLite.model.data.system;

import com.pelbera.core.model.data.embed.RegModDate;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.qr.QrCode;
import com.pelbera.core.model.data.regist.SimpleGoods;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class CpPaymentLink {
    private String id;
    private SimpleCpMember member;
    private boolean usePriceInput;//가격을 동적으로 받는경우
    private String paymentUrl;
    /**
     * A list, so a single link can carry more than one goods summary.
     */
    private List<SimpleGoods> goodsInfos;
    private String paymentCompleteStr;
    private boolean useAddr;
    private boolean usePayMemoToSeller;
    private QrCode qrCode;
    private RegModDate regModDate;
}
