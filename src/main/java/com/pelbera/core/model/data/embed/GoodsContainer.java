/*
 * Pairs one goods item with a count, a selection flag and a manual type.
 */
package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.types.ManualType;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsContainer {

    private Goods goods;

    private int cnt;

    private boolean select;
    
    private ManualType manualType;

    /**
     * For selection only: cnt stays 0 and manualType stays null.
     */
    public GoodsContainer(Goods goods, boolean select) {
        this.goods = goods;
        this.select = select;
    }
}
