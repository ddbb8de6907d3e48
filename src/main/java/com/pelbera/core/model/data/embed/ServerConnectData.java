/*
 * Holds a server's display title and its web URL, both set by the only constructor.
 */
package com.pelbera.core.model.data.embed;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ServerConnectData {

    private String title;

    private String webUrl;

}
