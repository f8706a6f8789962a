/*
 * Holds a message row (an id, a text and an action text) as a JDBC SQLData value. readSQL and
 * writeSQL move the three attributes in the same order, and getSQLTypeName joins the UslBase
 * schema prefix with TYPEMSG.
 */
package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Message extends UslBase implements Serializable,SQLData  {

	static final long serialVersionUID = 3933714582899508741L;
	private Integer msgId;
	private String msg;
	private String actionMsg;

	public void readSQL(SQLInput stream, String type) throws SQLException {
		
		// wasNull turns the 0 that readInt returns for an SQL NULL id back into null. The two
		// strings need no check.
		msgId=new Integer(stream.readInt());
		if(stream.wasNull()){
			msgId=null;
		}
		msg=stream.readString();
		actionMsg=stream.readString();
		
	}
	
	public void writeSQL(SQLOutput stream) throws SQLException {

		if(msgId!=null)
			stream.writeInt(msgId.intValue());
		else
			stream.writeObject(null);
		
		stream.writeString(msg);
		stream.writeString(actionMsg);

	}
	
	 public String getSQLTypeName() throws SQLException {
			
			return getSchemaName()+"TYPEMSG";
			
			
			
		}

	public String getActionMsg() {
		return actionMsg;
	}

	public String getMsg() {
		return msg;
	}

	public Integer getMsgId() {
		return msgId;
	}

	public void setActionMsg(String actionMsg) {
		this.actionMsg = actionMsg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setMsgId(Integer msgId) {
		this.msgId = msgId;
	}
	

}
