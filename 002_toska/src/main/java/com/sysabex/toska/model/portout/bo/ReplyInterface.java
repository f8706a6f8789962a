package com.sysabex.toska.model.portout.bo;

import java.io.Serializable;

/**
 * Reply part of a PortingRequestType: how the request was handled. Named like the fields of
 * HeaderInterface.
 */
public class ReplyInterface implements Serializable {

    private static final long serialVersionUID = -3060806474926108106L;
    protected String return_Code;
    protected String return_Description;

    public String getReturn_Code() {
        return return_Code;
    }

    public void setReturn_Code(String return_Code) {
        this.return_Code = return_Code;
    }

    public String getReturn_Description() {
        return return_Description;
    }

    public void setReturn_Description(String return_Description) {
        this.return_Description = return_Description;
    }
}
