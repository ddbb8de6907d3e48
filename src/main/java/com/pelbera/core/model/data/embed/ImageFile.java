/*
 * Holds an image's file name together with its content as a Base64 string.
 */
package com.pelbera.core.model.data.embed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageFile {
    String fileName;
    String encodeBase64;
}
