package com.sysabex.toska.model.mnp;

import java.io.Serializable;

public class BaseNPC2LNPInputParameterType
        extends BaseInputParameterType
        implements Serializable {

    /**
     * Carried in addition to the inherited header and reserved fields; null until set.
     */
    protected FileListType fileList;

    /**
     * Gets the value of the fileList property.
     *
     */
    public FileListType getFileList() {
        return fileList;
    }

    /**
     * Sets the value of the fileList property.
     *
     */
    public void setFileList(FileListType value) {
        this.fileList = value;
    }

}
