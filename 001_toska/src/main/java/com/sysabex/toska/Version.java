/*
 * Holds a fixed build identifier string that getVersion returns unchanged.
 */
package com.sysabex.toska;

public class Version
{

    private static String version = "Toska_2013.13_19112013-1203_Test_11442";

    public Version()
    {
    }

    public static String getVersion()
    {
        return version;
    }
}
