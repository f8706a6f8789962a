/*
 * Local DaiOnayPost view declaring no business methods beyond EJBLocalObject's.
 */
package com.sysabex.toska.ejb.dai.post;

import javax.ejb.EJBLocalObject;

public interface DaiOnayPostLocal extends EJBLocalObject {

}
