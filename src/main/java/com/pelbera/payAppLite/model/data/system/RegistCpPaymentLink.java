/*
 * Request data for registering a payment link: the member ID, the same option flags as a stored
 * link (defaulting to false), and one goods entry given inline or by goodsId.
 */
package com.pelbera.payAppLite.model.data.system;

import com.pelbera.core.model.data.common.data.FileModel;
import com.pelbera.core.model.data.embed.ImageFile;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class RegistCpPaymentLink {
    private String memberID;
    private boolean usePriceInput=false;
    private String paymentCompleteStr;
    private boolean useAddr=false;
    private boolean usePayMemoToSeller=false;

    private String goodsName;
    /**
     * Boxed, so an omitted price stays null instead of becoming 0.
     */
    private Integer goodsPrice;
    private String goodsDescription;
    private ImageFile imageFile;
    private FileModel imgFileModel;

    private String goodsId;
}
