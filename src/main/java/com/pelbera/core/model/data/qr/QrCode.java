/*
 * Holds a QR code's text, its Base64 image, a size and a file ID, with Lombok setters that return
 * this for chaining.
 */
package com.pelbera.core.model.data.qr;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrCode {
    private String id;
    private String qrText;
    private String qrBase64;
    private int size;
    private String fileID;
}
