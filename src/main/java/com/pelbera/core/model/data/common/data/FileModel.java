/*
 * Contract for a file readable as a stream and movable to a destination.
 */
package com.pelbera.core.model.data.common.data;

import java.io.File;
import java.io.InputStream;

public interface FileModel {

    String  getFileName();
    long 	getSize();

    boolean isExistsFile();

    InputStream getInputStream();

    void moveTo(File dstFile);
}
