package com.sysabex.toska.model.core.groupMessageCell;

import java.io.Serializable;

/**
 * A message type option of a group message service, with whether it is chosen.
 * PSWebServiceOperations turns the chosen options into request tags by typeName.
 */
public class MessageType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer typeId;
	private String typeName;
	private Boolean checked;

	public Integer getTypeId() {
		return typeId;
	}

	public void setTypeId(Integer typeId) {
		this.typeId = typeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public Boolean getChecked() {
		return checked;
	}

	public void setChecked(Boolean checked) {
		this.checked = checked;
	}

	@Override
	public String toString() {
		return "MessageType [typeId=" + typeId + ", typeName=" + typeName + ", checked=" + checked + "]";
	}
}
