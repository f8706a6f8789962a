package com.sysabex.toska.model.quintus;

import java.io.Serializable;

/**
 * Represents quintus attachment informations
 */
public class QAttachment implements Serializable {

    /**
     * Changing this value stops previously serialized attachments from deserializing.
     */
    static final long serialVersionUID = 3092436435738595550L;

    /**
     * attachment byte array
     */
    private byte[]    attachment       = new byte[0] ;

    /**
     * attachment ID
     */
    private int       attachmentID;

    /**
     * attachment name
     */
    private String    attachmentName;

    /**
     * attachment length
     */
    private long      attachmentLength;

    /**
     * Returns attachmentLength
     * 
     * @hibernate.property column="ATTACHMENTLENGTH" length="15" not-null="false"
     *                     unique="false"
     * @return attachment length
     */
    public long getAttachmentLength() {
        return attachmentLength;
    }

    /**
     * @param attachmentLength
     */
    public void setAttachmentLength(long attachmentLength) {
        // The length is set on its own and is never derived from the byte array. Keeping the two
        // consistent is the caller's job.
        this.attachmentLength = attachmentLength;
    }

    /**
     * Returns the attachment byte array
     * 
     * @hibernate.property column="ATTACHMENT" length="9999999" not-null="false"
     *                     unique="false"
     * 
     * @return byte[]
     * 
     */

    public byte[] getAttachment() {
        // Starts as an empty array rather than null, so a fresh object gives length 0. This
        // returns the internal array itself, so writes through it change this object.
        return attachment;
    }

    /**
     * @see getAttachment()
     * @param attachment
     */
    public void setAttachment(byte[] attachment) {
        // Keeps the caller's array, which may be null, and leaves attachmentLength unchanged.
        this.attachment = attachment;
    }

    /**
     * Returns attachment ID
     * 
     * @hibernate.id column="ATTACHMENTID" type="integer" generator-
     *               class="assigned"
     */

    public int getAttachmentID() {
        // The id uses the assigned generator, so it must be set before saving. Unset, it is 0.
        return attachmentID;
    }

    /**
     * Returns attachment name
     * 
     * @hibernate.property column="ATTACHMENTNAME" length="250" not-null="false"
     *                     unique="false"
     * 
     */

    public String getAttachmentName() {
        return attachmentName;
    }

    /**
     * @see getAttachmentID()
     * 
     * @param attachmentID
     */
    public void setAttachmentID(int attachmentID) {
        this.attachmentID = attachmentID;
    }

    /**
     * @see getAttachmentName()
     * 
     * @param attachmentName
     */
    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }
}
