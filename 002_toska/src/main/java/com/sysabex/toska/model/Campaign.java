package com.sysabex.toska.model;

import java.io.Serializable;

public class Campaign implements Serializable
{
	static final long serialVersionUID = 1L;

}
