/*
 * Holds no state, and getDescription returns null on every call.
 */
package com.sysabex.toska.ejb;

public class CodeDescriptions
{
  public String getDescription()
  {
    return null;
  }
}
