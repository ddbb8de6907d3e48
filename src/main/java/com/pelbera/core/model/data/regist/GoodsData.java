/*
 * Adds an image file to Goods; the generated equals and hashCode compare only imageFile, because
 * callSuper is false, while toString includes inherited fields.
 */
package com.pelbera.core.model.data.regist;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.embed.ImageFile;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsData extends Goods {
    private ImageFile imageFile;
}
