package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Names of the files (documents) that came with a message from the NPC.
 */
public class FileListType implements Serializable {

    private static final long serialVersionUID = 3470217294567606788L;
    /**
     * Kept as given, null included; the array is not copied.
     */
    protected String[] fileName;

    public String[] getFileName() {
        return fileName;
    }

    public void setFileName(String[] fileName) {
        this.fileName = fileName;
    }
}
