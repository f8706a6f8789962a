package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Department of the logged user (see User).
 */
public class Department implements Serializable {

    static final long serialVersionUID = 1L;

}
