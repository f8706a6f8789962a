/*
 * Accumulates image bytes in chunks and also carries a type, a name and an optional text form of
 * the image. Callers feed data through append, which grows the buffer each time, and read the
 * whole result with getImageBuffer. The name and type default to "". The buffer and text form stay
 * null until set.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

public class TerminalImage implements Serializable {
	private static final long serialVersionUID = 7803954375258102421L;
	private String imgType = "";
    private byte[] imageBuffer = null;
    private byte[] tmpBuffer = null;
    private String imageName = "";
    private String imageAsDecoded = null;

   
	public String getImageAsDecoded() {
		return imageAsDecoded;
	}

	public void setImageAsDecoded(String imageAsDecoded) {
		this.imageAsDecoded = imageAsDecoded;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public TerminalImage() {

	}

	/**
	 * Copies the first len bytes of strNewBuffer onto the end of the buffer. For example, a 3-byte
	 * buffer plus len 2 gives a new 5-byte array. len larger than strNewBuffer.length makes
	 * System.arraycopy throw. len 0 on a first call leaves an empty, non-null buffer.
	 */
	public void append(byte[] strNewBuffer, int len) {
        if (imageBuffer == null) {
            imageBuffer = new byte[len];
            System.arraycopy(strNewBuffer, 0, imageBuffer, 0, len);
        } else {
            // Each growth allocates a full new array and copies the old contents, so total copying
            // grows with the square of the chunk count. After the call, tmpBuffer still references
            // the previous array.
            tmpBuffer = imageBuffer;
            imageBuffer = new byte[tmpBuffer.length + len];
            System.arraycopy(tmpBuffer, 0, imageBuffer, 0, tmpBuffer.length);
            System.arraycopy(strNewBuffer, 0, imageBuffer, tmpBuffer.length,
					len);
        }
    }

	/**
	 * Returns the internal array itself. It is null before any append, and writes to it change
	 * this object's data.
	 */
	public byte[] getImageBuffer() {
		return imageBuffer;
	}

	public String getImgType() {
		return imgType;
	}

	public void setImgType(String imgType) {
		this.imgType = imgType;
	}
}
